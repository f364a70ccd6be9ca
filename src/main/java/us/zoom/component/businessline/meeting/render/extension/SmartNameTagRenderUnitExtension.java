/*
 * Shows a smart-name-tag panel over a render unit's cover view and keeps it in step with the
 * unit's user. Start draws the panel and subscribes mCallback to the meeting UI sink; stop removes
 * the panel and unsubscribes that same callback, so each start should be matched by a stop. Every
 * redraw path, whether start, update, host move or resize, or a filtered user event in
 * SmartNameTagCallback, ends in showSmartNameTagOnRender. That method inflates the panel once,
 * refills its tags through configureSntPanel and adds it to the cover only when it was just
 * created.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserSmartNameTag;

import java.util.HashMap;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.videomeetings.R;

public class SmartNameTagRenderUnitExtension extends BaseRenderUnitExtension {

    private static final String TAG = "ZmSmartNameTagRenderUnitExtension";

    @NonNull
    private SmartNameTagCallback mCallback = new SmartNameTagCallback();

    @Nullable
    private ZmSNTLabelViewGroup mSntPanel;

    public SmartNameTagRenderUnitExtension() {
        super(10, new BorderParamProvider());
    }

    /**
     * Pushes the subscribed user's tags into the panel. It returns without touching the panel when
     * the host is missing or not running, when no user is bound, or when the SDK marks that user's
     * tags hidden, so an attached panel keeps its previous tags in those cases.
     */
    private void configureSntPanel(@NonNull ZmSNTLabelViewGroup sntPanel) {
        RenderUnit hostUnit = mHostUnit;
        if (hostUnit == null || !hostUnit.isInRunning()) {
            return;
        }

        UserInfo userInfo = getSubscribedUser();

        if (userInfo == null) {
            return;
        }

        if (MeetingSdkManager.instance.getMeetingContainer().getUser().getUserInfoAccessor().isSmartNameTagHidden(userInfo)) {
            return;
        }
        RenderUnitUserUtils utils = RenderUnitUserUtils.INSTANCE;

        HashMap<Integer, CmmUserSmartNameTag> smartNameTags = utils.getSmartNameTags(userInfo);
        if (smartNameTags != null) {
            // A null tag map leaves the panel as it was; otherwise the tags go in together with
            // the unit's current area.
            sntPanel.updateTags(smartNameTags, hostUnit.getRenderUnitArea());
        }
    }

    private void listenToCallbacks(boolean listen) {
        if (listen) {
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().observe(mCallback);
        } else {
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().unobserve(mCallback);
        }
    }

    /*
     * 从 mUnitCover 中移除所有 Label 的 view
     * */
    private void removeAllSmartNameTagLabel() {
        // Without a cover this returns early and mSntPanel keeps its reference.
        ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        if (mSntPanel != null) {
            unitCover.removeView(mSntPanel);
            mSntPanel = null;
        }
    }

    /*
     * 显示 SmartNameTag 的组件渲染核心方法
     * */
    private void showSmartNameTagOnRender() {
        // The first four guards return quietly and leave any attached panel untouched; only the
        // shouldShowInUnit check below removes it.
        if (!allowShowExtension()) {
            return;
        }

        RenderUnitUserUtils utils = RenderUnitUserUtils.INSTANCE;

        if (!utils.isAttachedViewAlive(mHostUnit)) {
            return;
        }
        RenderUnit hostUnit = mHostUnit;
        if (hostUnit == null || !hostUnit.isInRunning()) {
            return;
        }

        ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        // When shouldShowInUnit reports true, the panel is detached and dropped instead of
        // refreshed, so a later pass inflates a new one.
        if (utils.shouldShowInUnit(hostUnit)) {
            removeAllSmartNameTagLabel();
            return;
        }

        boolean shouldAddPanelToCover = false;

        if (mSntPanel == null) {
            // Inflated with no parent so its size comes from the addView params below; the cast
            // throws ClassCastException if the layout root is not a ZmSNTLabelViewGroup.
            mSntPanel = (ZmSNTLabelViewGroup) View.inflate(
                    MeetingManager.INSTANCE.getAppCtx(),
                    R.layout.zm_layout_video_unit_smart_name_tag,
                    null
            );
            if (mSntPanel == null) {
                return;
            }
            shouldAddPanelToCover = true;
        }

        // Tags are filled before the first addView, so a new panel appears already populated.
        configureSntPanel(mSntPanel);

        observeExtensionSize(mSntPanel);

        // For an area of 640 by 360 this builds LayoutParams(640, 360), but the params are applied
        // only on the first add; later passes do not resize an attached panel here.
        int panelHeight = hostUnit.getRenderUnitArea().getHeight();

        int width = hostUnit.getRenderUnitArea().getWidth();

        if (shouldAddPanelToCover) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(width, panelHeight);

            unitCover.addView(mSntPanel, layoutParams);
        }
    }

    @Override
    public boolean allowShowExtension() {
        // Always true, so this guard in showSmartNameTagOnRender never blocks.
        return true;
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        // Draws once, then subscribes so later user events can reach checkUpdateExtension.
        showSmartNameTagOnRender();
        listenToCallbacks(true);
    }

    @Override
    public void checkStopExtension() {
        super.checkStopExtension();
        removeAllSmartNameTagLabel();
        listenToCallbacks(false);
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        showSmartNameTagOnRender();
    }

    @Nullable
    public UserInfo getSubscribedUser() {
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }

    @Override
    public void onHostUnitPositionChanged(int left, int top, int right, int bottom) {
        super.onHostUnitPositionChanged(left, top, right, bottom);
        // Any host move runs a full update, refilling the panel's tags.
        checkUpdateExtension();
    }

    @Override
    public void onHostUnitSizeChanged(int w, int h, int oldw, int oldh) {
        super.onHostUnitSizeChanged(w, h, oldw, oldh);
        if (mHostUnit == null) {
            return;
        }

        RenderUnitUserUtils utils = RenderUnitUserUtils.INSTANCE;

        // Detaches early when shouldShowInUnit is true; the update below repeats that same check.
        if (utils.shouldShowInUnit(mHostUnit)) {
            removeAllSmartNameTagLabel();
        }

        checkUpdateExtension();
    }

    @Override
    public void onMySizeChanged(int w, int h, int oldw, int oldh) {
        super.onMySizeChanged(w, h, oldw, oldh);
        checkUpdateExtension();
    }

    /**
     * Non-static inner class, so it reads the outer mHostUnit and calls the outer
     * checkUpdateExtension.
     */
    public class SmartNameTagCallback implements ConfEventListener {

        @Override
        public void OnUserStatusChanged(@NonNull ConfInstInfo confInfo, int event, long userId, int status, boolean result) {
            if (!isSmartNameTagEvent(event)) return;

            RenderUnit hostUnit = mHostUnit;
            if (hostUnit == null || !hostUnit.isInRunning()) return;

            UserInfo userInfo = getSubscribedUser();
            if (userInfo == null) return;

            // isAcceptedEvent always returns true, so the else branch is never reached and a
            // refresh needs isUserMatch to tie userId in confInfo to this unit's user.
            if (isAcceptedEvent(event)) {
                RenderUnitUserUtils utils = RenderUnitUserUtils.INSTANCE;

                if (utils.isUserMatch(userInfo, confInfo, userId)) {
                    refreshOnEvent(event);
                }
            } else {
                refreshOnEvent(event);
            }

        }

        private boolean isAcceptedEvent(int event) {
            return true;
        }

        private boolean isSmartNameTagEvent(int eventType) {
            return eventType == 5 ||
                    eventType == 8 ||
                    eventType == 13 ||
                    eventType == 118 ||
                    eventType == 119;
        }


        /**
         * Tests the same five codes as isSmartNameTagEvent, so an event that passed that filter
         * always leads to checkUpdateExtension.
         */
        private void refreshOnEvent(int eventType) {
            if (
                    eventType == 5 ||
                    eventType == 8 ||
                    eventType == 13 ||
                    eventType == 118 ||
                    eventType == 119
            ) {
                checkUpdateExtension();
            }
        }

        @Override
        public void onUserActionsChanged(@NonNull ConfInstInfo confInfo, int eventType, @NonNull long[] userIds, @NonNull long[] data, @NonNull int[] status, @NonNull boolean[] results) {
            if (!isSmartNameTagEvent(eventType)) return;

            RenderUnit hostUnit = mHostUnit;

            if (hostUnit == null || !hostUnit.isInRunning()) return;

            UserInfo userInfo = getSubscribedUser();

            if (userInfo == null) return;

            if (isAcceptedEvent(eventType)) {
                RenderUnitUserUtils utils = RenderUnitUserUtils.INSTANCE;

                if (utils.containsUser(userInfo, confInfo, userIds)) {
                    refreshOnEvent(eventType);
                }

            } else {
                refreshOnEvent(eventType);
            }
        }
    }

}
