/*
 * Turns conference UI commands and inner messages into dialogs for one activity, and keeps the
 * dialogs it opens in the type-keyed maps from the base class. A new dialog of a type first
 * dismisses the old one, and later events can close it by type. The constructor fills both type
 * sets; addConfUICommands hands them to the parent and inner-message nodes, and
 * removeConfUICommands hands the same sets back. Handlers act on the types they know and pass the
 * rest to the superclass, often deferring work as named tasks whose runnables show a dialog on the
 * ZMActivity they receive.
 */
package com.belrozo.videobox.conference.context.uisession;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.confapp.feature.ZmBaseMoveResultInfo;
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.context.ContextSessionMgr;
import com.belrozo.videobox.conference.context.BaseUISession;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.data.AlertDialogInfo;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;
import com.belrozo.videobox.conference.ui.dialog.RealNameAuthDialog;
import com.belrozo.videobox.conference.ui.dialog.NewLiveStreamDialog;
import com.belrozo.videobox.dialog.MultiVanityUrlDialog;
import com.belrozo.videobox.dialog.NdiBroadcastDialog;
import com.belrozo.videobox.dialog.RecordingReminderDialog;
import com.belrozo.videobox.dialog.UnreliableVanityUrlDialog;
import com.belrozo.videobox.fragment.RecordControlDialog;
import com.belrozo.videobox.view.ViewUtils;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class MainDialogSession extends ConfSessionBase {
    private static final String SESSION_TAG = "ZmConfMainDialogSession";

    @NonNull
    @Override
    public ZmUISessionType getSessionType() {
        // postReminderRecording looks up this same session type through ContextSessionMgr, so the
        // two must stay in step or the deferred reminder is reported instead of shown.
        return ZmUISessionType.Dialog;
    }

    @Override
    public void addConfUICommands(@NonNull ZMActivity zMActivity, @NonNull ZmContextGroupSessionType zmContextGroupSessionType) {
        // The superclass runs first, and then both type sets go out. A missing node is only
        // reported through ErrorReporter; the other set is still handed over.
        super.addConfUICommands(zMActivity, zmContextGroupSessionType);
        ConfUIEventsNode confUIEventsNode = this.parent;
        if (confUIEventsNode != null) {
            // uiCmdTypes holds the seven command types added in the constructor.
            confUIEventsNode.onCmdsEnabled(this, this.uiCmdTypes);
        } else {
            ErrorReporter.report("addConfUICommands");
        }
        // innerMsg
        ConfInnerMsgNode confInnerMsgNode = uiEventNode;
        if (confInnerMsgNode != null) {
            // innerMsgTypes holds four types: the two dialog types from ConfSessionBase and the
            // two added in this constructor.
            confInnerMsgNode.addConfInnerMsgTypes(this, this.innerMsgTypes);
        } else {
            ErrorReporter.report("addConfInnerMsgTypes");
        }
    }

    @Override
    public void removeConfUICommands(@NonNull ZMActivity zMActivity) {
        // Mirrors addConfUICommands and passes the same set objects, so a type added between the
        // two calls is removed along with the rest.
        super.removeConfUICommands(zMActivity);
        ConfUIEventsNode confUIEventsNode = this.parent;
        if (confUIEventsNode != null) {
            confUIEventsNode.onCmdsDisabled(this, this.uiCmdTypes);
        } else {
            ErrorReporter.report("removeConfUICommands");
        }
        // innerMsg
        ConfInnerMsgNode confInnerMsgNode = uiEventNode;
        if (confInnerMsgNode != null) {
            confInnerMsgNode.removeConfInnerMsgTypes(this, this.innerMsgTypes);
        } else {
            ErrorReporter.report("removeConfInnerMsgTypes");
        }
    }

    @Override
    public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> conferenceMessage) {
        LogHelper.e(getClass().getName(), "handleInnerMsg cmd=%s mActivity=" + this.mActivity, conferenceMessage.toString());
        ZmConfInnerMsgType type = conferenceMessage.getType();
        T t = conferenceMessage.getData();
        // A SHOW_ALERT_DIALOG message is consumed even when its payload is not AlertDialogInfo, so
        // the superclass never sees it.
        if (type == ZmConfInnerMsgType.SHOW_ALERT_DIALOG) {
            if (t instanceof AlertDialogInfo) {
                showAlertDialog((AlertDialogInfo) t);
            }
            return true;
        } else if (type == ZmConfInnerMsgType.SHOW_DIALOG_FRAGMENT) {
            // With no active activity the message is left unclaimed, and nothing already tracked
            // is dismissed.
            if (this.mActivity == null || !this.mActivity.isActive()) {
                return false;
            }
            if (t instanceof ZmDialogFragmentType) {
                ZmDialogFragmentType zmDialogFragmentType = (ZmDialogFragmentType) t;
                // The old entry is removed and dismissed before a new one is shown, so each type
                // keeps at most one tracked fragment. For a type with no branch below, the old one
                // is simply closed.
                BaseDialogFragment remove = this.dialogFragments.remove(zmDialogFragmentType);
                if (remove != null && remove.isShowing()) {
                    remove.dismiss();
                }
                if (zmDialogFragmentType == ZmDialogFragmentType.RecordControl) {
                    RecordControlDialog recordControl = RecordControlDialog.show(this.mActivity.getSupportFragmentManager());
                    this.dialogFragments.put(zmDialogFragmentType, recordControl);
                } else if (zmDialogFragmentType == ZmDialogFragmentType.LiveStreamDialog) {
                    NewLiveStreamDialog liveStreamDialog = NewLiveStreamDialog.show(this.mActivity);
                    this.dialogFragments.put(zmDialogFragmentType, liveStreamDialog);
                } else if (zmDialogFragmentType == ZmDialogFragmentType.LanguageInterpretationDialog) {
                    // This selector is not stored in dialogFragments, so later messages cannot
                    // dismiss it through the map.
                    ViewUtils.showListeningLanguageSelector(this.mActivity);
                } else if (zmDialogFragmentType == ZmDialogFragmentType.NDI_BROADCAST_STATUS_CHANGED) {
                    NdiBroadcastDialog ndiDialog = NdiBroadcastDialog.show(this.mActivity);
                    this.dialogFragments.put(zmDialogFragmentType, ndiDialog);
                }
            }
            return true;
        } else if (type == ZmConfInnerMsgType.MODE_VIEW_CHANGED) {
            if (t instanceof ZmConfViewMode) {
                ZmConfViewMode zMConfEnumViewMode = (ZmConfViewMode) t;
                // Only SILENT_VIEW closes the recording reminder. Every MODE_VIEW_CHANGED message
                // is claimed, whatever its payload.
                if (zMConfEnumViewMode == ZmConfViewMode.SILENT_VIEW) {
                    BaseDialogFragment reminderDialog = this.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
                    if (reminderDialog != null && reminderDialog.isShowing()) {
                        reminderDialog.dismiss();
                    }
                }
            }
            return true;
        } else if (type != ZmConfInnerMsgType.SWITCH_TO_OR_OUT_DRIVER_MODE) {
            return super.handleInnerMsg(conferenceMessage);
        } else {
            dismissAlertDialog(ZmAlertDialogType.BANDWIDTH_LIMIT_DISABLE_VIDEO);
            return true;
        }
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> confUICommand) {
        LogHelper.e(getClass().getName(), "handleUICommand cmd=%s mActivity=" + this.mActivity, confUICommand.toString());
        // Without an activity, no command is claimed and the superclass is not asked.
        if (this.mActivity == null) {
            return false;
        }
        ZmConfUICmdType type = confUICommand.getCmdInfo().getType();
        T data = confUICommand.getData();
        if (type == ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO) {
            // Work is pushed as a named task instead of done now; the runnable uses the ZMActivity
            // passed in as EventInfo. This branch reports nothing when EventInfo is not a
            // ZMActivity, unlike the two below.
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfVerifyMeetingInfo", new EventRunnable("sinkJoinConfVerifyMeetingInfo") {
                @Override // us.zoom.core.event.EventRunnable
                public void run(@NonNull EventInfo eventInfo) {
                    if (eventInfo instanceof ZMActivity) {
                        RealNameAuthDialog.showDialog((ZMActivity) eventInfo);
                    }
                }
            });
            return true;
        } else if (type == ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS) {
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfConfirmMultiVanityURLs", new EventRunnable("sinkJoinConfConfirmMultiVanityURLs") {
                @Override // us.zoom.core.event.EventRunnable
                public void run(@NonNull EventInfo eventInfo) {
                    if (eventInfo instanceof ZMActivity) {
                        MultiVanityUrlDialog.show(((ZMActivity) eventInfo).getSupportFragmentManager());
                        return;
                    }
                    ErrorReporter.report(MainDialogSession.SESSION_TAG + " JB_CONFIRM_MULTI_VANITY_URLS");
                }
            });
            return true;
        } else if (type == ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL) {
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfConfirmUnreliableVanityURL", new EventRunnable("sinkJoinConfConfirmUnreliableVanityURL") {
                @Override // us.zoom.core.event.EventRunnable
                public void run(@NonNull EventInfo eventInfo) {
                    if (eventInfo instanceof ZMActivity) {
                        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
                        // With no default conference context, the runnable returns without showing
                        // or reporting anything.
                        if (defaultConfContext == null) {
                            return;
                        }
                        UnreliableVanityUrlDialog.show(((ZMActivity) eventInfo).getSupportFragmentManager(), defaultConfContext.getJoinMeetingConfirmInfo());
                        return;
                    }
                    ErrorReporter.report(MainDialogSession.SESSION_TAG + " JB_CONFIRM_UNRELIABLE_VANITY_URL");
                }
            });
            return true;
        } else if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
            if (data instanceof ConfStatusData) {
                int cmd = ((ConfStatusData) data).getCmd();
                // Only status commands 96 and 52 are claimed here. Any other status command, or a
                // payload that is not ConfStatusData, falls through to the superclass at the end.
                if (cmd == 96) {
                    postReminderRecording();
                    return true;
                } else if (cmd == 52) {
                    postCmrStartTimeOut();
                    return true;
                }
            }
        } else if (type == ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT && (data instanceof ZmMoveGrResultInfo)) {
            ZmBaseMoveResultInfo zmMoveGrResultInfo = (ZmMoveGrResultInfo) data;
            // A reminder is posted only for a successful leave, and only when a RecordMgr exists
            // and asks for the disclaimer. The command still goes on to the superclass, whose
            // result is returned.
            if (!zmMoveGrResultInfo.isJoin() && zmMoveGrResultInfo.isSuccess()) {
                RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
                if (recordMgr != null && recordMgr.needPromptRecordingDisclaimer()) {
                    postReminderRecording();
                }
            }
        }
        return super.handleUICommand(confUICommand);
    }

    public MainDialogSession(@Nullable ConfUIEventsNode confUIEventsNode, @Nullable ConfInnerMsgNode confInnerMsgNode) {
        // The superclass constructor has already added the two dialog message types, so these add
        // to them. ON_UI_JOIN_LEAVE_NEWBO_RESULT and USER_STATUS_CHANGED have no branch in
        // handleUICommand and reach the superclass.
        super(confUIEventsNode, confInnerMsgNode);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL);
        this.uiCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        this.uiCmdTypes.add(ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT);
        this.uiCmdTypes.add(ZmConfUICmdType.ON_UI_JOIN_LEAVE_NEWBO_RESULT);
        this.uiCmdTypes.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        this.innerMsgTypes.add(ZmConfInnerMsgType.MODE_VIEW_CHANGED);
        this.innerMsgTypes.add(ZmConfInnerMsgType.SWITCH_TO_OR_OUT_DRIVER_MODE);
    }

    private void showAlertDialog(@NonNull AlertDialogInfo alertDialogData) {
        // Any earlier alert of the same type is taken out of the map whether or not it is still
        // showing; only a showing one needs dismiss.
        ZMAlertDialog remove = this.alertDialogs.remove(alertDialogData.getType());
        if (remove != null && remove.isShowing()) {
            remove.dismiss();
        }
        // The dialog is built from the caller's builder at display time and stored under its type,
        // so dismissAlertDialog or a later alert of that type can close it.
        ZMAlertDialog dialog = alertDialogData.getBuilder().create();
        dialog.show();
        this.alertDialogs.put(alertDialogData.getType(), dialog);
    }

    private void dismissAlertDialog(@NonNull ZmAlertDialogType zmAlertDialogType) {
        // When nothing is tracked for the type, the method does nothing.
        ZMAlertDialog remove = this.alertDialogs.remove(zmAlertDialogType);
        if (remove != null && remove.isShowing()) {
            remove.dismiss();
        }
    }

    private void postReminderRecording() {
        LogHelper.e(SESSION_TAG, "sinkReminderRecording");
        if (this.mActivity == null) {
            return;
        }
        // pushLater is used here, while the other tasks use push. The runnable does not capture
        // this session; it looks up the Dialog session registered for the activity at run time.
        this.mActivity.getNonNullEventTaskManagerOrThrowException().pushLater("sinkReminderRecording", new EventRunnable("sinkReminderRecording") {
            @Override // us.zoom.core.event.EventRunnable
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZMActivity) {
                    BaseUISession session = ContextSessionMgr.getInstance().getUISession((ZMActivity) eventInfo, ZmUISessionType.Dialog);
                    // A lookup result that is missing or of another class is reported instead of
                    // shown.
                    if (session instanceof MainDialogSession) {
                        MainDialogSession.showRecordingReminderOn((MainDialogSession) session);
                    } else {
                        ErrorReporter.report(MainDialogSession.SESSION_TAG + " sinkReminderRecording");
                    }
                }
            }
        });
    }

    private void showRecordingReminder() {
        // The reminder is skipped when the activity is missing or inactive, or when ConfHelper
        // blocks reminders. In that case any existing reminder stays as it is.
        if (this.mActivity != null && this.mActivity.isActive() && !ConfHelper.isRecordingReminderBlocked()) {
            BaseDialogFragment remove = this.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
            if (remove != null && remove.isShowing()) {
                remove.dismiss();
            }
            // It is shown under the class name as the fragment tag and tracked so that SILENT_VIEW
            // mode can dismiss it.
            BaseDialogFragment reminder = RecordingReminderDialog.newInstance();
            reminder.show(this.mActivity.getSupportFragmentManager(), RecordingReminderDialog.class.getName());
            this.dialogFragments.put(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG, reminder);
        }
    }

    public static void showRecordingReminderOn(MainDialogSession mainDialogSession) {
        // Static bridge that lets the deferred runnable call the private showRecordingReminder on
        // the session it looked up.
        mainDialogSession.showRecordingReminder();
    }

    private void postCmrStartTimeOut() {
        if (this.mActivity == null) {
            return;
        }
        // Unlike the reminder, this task captures the current session through
        // MainDialogSession.this and builds the alert on the activity it receives.
        this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkCMRStartTimeOut", new EventRunnable("sinkCMRStartTimeOut") {
            @Override // us.zoom.core.event.EventRunnable
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZMActivity) {
                    // The alert is cancelable, and its OK listener does nothing extra. Because it
                    // is keyed as CMR_TIMEOUT_MESSAGE, a repeated timeout replaces the earlier
                    // alert instead of stacking a second one.
                    MainDialogSession.showAlertDialogOn(MainDialogSession.this, new AlertDialogInfo(new ZMAlertDialog.Builder((ZMActivity) eventInfo).setMessage(R.string.zm_record_msg_start_cmr_timeout).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).setCancelable(true), ZmAlertDialogType.CMR_TIMEOUT_MESSAGE));
                    return;
                }
                ErrorReporter.report(MainDialogSession.SESSION_TAG + " sinkCMRStartTimeOut");
            }
        });
    }

    /**
     * Static bridge so the anonymous runnable can reach the private showAlertDialog.
     */
    public static void showAlertDialogOn(MainDialogSession mainDialogSession, AlertDialogInfo alertDialogData) {
        mainDialogSession.showAlertDialog(alertDialogData);
    }

    @Override
    public boolean onUserStatusChanged(int confInstType, int cmd, long userId, int userAction) {
        LogHelper.e(getClass().getName(), "onUserStatusChanged cmd=%d userId=%d userAction=%d", Integer.valueOf(cmd), Long.valueOf(userId), Integer.valueOf(userAction));
        // User status command 1 closes the record-control and live-stream fragments. Any command,
        // including 1, is then passed to the superclass.
        if (cmd == 1) {
            if (this.dialogFragments.containsKey(ZmDialogFragmentType.RecordControl)) {
                // The containsKey test means an absent type leaves the map untouched; a present
                // but hidden fragment is just dropped.
                BaseDialogFragment recordControlDialog = this.dialogFragments.remove(ZmDialogFragmentType.RecordControl);
                if (recordControlDialog != null && recordControlDialog.isShowing()) {
                    recordControlDialog.dismiss();
                }
            }
            if (this.dialogFragments.containsKey(ZmDialogFragmentType.LiveStreamDialog)) {
                BaseDialogFragment liveStreamDialog = this.dialogFragments.remove(ZmDialogFragmentType.LiveStreamDialog);
                if (liveStreamDialog != null && liveStreamDialog.isShowing()) {
                    liveStreamDialog.dismiss();
                }
            }
        }
        return super.onUserStatusChanged(confInstType, cmd, userId, userAction);
    }
}
