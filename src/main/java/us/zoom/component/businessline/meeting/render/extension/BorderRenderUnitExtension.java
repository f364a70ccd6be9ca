/*
 * Overlays a border view on a render unit's cover and colors it by whether the unit's subscribed
 * user is the active video user of that user's conference. Starting the extension shows the panel
 * and registers a conference event listener; stopping removes the panel, ends size observation and
 * unregisters that listener. Updates run the same show path, which inflates and attaches the panel
 * only when none exists and otherwise just restyles it. The listener filters events by type and,
 * for most types, by subscribed user, then requests an update so the color is recomputed.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.videomeetings.R;

/**
 * Extension that draws a border around a render unit, colored by the subscribed user's state.
 */
public class BorderRenderUnitExtension extends BaseRenderUnitExtension {

    private static final String TAG = "ZmBorderRenderUnitExtension";

    @Nullable
    private View mBorderPanel;

    @NonNull
    private MeetingStatusCallback mCallback = new MeetingStatusCallback();

    private boolean mIsBorderSet;
    private boolean mIsBorderEnabled;

    public BorderRenderUnitExtension() {
        super(3, new BorderParamProvider());
    }

    public BorderRenderUnitExtension(@NonNull BaseRenderUnitExtension.ParamProvider paramProvider) {
        // Lets a caller swap the styling while keeping the same show, update and removal behavior.
        super(3, paramProvider);
    }

    @Override
    public boolean allowShowExtension() {
        return true;
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        showBorderOnRender();
        // Each start observes the callback again, so starts and stops are expected to alternate.
        listenToCallbacks(true);
    }

    @Override
    public void checkStopExtension() {
        super.checkStopExtension();
        // Removal happens before unregistering, and removeBorderOnRender returns early without a
        // cover or panel, while unregistering still runs.
        removeBorderOnRender();
        listenToCallbacks(false);
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        // Only restyles or recreates the panel; listener registration is left unchanged.
        showBorderOnRender();
    }

    //---------------------------------------------------------------------------------------------
    // Border
    //---------------------------------------------------------------------------------------------

    private void showBorderOnRender() {
        // A dead attached view means the cover cannot be drawn on, so nothing is created.
        if (!this.allowShowExtension() || !RenderUnitUserUtils.INSTANCE.isAttachedViewAlive(this.mHostUnit)) {
            return;
        }
        ViewGroup cover = this.getUnitCover();
        if (cover == null) {
            return;
        }
        // The panel is attached to the cover only on the call that inflates it; later calls just
        // restyle the panel that is already attached.
        boolean isCreatePanel = false;
        View panel;
        if (this.mBorderPanel == null) {
            panel = this.mBorderPanel = View.inflate(MeetingManager.INSTANCE.getAppCtx(), R.layout.zm_layout_video_unit_border, null);
            if (panel == null) {
                // mBorderPanel stays null here, so the next show or update tries inflating again.
                return;
            }
            isCreatePanel = true;
        }

        this.configureBorderPanel(this.mBorderPanel);
        this.observeExtensionSize(this.mBorderPanel);

        if (isCreatePanel) {
            // MATCH_PARENT makes the border cover the whole cover area.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            cover.addView(this.mBorderPanel, params);
        }
        mIsBorderSet = true;
    }

    private void configureBorderPanel(@NonNull View borderPanel) {
        RenderUnit unit = this.mHostUnit;
        // Any early return keeps the panel's previous color and size.
        if (unit == null || !unit.isInRunning()) {
            return;
        }
        UserInfo subscribedUser = this.getSubscribedUser();
        if (subscribedUser == null) {
            return;
        }
        // If the layout's root is not a ZmVideoBorderView, the panel is still attached by the
        // caller but never styled.
        if (!(borderPanel instanceof ZmVideoBorderView)) {
            return;
        }
        if (unit instanceof ZmBaseRenderUnit) {
            ((ZmBaseRenderUnit) unit).setRoundCorner(this.getParamProvider().getBorderRoundRadius());
        }

        ZmVideoBorderView hightlightView = (ZmVideoBorderView) borderPanel;
        // The border is active while the subscribed user is the active video user of that user's
        // own conference instance, so the color reflects the right meeting.
        boolean isBorderActive = MeetingSdkManager.instance.getMeetingContainer().getVideoService().getVideoController()
                .getActiveVideoUserId(subscribedUser.getConfInstInfo()) == subscribedUser.getUserID();
        hightlightView.setColor(isBorderActive
                ? this.getParamProvider().getBorderActiveColor() : this.getParamProvider().getBorderNormalColor());
        hightlightView.setRadius(this.getParamProvider().getBorderRoundRadius());
        hightlightView.setStrokeWidth(this.getParamProvider().getBorderStrokeWidth());
        // Requests a redraw so the new color, radius and stroke width take effect.
        hightlightView.invalidate();
    }

    private void removeBorderOnRender() {
        ViewGroup cover = this.getUnitCover();
        View panel = this.mBorderPanel;
        if (cover == null || panel == null) {
            return;
        }
        // Size observation is stopped before the view is detached.
        this.stopObserveExtensionSize(panel);
        this.clearExtensionSize();
        cover.removeView(this.mBorderPanel);
        // Clearing the field makes the next show inflate a fresh panel and attach it again.
        this.mBorderPanel = null;
        this.mIsBorderSet = false;
    }

    @Nullable
    public UserInfo getSubscribedUser() {
        // Returns null when no user is resolved for the unit; both callers then skip their work.
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }

    //---------------------------------------------------------------------------------------------
    // Helper
    //---------------------------------------------------------------------------------------------

    private void listenToCallbacks(boolean listen) {
        if (listen) {
            MeetingSdkManager.INSTANCE.getConfContainer().getMeetingUiSink().observe(this.mCallback);
        } else {
            MeetingSdkManager.INSTANCE.getConfContainer().getMeetingUiSink().unobserve(this.mCallback);
        }
    }

    public class MeetingStatusCallback implements ConfEventListener {

        private MeetingStatusCallback() {
        }

        @Override
        public void onUserActionsChanged(@NonNull ConfInstInfo confInstInfo, int type, @NonNull long[] userIds,
                                         @NonNull long[] otherIds, @NonNull int[] ipArry, @NonNull boolean[] boolArry) {
            // Only types 8 and 13 affect the border; all other events are ignored.
            if (!this.isBorderStatus(type)) {
                return;
            }
            RenderUnit unit = BorderRenderUnitExtension.this.mHostUnit;
            if (unit == null || !unit.isInRunning()) {
                return;
            }
            UserInfo subscribedUser = BorderRenderUnitExtension.this.getSubscribedUser();
            if (subscribedUser == null) {
                return;
            }
            // For example, type 8 with userIds not containing the subscribed user in this
            // conference is ignored, while type 13 refreshes regardless of the ids.
            if (this.needsSubscriptionCheck(type)
                    && !RenderUnitUserUtils.INSTANCE.containsUser(subscribedUser, confInstInfo, userIds)) {
                return;
            }

            this.refreshBorder(type);
        }

        @Override
        public void OnUserStatusChanged(@NonNull ConfInstInfo confInstInfo, int type, long userId, int value,
                                        boolean flag) {
            if (!this.isBorderStatus(type)) {
                return;
            }
            RenderUnit unit = BorderRenderUnitExtension.this.mHostUnit;
            if (unit == null || !unit.isInRunning()) {
                return;
            }
            UserInfo subscribedUser = BorderRenderUnitExtension.this.getSubscribedUser();
            if (subscribedUser == null) {
                return;
            }
            if (this.needsSubscriptionCheck(type)
                    && !RenderUnitUserUtils.INSTANCE.isUserMatch(subscribedUser, confInstInfo, userId)) {
                return;
            }

            this.refreshBorder(type);
        }

        private void refreshBorder(int action) {
            if (action != 8 && action != 13) {
                return;
            }
            // Routes through showBorderOnRender, so configureBorderPanel reads the active video
            // user again and recolors the panel.
            BorderRenderUnitExtension.this.checkUpdateExtension();
        }

        private boolean isBorderStatus(int action) {
            return action == 8 || action == 13;
        }

        // Type 13 applies to every unit; other types only to the subscribed user.
        private boolean needsSubscriptionCheck(int action) {
            return action != 13;
        }
    }
}
