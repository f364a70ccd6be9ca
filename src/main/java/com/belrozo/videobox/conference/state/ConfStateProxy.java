/*
 * Routes each message coming up from the native conference layer by its message type. Some types
 * update shared singleton managers such as ConfStatusMgr, VideoStatusMgr, ImmersiveStatusMgr and
 * ConfInstMgr. Some join and registration prompts are parked as tasks in ActivityValidatorRegistry
 * when the conference activity is not in the foreground. Most messages end up in the nested
 * ConfStateDispatcher, which hands them to the view models and then to the window sessions. The
 * only state the proxy owns is that one dispatcher; everything else it reads or changes lives in
 * the singletons.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.premeeting.ZMConfirmMeetingTask;
import com.belrozo.videobox.confapp.meeting.premeeting.ZmWebinarRoleChangeTask;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.confapp.premeeting.ZmCmdConfStatusChangedParm;
import com.belrozo.videobox.confapp.premeeting.ZmConfirmMeetingInfoParm;
import com.belrozo.videobox.confapp.premeeting.ZmConfirmMeetingStatusParam;
import com.belrozo.videobox.confapp.premeeting.ZmWebinarRegisterParm;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.model.ConfMsgCallback;
import com.belrozo.videobox.conference.model.ConfNativeMsgHandler;
import com.belrozo.videobox.conference.model.data.AnnotateStartedData;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ZmGRStatusChangeEvent;
import com.belrozo.videobox.conference.model.data.VideoLayoutDownloadResult;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.EmojiReactionsData;
import com.belrozo.videobox.conference.model.data.UserStatusChangeData;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.module.InMeetShareController;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.FocusModeMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.model.ActivityValidatorRegistry;

public class ConfStateProxy implements ConfNativeMsgHandler {
    private static final String logTag = "ZmConfStateProxy";

    /**
     * Created once per proxy and also returned by getMsgCallback, so messages routed by this proxy
     * and messages sent straight to the callback reach the same view-model and window-session
     * handlers.
     */
    @NonNull
    private final ConfStateDispatcher dispatcher;

    public ConfStateProxy() {
        this.dispatcher = new ConfStateDispatcher();
    }

    /**
     * Ignores every argument and always returns false, so this event is left unconsumed here.
     */
    @Override
    public boolean onConfEvent(
            @Nullable String uuid,
            int status,
            boolean fromLogin,
            String forWho,
            long userStatus,
            String items,
            long option,
            String pwd,
            String bindStr,
            long protocolID) {
        return false;
    }

    @NonNull
    @Override
    public ConfMsgCallback getMsgCallback() {
        return this.dispatcher;
    }

    /**
     * The return value means "handled". Most branches fall through to the final true, including
     * several whose payload has the wrong type. The first three message types instead return false
     * when their payload type does not match.
     */
    @Override
    public <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> param) {
        // Logs every incoming message at error level through its toString.
        LogHelper.e(logTag, "onConfNativeMsg, msg=%s", param.toString());
        T arg = param.getData();
        ConfMessageHeader header = param.getHeader();
        ZmConfNativeMsgType msgType = header.getMsgType();
        // Needs an Integer payload; any other payload type returns false without dispatching.
        if (msgType == ZmConfNativeMsgType.CONF_STATUS_CHANGED) {
            if (arg instanceof Integer) {
                return processConfStatus(param, ((Integer) arg).intValue());
            }
            return false;
        }

        if (msgType == ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED) {
            if (arg instanceof ConfStatusData) {
                return processConfCmdStatus(param, (ConfStatusData) arg);
            }
            return false;
        }

        if (msgType == ZmConfNativeMsgType.DEVICE_STATUS_CHANGED) {
            if (arg instanceof ConfStatusData) {
                // In silent mode, device status changes are neither recorded nor dispatched, and
                // the message is reported as unhandled.
                if (ConfHelper.isInSilentMode()) {
                    return false;
                }
                ConfStatusData data = (ConfStatusData) arg;
                // Only the exact pair cmd 3 with value 2 sets the video-started flag. The flag is
                // set before dispatch, so a handler that reads VideoStatusMgr during dispatch
                // already sees it.
                if (data.getCmd() == 3 && data.getValue() == 2) {
                    VideoStatusMgr.getInstance().setVideoStarted(true);
                }
                dispatcher.dispatch(param);
                return true;
            }
            return false;
        }

        // While the conference activity is in the background on Android Q and later,
        // join prompts are queued as tasks instead of being dispatched directly.
        if (msgType == ZmConfNativeMsgType.LAUNCH_CONF_PARAM_READY) {
            // The status manager is told before the UI handlers receive the message.
            ConfStatusMgr.getInstance().onLaunchConfParamReady();
            dispatcher.dispatch(param);
        } else if (msgType == ZmConfNativeMsgType.PT_ASK_TO_LEAVE) {
            // A non-Integer payload does nothing and still counts as handled through the final
            // return.
            if (arg instanceof Integer) {
                int reason = (Integer) arg;
                LogHelper.e(logTag, "onPTAskToLeave, reason=%d", reason);
                // A skipped reason is consumed with no dispatch and no leave request.
                if (ConfStatusMgr.getInstance().shouldSkipCommand(reason)) {
                    return true;
                }
                // The UI handlers get the message before ConfStatusMgr acts on the leave request.
                dispatcher.dispatch(param);
                ConfStatusMgr.getInstance().onConfLeaveRequested(reason);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_CONFIRM_MEETING_INFO) {
            // The Boolean value itself is never read in this branch; only its type gates the
            // handling, and any other payload is swallowed as handled.
            if (!(arg instanceof Boolean)) {
                return true;
            }
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "onJoinConfConfirmMeetingInfo android Q Conf Activity Normal background");
                // The queued parameter carries only the instance type from the header.
                ZmConfirmMeetingInfoParm confirmMeetingInfoParm = new ZmConfirmMeetingInfoParm(header.getInstType());
                ActivityValidatorRegistry.getInstance().addTask(new ZMConfirmMeetingTask(
                        ZMConfirmMeetingTask.class.getName(), confirmMeetingInfoParm));
                return true;
            } else {
                // The ready flag is set only on the foreground path; the queued-task path leaves
                // it untouched.
                ConfStatusMgr.getInstance().setConfReadyFlag(true);
                return dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_REAUEST_WAITING_FOR_HOST) {
            // Unlike the confirm-info prompt, this message is dropped rather than queued while in
            // the background, yet it is still reported as handled.
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "requestwaitingforhost android Q Conf Activity Normal background");
                return true;
            } else {
                return dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_ON_CONNECTING_MMR) {
            // Dropped rather than queued in the background, the same way as the waiting-for-host
            // message.
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "JB_ON_CONNECTING_MMR android Q Conf Activity Normal background");
                return true;
            } else {
                return dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_ON_WaitingRoomPresetAudioStatusChanged) {
            // Dropped in the background and reported as handled.
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "JB_ON_WaitingRoomPresetAudioStatusChanged android Q Conf Activity Normal background");
                return true;
            } else {
                return dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_ON_WaitingRoomPresetVideoStatusChanged) {
            // Dropped in the background and reported as handled.
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "JB_ON_WaitingRoomPresetVideoStatusChanged android Q Conf Activity Normal background");
                return true;
            } else {
                return dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_WEBINAR_NEED_REGISTER) {
            if (!(arg instanceof Boolean)) {
                return true;
            }
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "onWebinarNeedRegister android Q Conf Activity Normal background");
                // Passes the Boolean payload as the second constructor argument, with false as the
                // third. The lite and screen-name branches below use the same constructor with
                // different flags.
                ZmWebinarRegisterParm registerParm = new ZmWebinarRegisterParm(
                        header.getInstType(), (Boolean) arg, false);
                ActivityValidatorRegistry.getInstance().addTask(new ZMConfirmMeetingTask(
                        ZMConfirmMeetingTask.class.getName(), registerParm));
                return true;
            } else {
                // The dispatch result is ignored; the method still returns true at the end.
                dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_WEBINAR_LITE_REGREQUIRED) {
            if (!(arg instanceof Boolean)) {
                return true;
            }
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "onWebinarLiteRegRequired android Q Conf Activity Normal background");
                // Unlike the register branch, the Boolean payload is ignored here and fixed flags
                // are passed.
                ZmWebinarRegisterParm registerParm = new ZmWebinarRegisterParm(header.getInstType(), false, true);
                ActivityValidatorRegistry.getInstance().addTask(new ZMConfirmMeetingTask(
                        ZMConfirmMeetingTask.class.getName(), registerParm));
                return true;
            } else {
                dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_WEBINAR_NEED_INPUT_SCREEN_NAME) {
            if (!(arg instanceof Boolean)) {
                return true;
            }
            if (ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "onWebinarNeedInputScreenName android Q Conf Activity Normal background");
                // Uses the four-argument constructor, with true only in the last position.
                ZmWebinarRegisterParm registerParm = new ZmWebinarRegisterParm(header.getInstType(), false, false, true);
                ActivityValidatorRegistry.getInstance().addTask(new ZMConfirmMeetingTask(
                        ZMConfirmMeetingTask.class.getName(), registerParm));
                return true;
            } else {
                dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.CHANGE_WEBINAR_ROLE_RECEIVE) {
            // Uses isConfInBackground instead of the Android Q plus foreground check used above.
            // The queued task carries no message data.
            if (AudioStateHelper.isConfInBackground()) {
                LogHelper.e(logTag, "onChangeWebinarRoleReceive android Q Conf Activity Normal background");
                ActivityValidatorRegistry.getInstance().addTask(new ZmWebinarRoleChangeTask(
                        ZmWebinarRoleChangeTask.class.getName()));
                return true;
            } else {
                dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.JB_CONFIRM_MEETING_STATUS) {
            if (!(arg instanceof Boolean)) {
                return true;
            }
            // There is no Android version check here, so the task is queued whenever the activity
            // is not in the foreground, on every OS level.
            if (!AudioStateHelper.isConfActivityInForeground()) {
                LogHelper.e(logTag, "JB_CONFIRM_MEETING_STATUS android Q Conf Activity Normal background");
                ZmConfirmMeetingStatusParam statusParam = new ZmConfirmMeetingStatusParam(header.getInstType(), (Boolean) arg);
                ActivityValidatorRegistry.getInstance().addTask(new ZMConfirmMeetingTask(
                        ZMConfirmMeetingTask.class.getName(), statusParam));
                return true;
            } else {
                ConfStatusMgr.getInstance().setConfReadyFlag(true);
                return dispatcher.dispatch(param);
            }
        } else if (msgType == ZmConfNativeMsgType.MY_VIDEO_DEVICE_RUN_STARTED) {
            if (arg instanceof UserStatusChangeData) {
                // The video status is updated before dispatch. A payload of any other type is
                // swallowed as handled.
                VideoStatusMgr.getInstance().onUserVideoStatusChanged((UserStatusChangeData) arg);
                return dispatcher.dispatch(param);
            }
            return true;
        } else if (msgType == ZmConfNativeMsgType.ON_VIDEO_LAYOUT_DOWNLOAD) {
            if (arg instanceof VideoLayoutDownloadResult) {
                // Never dispatched to the UI; the result comes entirely from ImmersiveStatusMgr.
                return ImmersiveStatusMgr.getInstance().onVideoLayoutDownloadResult(header.getInstType(), (VideoLayoutDownloadResult)arg);
            }
            return true;
        } else if (msgType == ZmConfNativeMsgType.ANNOTATE_STARTED_UP) {
            if (!(arg instanceof AnnotateStartedData)) {
                return true;
            }
            AnnotateStartedData annotateStartedData = (AnnotateStartedData) arg;
            long viewHandle = annotateStartedData.getViewHandle();

            // The self-annotation reset happens before the match test below. Example: with a focus
            // handle of 7, a non-self viewHandle of 7 is dispatched and 9 is dropped. A
            // self-annotation with viewHandle 7 first resets the focus to 0, so 7 no longer
            // matches and is dropped; only viewHandle 0 would pass.
            if (annotateStartedData.isSelfAnnotation()) {
                LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_STARTED_UP, reset MainAnnotationFocusHandle to 0 because of self-annotation");
                ConfInstMgr.getInstance().getUserStatus().setMainAnnotationFocusHandle(0L);
            }
            LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_STARTED_UP, viewHandle = [" + viewHandle + "]");
            if (viewHandle == 0
                    || viewHandle == ConfInstMgr.getInstance().getUserStatus().getMainAnnotationFocusHandle()) {
                LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_STARTED_UP, match");
                dispatcher.dispatch(param);
            } else {
                LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_STARTED_UP, mismatch");
            }
            // Returns true whether or not the handle matched.
            return true;
        } else if (msgType == ZmConfNativeMsgType.ANNOTATE_SHUTDOWN) {
            if (!(arg instanceof Long)) {
                return true;
            }
            // For shutdown the payload is the view handle itself, and it is tested with the same
            // rule of 0 or the current focus handle.
            long viewHandle = (Long) arg;
            LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_SHUTDOWN, viewHandle = [" + viewHandle + "]");
            if (viewHandle == 0
                    || viewHandle == ConfInstMgr.getInstance().getUserStatus().getMainAnnotationFocusHandle()) {
                LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_SHUTDOWN, match");
                dispatcher.dispatch(param);
            } else {
                LogHelper.e(logTag, "ZmConfNativeMsgType.ANNOTATE_SHUTDOWN, mismatch");
            }
        } else if (msgType == ZmConfNativeMsgType.GR_USER_STATUS_CHANGED) {
            // Dispatched to the UI first and unconditionally. The follow-up actions below run only
            // for events that no handler marked as consumed.
            dispatcher.dispatch(param);
            if (arg instanceof ZmGRStatusChangeEvent) {
                ZmGRStatusChangeEvent event = (ZmGRStatusChangeEvent)arg;
                if (!event.isConsumed()) {
                    int userAction = event.getAction();
                    // The action integer is compared with enum ordinals, so it relies on the
                    // native side using the same ordering.
                    if (userAction == ZmGRStatusChangeEvent.ZmGRUserAction.ZmGRUserAction_LEAVE.ordinal()) {
                        SharePresenterDiContainer diContainer =
                                (SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer();
                        // The share-out panel is shown for every unconsumed leave. If sharing out
                        // is still active, the method returns before onLeaveGR is called.
                        diContainer.getCommandUseCase().showShareOutPanel();
                        if (diContainer.getCommandUseCase().isSharingOut()) {
                            return true;
                        }
                        int reason = ZmGRStatusChangeEvent.LEAVE_REASON;
                        InMeetShareController.getShareController().onLeaveGR(header.getInstType(), reason);
                    } else if (userAction == ZmGRStatusChangeEvent.ZmGRUserAction.ZmGRUserAction_JOIN.ordinal()) {
                        final GRMgr grMgr = GRMgr.getInstance();
                        // A join action only calls joinGR; nothing further is dispatched.
                        grMgr.joinGR();
                    }
                }
            }
        } else if (msgType == ZmConfNativeMsgType.NEW_EMOJI_REACTION_RECEIVED_IN_WEBINAR) {
           if (arg instanceof EmojiReactionsData) {
               // Webinar emoji reactions are only cached in the bullet emoji controller and are
               // never dispatched to the UI here.
               ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl()
                       .offerCachingEmojis((EmojiReactionsData)arg);
           }
        } else if (msgType == ZmConfNativeMsgType.RAISE_HAND_INDEX_ARRAY_CHANGED) {
            // Only refreshes the gallery cache for this instance type; the message is not
            // dispatched.
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(header.getInstType());
        } else {
            // Any type not listed above is dispatched, with the result ignored.
            dispatcher.dispatch(param);
        }
        // Every branch that falls through reports the message as handled, whatever the dispatch
        // returned.
        return true;
    }

    private <T> boolean processConfStatus(
            @NonNull ConfMessage<T> param,
            int status) {
        LogHelper.e(logTag, "start processConfStatus, status=%d", status);
        // Dispatch runs first so that ConfStatusMgr learns whether any UI handler took the status.
        // The method always returns true.
        boolean markAsRead =  dispatcher.dispatch(param);
        ConfStatusMgr.getInstance().onConfStatusNotify(status, markAsRead);
        LogHelper.e(logTag, "end processConfStatus");
        return true;
    }

    private <T> boolean processConfCmdStatus(
            @NonNull ConfMessage<T> param,
            @NonNull ConfStatusData data
    ) {
        boolean markAsRead;
        int cmd = data.getCmd();
        LogHelper.e(logTag, "start processConfCmdStatus isInSilentMode =%b", ConfHelper.isInSilentMode());
        // For cmd 2 on Android Q and later with the activity not in the foreground, the whole
        // command is parked as a task. None of the managers or notifiers below see it in that
        // case.
        if (cmd == 2) {
            if ((ZmOsUtils.isAtLeastQ() && !AudioStateHelper.isConfActivityInForeground())) {
                LogHelper.e(logTag, "onjoinfail android Q Conf Activity Normal background");
                ZmCmdConfStatusChangedParm confStatusChangedParam = new ZmCmdConfStatusChangedParm(
                        param.getHeader().getInstType(), data);
                ActivityValidatorRegistry.getInstance().addTask(new ZMConfirmMeetingTask(
                        ZMConfirmMeetingTask.class.getName(), confStatusChangedParam));
                return true;
            }
        }
        if (ConfHelper.isInSilentMode()) {
            // In silent mode, only a cmd value found in ConfStateManager's getInstTypes() passes.
            // Any other cmd returns false before any manager is notified.
            if (!ConfStateManager.getInstance().getInstTypes().contains(cmd)) {
                LogHelper.e(logTag, "processConfCmdStatus need not process the cmd=%d", cmd);
                return false;
            }
        }
        // ConfStatusMgr records every command that gets this far, even one that ImmersiveStatusMgr
        // consumes on the next step.
        ConfStatusMgr.getInstance().onConfCmdResult(param.getHeader().getInstType(), data);

        // When ImmersiveStatusMgr claims the command, the user-status, focus-mode and cmd
        // notifiers and the UI dispatch are all skipped.
        if (ImmersiveStatusMgr.getInstance().onConfCmdStatus(param.getHeader().getInstType(), data)) {
            return true;
        }

        ConfUserStatusNotifier.getInstance().onConfCmdStatus(param.getHeader().getInstType(), data);
        FocusModeMgr.getInstance().onConfCmdStatus(param.getHeader().getInstType(), data);
        ConfCmdNotifier.getInstance().notifyMessage(param);
        // Whether the UI took the message is passed to ConfStatusMgr so that its follow-up runs
        // after the UI has been notified.
        markAsRead = dispatcher.dispatch(param);
        ConfStatusMgr.getInstance().onConfCmdStatusAfterNotifyUI(data, markAsRead);
        LogHelper.e(logTag, "end processConfCmdStatus");
        return true;
    }


    @Override
    public boolean onUserEvent(int eventType, int userId, long userStatus,long option, int userCount) {
        // Only the event type, user id and status are forwarded; option and userCount are unused.
        // The event is always left unconsumed.
        ConfStatusMgr.getInstance().onUserStatusChanged(eventType, userId, userStatus);
        return false;
    }

    @Override
    public boolean onUserStatusChanged(int status, int groupId, long userId, int action, boolean triggered) {
        // The user-status notifier runs before ConfStatusMgr. Both always run, whatever the
        // outcome below.
        ConfUserStatusNotifier.getInstance().onUserStatusChanged(status, groupId, userId, action, triggered);
        ConfStatusMgr.getInstance().onConfEvent(status, groupId, userId, action, triggered);
        // Only actions 7 and 8 refresh the audio state helper.
        if (action == 8 || action == 7) {
            AudioStateHelper.refreshStatus();
        }
        // The result is true only when ImmersiveStatusMgr reports that it handled the change.
        if (ImmersiveStatusMgr.getInstance().onUserStatusChanged(status, groupId)) {
            return true;
        }
        return false;
    }

    /**
     * ConfStateProxy's outlet to the meeting UI: native messages, UI commands, chat messages and user
     * events go first to the handlers registered in ConfViewModelProvider, then to the UI handlers
     * registered in WindowManagerSessionMgr for their command type. Other callbacks have no UI
     * handler here and are left unconsumed (false).
     */
    static class ConfStateDispatcher implements ConfMsgCallback {

        /** Sends a native message on to the UI; true when a handler took it. */
        public <T> boolean dispatch(@NonNull ConfMessage<T> msg) {
            // The view-model result is captured first. WindowManagerSessionMgr is then always
            // called, because its call comes before the ||. Example: view models true and windows
            // false gives true, and both still receive the message.
            boolean isProc = ConfViewModelProvider.getInstance().onNativeMessage(msg);
            return WindowManagerSessionMgr.getInstance().dispatchConfNativeMsg(msg) || isProc;
        }

        @Override
        public <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> msg) {
            // A message arriving through the callback skips all of the per-type routing in the
            // outer proxy.
            return dispatch(msg);
        }

        @Override
        public <T> boolean onConfUICommand(@NonNull ConfUICommand<T> msg) {
            boolean isProc = ConfViewModelProvider.getInstance().onUICommand(msg);
            return WindowManagerSessionMgr.getInstance().dispatchConfUICommand(msg) || isProc;
        }

        @Override
        public boolean onNotify() {
            // Always false.
            return false;
        }

        @Override
        public boolean onChatMessagesReceived(int instType, boolean b, @NonNull List<ChatMessage> chatMessage) {
            boolean isProc = ConfViewModelProvider.getInstance().onChatMessagesReceived(instType, b, chatMessage);
            // Both receivers get the same list and flag; true if either one handled it.
            return WindowManagerSessionMgr.getInstance().dispatchChatMessagesReceived(instType, b, chatMessage) || isProc;
        }

        @Override
        public boolean onUserEvents(int instType, boolean unknownPara, int nEvent, @NonNull List<UserEventInfo> lstEventData) {
            boolean isProc = ConfViewModelProvider.getInstance().onUserEvents(instType, unknownPara, nEvent, lstEventData);
            // The windows are notified even when the view models already handled the events.
            return WindowManagerSessionMgr.getInstance().dispatchUserEvents(instType, unknownPara, nEvent, lstEventData) || isProc;
        }

        @Override
        public boolean onUserStatusChanged(int instType, int eventType, long userId, int flag) {
            boolean isProc = ConfViewModelProvider.getInstance().onUserStatusChanged(instType, eventType, userId, flag);
            return WindowManagerSessionMgr.getInstance().dispatchUserStatusChanged(instType, eventType, userId, flag) || isProc;
        }

        @Override
        public boolean onUsersStatusChanged(int instType, boolean unknownPara, int status, @NonNull List<Long> lstUserID) {
            boolean isProc = ConfViewModelProvider.getInstance().onUsersStatusChanged(instType, unknownPara, status, lstUserID);
            return WindowManagerSessionMgr.getInstance().dispatchUsersStatusChanged(instType, unknownPara, status, lstUserID) || isProc;
        }

        @Override
        public boolean handlePTMainStop() {
            // Always false.
            return false;
        }
    }
}
