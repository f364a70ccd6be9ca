/*
 * Shows a clickable panel while the active share has more than one share source, with the sharer's
 * avatar and the source count; a tap opens the shared-screens action sheet. On attach it registers
 * a weakly referenced UI command handler for SHARE_SOURCE_CHANGE and an inner message handler for
 * TOOLBAR_VISIBILITY_CHANGED, and it removes both on detach. A source change is posted to the
 * activity's event task manager and then handled by handleActiveUserChanged, which refreshes the
 * panel and may anchor a tip to it. A toolbar visibility change shows or hides the panel directly.
 * updateShareInfo is the shared gate: it hides the panel whenever nothing is shared, no active
 * source exists, or the source count is below two.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.meeting.actionsheet.SharedScreensActionSheet;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstUser;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import java.util.HashSet;

import us.zoom.business.BusinessConstants;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.utils.TipDialogUtils;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.proguard.InnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.utils.CommonShareUtil;
import com.belrozo.videobox.conference.helper.ConfHelper;
import us.zoom.proguard.ConfContextManager;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import us.zoom.share.base.data.ShareSource;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmSwitchShareSourcePanel extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "ZmSwitchShareSourcePanel";

    /**
     * The same set is used for adding and removing the listener, so both calls cover exactly one
     * command type.
     */
    @NonNull
    private static final HashSet<ZmConfUICmdType> UI_CMD_TYPES = new HashSet<>();
    static {
        UI_CMD_TYPES.add(ZmConfUICmdType.SHARE_SOURCE_CHANGE);
    }

    /**
     * Inner messages are registered on attach and unregistered on detach.
     */
    private static final HashSet<ZmConfInnerMsgType> INNER_MSG_TYPES = new HashSet<>();
    static {
        INNER_MSG_TYPES.add(ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED);
    }

    @Nullable
    private SwitchSourceUiCmdHandler uiCmdHandler;

    @Nullable
    private SwitchSourceInnerMsgHandler innerMsgHandler;

    /**
     * This and shareInfoText stay null in edit mode, because initViews returns before inflating.
     * updateShareInfo then returns false early.
     */
    @Nullable
    private AvatarView avatarView;

    @Nullable
    private TextView shareInfoText;


    public ZmSwitchShareSourcePanel(Context context) {
        this(context, null);
    }

    public ZmSwitchShareSourcePanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmSwitchShareSourcePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Without a hosting activity the tap does nothing.
     */
    private void showSharedScreensSheet() {
        FragmentActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        SharedScreensActionSheet.show(activity.getSupportFragmentManager());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.uiCmdHandler == null) {
            this.uiCmdHandler = new SwitchSourceUiCmdHandler(this);
        } else {
            this.uiCmdHandler.setTarget(this);
        }
        if (uiCmdHandler != null) {
            ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.View, this.uiCmdHandler, UI_CMD_TYPES);
        }

        // As with the command handler, the inner message handler is created once and pointed at
        // this instance again on each later attach.
        if (this.innerMsgHandler == null) {
            this.innerMsgHandler = new SwitchSourceInnerMsgHandler(this);
        } else {
            this.innerMsgHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.View, this.innerMsgHandler, INNER_MSG_TYPES);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SwitchSourceUiCmdHandler cmdHandler = this.uiCmdHandler;
        if (cmdHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.View, cmdHandler, UI_CMD_TYPES, true);
        }
        SwitchSourceInnerMsgHandler msgHandler = this.innerMsgHandler;
        if (msgHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.View, msgHandler, INNER_MSG_TYPES, true);
        }
    }

    /**
     * Inflate the layout here
     * @param context  view context
     */
    public void initViews(Context context) {
        // Unlike a post-inflate check, this returns before inflating, so layout previews show an
        // empty frame.
        if (isInEditMode()) {
            return;
        }

        inflate(context, R.layout.zm_layout_switch_share_source, this);

        avatarView = findViewById(R.id.shareUserAvatar);
        shareInfoText = findViewById(R.id.shareInfo);
        // The listener is set on the panel itself. onClick ignores every other view, so the whole
        // panel acts as one button.
        setOnClickListener(this);
        // This first refresh can already hide the panel if nothing suitable is being shared.
        updateShareInfo();
    }

    /**
     * Returns true only when the count text, avatar and content description were all set. It
     * returns false when there is no activity, the views are missing, nothing is shared, no active
     * source exists, the count is at most one, or the sharer is not found.
     */
    private boolean updateShareInfo() {
        FragmentActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return false;
        }
        if (avatarView == null || shareInfoText == null) {
            return false;
        }
        CommonShareUtil shareUtil = ShareComponent.INSTANCE.getCommonShareUtil();
        if (!shareUtil.isSharing()) {
            hidePanel();
            return false;
        }
        ShareSource shareUserInfo = shareUtil.getActiveASShareSource(false);
        if (shareUserInfo == null) {
            hidePanel();
            return false;
        }
        int numberOfShare = shareUtil.getShareSourceCount(shareUserInfo.getInstanceType());
        // For example, a count of 1 hides the panel and returns false, while a count of 3
        // continues and formats the button text with 3.
        if (numberOfShare <= 1) {
            hidePanel();
            return false;
        }
        ConfInstUser cmmUserRealId = new ConfInstUser(shareUserInfo.getInstanceType(), shareUserInfo.getSharerId());
        shareInfoText.setText(getResources().getString(R.string.zm_multi_share_btn_315033, numberOfShare));
        CmmUser user = ConfContextManager.getInstance().getConfInst(cmmUserRealId.getConfInstType())
                .getUserById(cmmUserRealId.getUserId());
        // When the sharer is not found, the count text is already updated but the avatar and
        // content description keep their previous values.
        if (user == null) {
            return false;
        }
        String name = user.getScreenName();
        AvatarView.AvatarOptions config = new AvatarView.AvatarOptions(0, true);
        config.setName(name, name);
        IConfStatus iConfStatus = ConfContextManager.getInstance().getConfStatus();
        // Avatar precedence: phone call-in users get the phone drawable, then H.323 users get
        // their drawable, then an empty path when the conference disallows avatars, and otherwise
        // the user's small picture path.
        if (user.isPureCallInUser()) {
            config.setResource(R.drawable.avatar_phone_green, null);
        } else if (user.isH323User()) {
            config.setResource(R.drawable.zm_h323_avatar, null);
        } else if (iConfStatus != null && !iConfStatus.isAvatarAllowed()) {
            config.setPath("");
        } else {
            config.setPath(user.getSmallPicPath());
        }
        avatarView.show(config);
        setContentDescription(getResources().getString(R.string.zm_multi_share_btn_ax_315033, name, numberOfShare));
        return true;
    }

    /**
     * Consumes only SHARE_SOURCE_CHANGE. Any other command type returns false so other listeners
     * can handle it.
     */
    public static class SwitchSourceUiCmdHandler extends WeakTargetUIHandler<ZmSwitchShareSourcePanel> {
        public SwitchSourceUiCmdHandler(@NonNull ZmSwitchShareSourcePanel inst) {
            super(inst);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", uiCommand.toString());
            if (mRef == null) {
                return false;
            }
            ZmSwitchShareSourcePanel reference = mRef.get();
            if (reference == null) {
                return false;
            }
            ZmConfUICmdType cmd = uiCommand.getCmdInfo().getType();
            T data = uiCommand.getData();
            if (cmd == ZmConfUICmdType.SHARE_SOURCE_CHANGE) {
                // A SHARE_SOURCE_CHANGE with a non-ShareSource payload is still reported as
                // handled.
                if (data instanceof ShareSource) {
                    onShareSourceChanged(reference, (ShareSource)data);
                }
            } else {
                return false;
            }
            return true;
        }
    }

    /**
     * A TOOLBAR_VISIBILITY_CHANGED message with a non-Boolean payload is reported as handled
     * without changing the panel. Other message types return false.
     */
    public static class SwitchSourceInnerMsgHandler extends InnerMsgHandler<ZmSwitchShareSourcePanel> {
        private static final String LOG_TAG = "MyWeakConfInnerHandler in ZmSwitchShareSourcePanel";

        public SwitchSourceInnerMsgHandler(@NonNull ZmSwitchShareSourcePanel inst) {
            super(inst);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> plistMsg) {
            ZMLog.d(LOG_TAG, "handleInnerMsg msg=%s mRef=" + mRef, plistMsg.toString());
            if (mRef == null) {
                return false;
            }
            ZmSwitchShareSourcePanel reference = mRef.get();
            if (reference == null) {
                return false;
            }
            ZmConfInnerMsgType msgType = plistMsg.getType();
            T data = plistMsg.getData();
            if (msgType == ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED) {
                Boolean visible;
                if (data instanceof Boolean) {
                    visible = (Boolean) data;
                } else {
                    return true;
                }
                onToolbarVisibilityChanged(reference, visible);
                return true;
            }
            return false;
        }
    }

    public static void onToolbarVisibilityChanged(ZmSwitchShareSourcePanel reference, boolean visible) {
        reference.applyToolbarVisibility(visible);
    }

    public static void onShareSourceChanged(ZmSwitchShareSourcePanel reference, ShareSource sourceID) {
        reference.registerShareSourceSink(sourceID);
    }

    /**
     * Hiding also dismisses the multi-share tip, which handleActiveUserChanged anchors to this
     * panel.
     */
    private void hidePanel() {
        setVisibility(GONE);
        ZMActivity act = TipDialogUtils.getActivity(this);
        if (act == null) {
            return;
        } else {
            showMultiShareTip(act);
        }
    }

    /**
     * Dismisses the tip tagged TIP_MUlTI_SHARE_DES. It is called whenever the panel hides and just
     * before a new tip is shown, so at most one such tip is left open.
     */
    private void showMultiShareTip(@NonNull ZMActivity act) {
        TipDialogUtils.dismissTip(act.getSupportFragmentManager(), TipMessageType.TIP_MUlTI_SHARE_DES.name());
    }

    /**
     * A visible toolbar first makes the panel visible, but updateShareInfo can hide it again when
     * fewer than two sources exist.
     */
    private void applyToolbarVisibility(boolean visible) {
        if (!visible) {
            hidePanel();
            return;
        }

        setVisibility(VISIBLE);
        updateShareInfo();
    }

    /**
     * observes the toolbar visibility change signal
     * @param visible whether toolbar visible
     */
    private void registerToolbarVisibilitySink(@Nullable Boolean visible) {
        ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException()
                .post("ZmSwitchShareSourcePanel-sinkToolbarVisibilityChanged", new EventRunnable("ZmSwitchShareSourcePanel-sinkToolbarVisibilityChanged") {
            @Override
            public void run(@NonNull EventInfo target) {
                if (!(target instanceof ZMActivity)) {
                    return;
                }
                ZmSwitchShareSourcePanel panel = ((ZMActivity) target).findViewById(R.id.panelSwitchShareSource);

                if (panel != null && visible != null) {
                    onToolbarVisibilityChanged(panel, visible);
                }
            }
        });
    }

    /**
     * Checks run in order: the activity exists, the share info refreshes, the sharer is found, the
     * source is visible, and the source differs from the current one. Only after all of these does
     * the panel show the tip.
     */
    private void handleActiveUserChanged(@NonNull ShareSource sourceID) {
        ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        if (!updateShareInfo()) {
            return;
        }
        CmmUser user = ConfContextManager.getInstance().getConfInst(sourceID.getInstanceType())
                .getUserById(sourceID.getSharerId());
        if (user == null) {
            return;
        }
        // if the switch entry isn't visible now, return directly
        if (!ShareComponent.INSTANCE.getCommonShareUtil().isShareSourceVisible(sourceID, false)) {
            ZMLog.d(TAG, "not visible");
            return;
        }
        ShareSource currentSourceID = ShareComponent.INSTANCE.getCommonShareUtil().getCurrentShareSource();
        // if sharing source id is the same with the current, we will not show tip
        if (currentSourceID != null && ConfHelper.isSameUser(sourceID.getInstanceType(), sourceID.getSharerId(),
                currentSourceID.getInstanceType(), currentSourceID.getSharerId())) {
            ZMLog.d(TAG, "same with current");
            return;
        }
        // The panel is made visible here in case toolbar handling had hidden it.
        setVisibility(VISIBLE);
        ZMLog.i(TAG, "onActiveUserChanged, name="+user.getScreenName());
        // Any earlier tip is dismissed first, so the new tip replaces it instead of stacking.
        showMultiShareTip(activity);
        // The tip is anchored to this panel by id, shows the sharer's name, and lasts
        // BusinessConstants.TIP_DURATION.
        TipParams tipOptions = new TipParams.TipParamsBuilder(TipMessageType.TIP_MUlTI_SHARE_DES.name(), BusinessConstants.TIP_DURATION)
                .setAnchor(R.id.panelSwitchShareSource)
                .setArrowDirection(1)
                .setMessage(activity.getString(R.string.zm_multi_share_btn_tip_315033, user.getScreenName()))
                .build();
        NormalMessageTip.show(activity.getSupportFragmentManager(), tipOptions);
    }

    /**
     * observes the active user change signal
     * @param source active user's source id
     */
    private void registerShareSourceSink(@NonNull ShareSource source) {
        // Posted under the key sinkShareSourceChanged through postUniqueAction. The runnable
        // resolves the panel by id in the target activity when it runs instead of capturing this.
        ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }
        activity.getNonNullEventTaskManagerOrThrowException()
                .postUniqueAction("sinkShareSourceChanged", new EventRunnable("sinkShareSourceChanged") {
            @Override
            public void run(@NonNull EventInfo target) {
                if (!(target instanceof ZMActivity)) {
                    return;
                }
                ZmSwitchShareSourcePanel panel = ((ZMActivity) target).findViewById(R.id.panelSwitchShareSource);
                if (panel == null) {
                    return;
                }
                onActiveUserChanged(panel, source);
            }
        }, false);
    }

    public static void onActiveUserChanged(ZmSwitchShareSourcePanel reference, ShareSource source) {
        reference.handleActiveUserChanged(source);
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the panel itself open the sheet, matching the listener set in initViews.
        if (v != this) {
            return;
        }
        showSharedScreensSheet();
    }
}
