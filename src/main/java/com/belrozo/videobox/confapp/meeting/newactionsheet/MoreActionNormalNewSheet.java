/*
 * Shows the meeting's bottom action sheet and keeps it current by listening to conference events
 * while its view exists. onViewCreated registers two handlers with ConfUIListenerRegistry for the
 * types in the two static sets, and onDestroyView removes them again, so the listeners live only
 * as long as the view. The handlers hold the sheet by reference and turn incoming commands, status
 * codes and inner messages into sink calls. The sink methods defined here push named
 * EventRunnables onto the event task manager, and those runnables do the update when they run. The
 * remaining overrides send sheet actions to dialogs and helpers.
 */
package com.belrozo.videobox.confapp.meeting.newactionsheet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.confapp.meeting.reaction.ZmFullEmojiSheet;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.AudioConnectHelper;
import us.zoom.proguard.BaseActionSheet;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import us.zoom.proguard.CloudDocumentHelper;
import us.zoom.proguard.ConfContextManager;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.ui.dialog.EndAllBORoomsDialog;
import us.zoom.libtools.utils.ErrorReporter;
import com.belrozo.videobox.conference.ui.dialog.NewGRMoveConfirmDialog;
import us.zoom.proguard.InnerMsgHandler;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * action sheet
 */
public class MoreActionNormalNewSheet extends BaseActionSheet {

    /**
     * One tag serves for logging, for error reports and as the fragment tag that show and dismiss
     * look up, so dismiss finds the instance that show added.
     */
    private static final String TAG = "MoreActionSheet";

    /**
     * 需要监听的UI 回调消息
     */
    private static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet<>();
    /**
     * Null until the first onViewCreated and kept afterwards, which is why onDestroyView checks it
     * before unregistering.
     */
    @Nullable
    private MyWeakConfInnerHandler mWeakConfInnerHandler;

    /**
     * Filled in the static block; the same set instance is passed both when adding and when
     * removing the inner listener.
     */
    private static final HashSet<ZmConfInnerMsgType> mMonitorConfInnerMsgTypes;

    /**
     * Receives conference inner messages for the sheet. Only ANNOTATE_STATUS_CHANGED triggers a
     * refresh; any other type, or a sheet that is gone, yields false.
     */
    public static class MyWeakConfInnerHandler extends InnerMsgHandler<MoreActionNormalNewSheet> {

        private static final String TAG = "MyWeakConfInnerHandler in MoreActionSheet";

        public MyWeakConfInnerHandler(@NonNull MoreActionNormalNewSheet source) {
            super(source);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            ZMLog.d(TAG, "handleInnerMsg msg=%s mRef=" + mRef, msg.toString());
            // The reference may be null or already cleared once the sheet is gone, and returning
            // false then avoids updating a dead sheet.
            MoreActionNormalNewSheet sink = mRef == null ? null : mRef.get();
            if (sink == null) {
                return false;
            }
            if (msg.getType() == ZmConfInnerMsgType.ANNOTATE_STATUS_CHANGED) {
                sink.sinkUpdateActionSheet();
                return true;
            }
            return false;
        }

    }

    /**
     * Created or retargeted in onViewCreated, and checked for null in onDestroyView before it is
     * removed.
     */
    @Nullable
    private MyWeakConfUIExternalHandler mWeakConfUIExternalHandler;

    static {
        // Four UI command types are watched, but handleUICommand itself acts only on
        // CONF_CMD_STATUS_CHANGED and CHAT_MESSAGE_DELETED and returns false for the rest.
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CHAT_MESSAGE_DELETED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CHAT_MESSAGES_RECEIVED);
        mMonitorConfInnerMsgTypes = new HashSet<>();
        mMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.ANNOTATE_STATUS_CHANGED);
    }

    /**
     * Turns conference UI commands, chat receipts and user status changes into sink calls on the
     * sheet, and returns false whenever the sheet can no longer be reached.
     */
    public static class MyWeakConfUIExternalHandler extends WeakTargetUIHandler<MoreActionNormalNewSheet> {

        private static final String TAG = "MyWeakConfUIExternalHandler in MoreActionSheet";

        public MyWeakConfUIExternalHandler(@NonNull MoreActionNormalNewSheet mActionSheet) {
            super(mActionSheet);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZMLog.d(TAG, "handleUICommand cmd=%s", cmd.toString());
            MoreActionNormalNewSheet sink = mRef == null ? null : mRef.get();
            if (sink == null) {
                return false;
            }
            ZmConfUICmdType type = cmd.getCmdInfo().getType();
            T data = cmd.getData();
            // Routes by the payload's command code: 117 refreshes feedback, 92 the record item, 35
            // the raise-hand button and 252 the whole sheet. For 173 the sheet refreshes only when
            // the value is 1, so a value of 0 changes nothing.
            if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
                if (data instanceof ConfStatusData) {
                    ConfStatusData info = (ConfStatusData) data;
                    if (info.getCmd() == 117) {
                        sink.sinkUpdateFeedBack();
                    } else if (info.getCmd() == 173) {
                        if (info.getValue() == 1L) {
                            sink.sinkUpdateActionSheet();
                        }
                    } else if (info.getCmd() == 92) {
                        sink.sinkUpdateRecord();
                    } else if (info.getCmd() == 59) {
                        // The lobby flag is true only for a value of exactly 1, so a value of 0 or
                        // 2 passes false to the lobby update.
                        sink.sinkUpdateZommEventsLobby(info.getValue() == 1);
                    } else if (info.getCmd() == 35) {
                        sink.sinkUpdateRaiseHandBtn();
                    } else if (info.getCmd() == 252) {
                        sink.sinkUpdateActionSheet();
                    }
                }
                // Returns true for every status-changed command, even when the payload is not a
                // ConfStatusData or no arm matched.
                return true;
            } else if (type == ZmConfUICmdType.CHAT_MESSAGE_DELETED) {
                sink.sinkUpdateActionSheet();
                return true;
            }
            return false;
        }

        @Override
        public boolean onChatMessagesReceived(int reqId, boolean isLastPage, @NonNull List<ChatMessage> messageIDList) {
            ZMLog.d(TAG, "onChatMessagesReceived isLargeGroup=%B", isLastPage);
            // The sheet refreshes whatever the list holds, even when it is empty; reqId and the
            // list contents are not read.
            MoreActionNormalNewSheet sheet = mRef == null ? null : mRef.get();
            if (sheet == null) {
                return false;
            }
            sheet.sinkUpdateActionSheet();
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int result, int status, long userId, int intval) {
            MoreActionNormalNewSheet sink = mRef == null ? null : mRef.get();
            if (sink == null) {
                return false;
            }
            // Status 41, 42 or 45 refreshes feedback, and 27 or 1 refreshes the whole sheet. For
            // example, status 27 refreshes and returns true, while status 2 matches nothing and
            // returns false. result, userId and intval are not consulted.
            if (status == 41 || status == 42 || status == 45) {
                sink.sinkUpdateFeedBack();
                return true;
            } else if (status == 27 || status == 1) {
                sink.sinkUpdateActionSheet();
                return true;
            }
            return false;
        }
    }

    public static void show(@NonNull FragmentManager fragmentManager) {
        // A new sheet is created only when shouldShow allows it for this tag, and showNow adds it
        // at once rather than later.
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            new MoreActionNormalNewSheet().showNow(fragmentManager, TAG);
        }
    }

    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        // Accepts a null manager and returns whatever the shared dismiss helper reports for this
        // tag.
        return BaseDialogFragment.dismiss(fragmentManager, TAG);
    }

    @Override
    public boolean isDisconnectAudioDisabled() {
        // Returns false when the sheet has no activity. A host that is not a ConfActivity is
        // reported as a ClassCastException and also yields false, so only a ConfActivity's
        // conference params can return true.
        FragmentActivity activity = getActivity();
        if (activity == null){
            return false;
        }
        if (getActivity() instanceof ConfActivity) {
            ConfActivity confActivity = (ConfActivity) getActivity();
            return confActivity != null && confActivity.getConfParams().isDisconnectAudioDisabled();
        } else {
            ErrorReporter.report(new ClassCastException(TAG + "-> isDisconnectAudioDisabled: " + getActivity()));
        }
        return false;
    }

    @Override
    public void onClaimHostRoleClicked(@NonNull ZMActivity zmActivity) {
        // When conference status is available and the meeting already has a host, the activity
        // goes to setData. Otherwise only a ConfActivity is asked for the host key, and any other
        // activity type gets no action.
        IDefaultConfStatus confStatusObj = ConfContextManager.getInstance().getDefaultConfStatus();
        if (confStatusObj != null && confStatusObj.hasHostinMeeting()) {
            setData(zmActivity);
        } else {
            if(zmActivity instanceof ConfActivity) {
                ((ConfActivity) zmActivity).enterHostKeyToClaimHost();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the same session type, handler and type set used in onViewCreated, and
        // does so before super tears the view down. The handlers stay in their fields, so a
        // recreated view reuses them.
        if (mWeakConfInnerHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.Dialog, mWeakConfInnerHandler, mMonitorConfInnerMsgTypes, true);
        }
        if (mWeakConfUIExternalHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes, true);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is not handled at once. It is queued as a named event, and when the event
        // runs with this sheet it is passed to handleRequestPermissionResult; otherwise a
        // null-pointer report is logged.
        getEventTaskManagerOrThrow().push("sinkMoreBottomSheetPermissionResult", new EventRunnable("sinkMoreBottomSheetPermissionResult") {
            @Override
            public void run(@NonNull EventInfo obj) {
                if (obj instanceof MoreActionNormalNewSheet) {
                    ((MoreActionNormalNewSheet) obj).handleRequestPermissionResult(requestCode, permissions, grantResults);
                } else {
                    ErrorReporter.logNullPointer(TAG + ": onRequestPermissionsResult");
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reusing an existing handler and pointing it at this sheet keeps one handler per field
        // across view recreation, so the objects removed in onDestroyView are the ones added here.
        if (mWeakConfInnerHandler == null) {
            mWeakConfInnerHandler = new MyWeakConfInnerHandler(this);
        } else {
            mWeakConfInnerHandler.setTarget(this);
        }
        if (mWeakConfUIExternalHandler == null) {
            mWeakConfUIExternalHandler = new MyWeakConfUIExternalHandler(this);
        } else {
            mWeakConfUIExternalHandler.setTarget(this);
        }
        // Registration happens after super.onViewCreated, so callbacks can reach the sheet only
        // once its view exists.
        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.Dialog, mWeakConfInnerHandler, mMonitorConfInnerMsgTypes);
        //处理localUI相关回调，更新相应的界面
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
    }

    private void sinkUpdateFeedBack() {
        getEventTaskManagerOrThrow().push("sinkUpdateFeedback", new EventRunnable("sinkUpdateFeedback") {
            @Override
            public void run(@NonNull EventInfo obj) {
                if (!(obj instanceof MoreActionNormalNewSheet)) {
                    ErrorReporter.logNullPointer(TAG + ": sinkUpdateFeedBack");
                }
            }
        });
    }

    private void sinkUpdateRaiseHandBtn() {
        getEventTaskManagerOrThrow().push("sinkUpdateRaiseHandBtn", new EventRunnable("sinkUpdateRaiseHandBtn") {
            @Override
            public void run(@NonNull EventInfo obj) {
                if (!(obj instanceof MoreActionNormalNewSheet)) {
                    ErrorReporter.logNullPointer(TAG + ": sinkUpdateRaiseHandBtn");
                }
            }
        });
    }

    /**
     * updateRecord runs only if the queued event is delivered with this sheet type; any other
     * EventInfo is logged as a null-pointer report.
     */
    private void sinkUpdateRecord() {
        getEventTaskManagerOrThrow().push("sinkUpdateMoreRecord", new EventRunnable("sinkUpdateMoreRecord") {
            @Override
            public void run(@NonNull EventInfo obj) {
                if (obj instanceof MoreActionNormalNewSheet) {
                    ((MoreActionNormalNewSheet) obj).updateRecord();
                } else {
                    ErrorReporter.logNullPointer(TAG + ": sinkUpdateRecord");
                }
            }
        });
    }

    private void sinkUpdateZommEventsLobby(boolean isLobbyStart) {
        // isLobbyStart is captured when the event is queued, so the later update uses the flag
        // from the command that triggered it.
        getEventTaskManagerOrThrow().push("sinkLobbyChanged", new EventRunnable("sinkLobbyChanged") {
            @Override
            public void run(@NonNull EventInfo obj) {
                if (obj instanceof MoreActionNormalNewSheet) {
                    ((MoreActionNormalNewSheet) obj).updateZommEventsLobby(isLobbyStart);
                } else {
                    ErrorReporter.logNullPointer(TAG + ": sinkLobbyChanged");
                }
            }
        });
    }

    @Override
    public void endAllBO(){
        // Shows the end-all dialog on the parent fragment manager, not on this sheet's child
        // manager.
        EndAllBORoomsDialog.show(getParentFragmentManager());
    }

    @Override
    public void onMoreEmojiClick() {
        // Opens the full emoji sheet on the fragment manager that holds this sheet.
        ZmFullEmojiSheet.show(getFragmentManager());
    }

    @Override
    public void showCloudDocumentDashboard(Activity activity) {
        // Hands the activity to the shared helper with its flag set to false.
        CloudDocumentHelper.showDashboard(activity, false);
    }

    @Override
    public void showConnectAudioDialog(ZMActivity zmActivity, long action) {
        // Passes the requested action code through to the audio helper unchanged.
        AudioConnectHelper.connectAudio(zmActivity, action);
    }

    @Override
    public void showGRMoveDialog(ZMActivity zmActivity) {
        // Uses the activity's support fragment manager, so the dialog belongs to the activity
        // rather than to this sheet.
        NewGRMoveConfirmDialog.showDialog(zmActivity.getSupportFragmentManager());
    }
}
