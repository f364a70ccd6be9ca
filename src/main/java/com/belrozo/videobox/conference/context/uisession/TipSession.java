/*
 * Shows short message tips for the conference activity. It shows a vote-submitted tip after an OK
 * activity result and a live-stream failure tip after status command 56, and it claims
 * SHOW_MESSAGE_TIP inner messages when an activity is attached. Its command and message sets are
 * static, built once and shared by every instance, and are handed to the parent and inner-message
 * nodes after the superclass method runs. Anything it does not match goes on to
 * InviteResultSession.
 */
package com.belrozo.videobox.conference.context.uisession;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.innermsg.AnnounceTextData;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import java.util.HashSet;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * 管理提示（toast 等）
 */
public class TipSession extends InviteResultSession {
    private static final String SESSION_TAG = "ZmTipSession";
    /**
     * Static, so every TipSession passes the very same set objects to the nodes on add and on
     * remove.
     */
    private static final HashSet<ZmConfInnerMsgType> tipMsgTypes;
    private static final HashSet<ZmConfUICmdType> tipUiCmds;

    static {
        // Each set is assigned to its static field before it is filled. Both are final, so they
        // can only be set here.
        HashSet<ZmConfInnerMsgType> msgTypes = new HashSet<>();
        tipMsgTypes = msgTypes;
        msgTypes.add(ZmConfInnerMsgType.SHOW_MESSAGE_TIP);
        HashSet<ZmConfUICmdType> uiCmds = new HashSet<>();
        tipUiCmds = uiCmds;
        uiCmds.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    @Override // com.belrozo.videobox.conference.context.uisession.InviteResultSession
    public void addConfUICommands(@NonNull ZMActivity zMActivity, @NonNull ZmContextGroupSessionType zmContextGroupSessionType) {
        // The superclass call comes first; the tip sets are then handed over as a separate group,
        // and a missing node is only reported.
        super.addConfUICommands(zMActivity, zmContextGroupSessionType);
        ConfUIEventsNode confUIEventsNode = this.parent;
        if (confUIEventsNode != null) {
            confUIEventsNode.onCmdsEnabled(this, tipUiCmds);
        } else {
            ErrorReporter.report("addConfUICommands");
        }
        // innerMsg
        ConfInnerMsgNode confInnerMsgNode = uiEventNode;
        if (confInnerMsgNode != null) {
            confInnerMsgNode.addConfInnerMsgTypes(this, tipMsgTypes);
        } else {
            ErrorReporter.report("addConfInnerMsgTypes");
        }
    }

    @Override // com.belrozo.videobox.conference.context.uisession.InviteResultSession
    public void removeConfUICommands(@NonNull ZMActivity zMActivity) {
        // Hands back exactly the static sets that addConfUICommands passed, after the superclass
        // call.
        super.removeConfUICommands(zMActivity);
        ConfUIEventsNode confUIEventsNode = this.parent;
        if (confUIEventsNode != null) {
            confUIEventsNode.onCmdsDisabled(this, tipUiCmds);
        } else {
            ErrorReporter.report("removeConfUICommands");
        }
        // innerMsg
        ConfInnerMsgNode confInnerMsgNode = uiEventNode;
        if (confInnerMsgNode != null) {
            confInnerMsgNode.removeConfInnerMsgTypes(this, tipMsgTypes);
        } else {
            ErrorReporter.report("removeConfInnerMsgTypes");
        }
    }

    public TipSession(@Nullable ConfUIEventsNode confUIEventsNode, @Nullable ConfInnerMsgNode confInnerMsgNode) {
        super(confUIEventsNode, confInnerMsgNode);
    }

    @Override
    public boolean onActivityResult(@NonNull ZMActivity zMActivity, int requestCode, int resultCode, @Nullable Intent intent) {
        // Without an activity the result is not claimed, and the superclass never sees it.
        if (this.mActivity == null) {
            return false;
        }
        // Only an OK result for request code 1011 is handled here; every other result goes to
        // the superclass.
        if (resultCode != Activity.RESULT_OK || requestCode != 1011) {
            return super.onActivityResult(zMActivity, requestCode, resultCode, intent);
        }
        // The tip is placed through the session's activity, while its text comes from the activity
        // passed in; the enum name serves as the tip identifier.
        NormalMessageTip.show(this.mActivity.getSupportFragmentManager(), new TipParams.TipParamsBuilder(TipMessageType.TIP_VOTE_SUBMITTED.name()).setMessage(zMActivity.getString(R.string.zm_msg_polling_submit_233656)).setIconResId(R.drawable.zm_ic_tick).build());
        // Besides the visible tip, an ANNOUNCE_TEXT_IN_UI inner message carrying the
        // vote-submitted string is dispatched.
        ConfUIListenerRegistry.dispatchInnerMsg(new ConferenceMessage(ZmConfInnerMsgType.ANNOUNCE_TEXT_IN_UI, new AnnounceTextData(0, R.string.zm_polling_msg_vote_submited)));
        return true;
    }

    @Override // com.belrozo.videobox.conference.context.uisession.InviteResultSession
    public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> conferenceMessage) {
        LogHelper.e(getClass().getName(), "handleInnerMsg cmd=%s mActivity=" + this.mActivity, conferenceMessage.toString());
        if (conferenceMessage.getType() != ZmConfInnerMsgType.SHOW_MESSAGE_TIP) {
            return super.handleInnerMsg(conferenceMessage);
        }
        // The message is claimed only when an activity is attached; this method shows nothing for
        // it itself.
        return this.mActivity != null;
    }

    @Override // com.belrozo.videobox.conference.context.uisession.InviteResultSession
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> confUICommand) {
        LogHelper.e(getClass().getName(), "handleUICommand cmd=%s", confUICommand.toString());
        ZmConfUICmdType type = confUICommand.getCmdInfo().getType();
        T data = confUICommand.getData();
        // Any other command type, or a payload that is not ConfStatusData, goes straight to the
        // superclass.
        if (type != ZmConfUICmdType.CONF_CMD_STATUS_CHANGED || !(data instanceof ConfStatusData)) {
            return super.handleUICommand(confUICommand);
        }
        ConfStatusData confStatusData = (ConfStatusData) data;
        // Only status command 56 is handled here; the rest pass on.
        if (confStatusData.getCmd() != 56) {
            return super.handleUICommand(confUICommand);
        }
        // The status value is narrowed to int and used as the live channel index.
        postLiveStreamStartTimeOut((int) confStatusData.getValue());
        return true;
    }

    private void postLiveStreamStartTimeOut(int channelIndex) {
        LogHelper.e(SESSION_TAG, "sinkLiveStreamStartTimeOut");
        if (this.mActivity != null) {
            // This uses the nullable getEventTaskManager, so with no manager the failure tip is
            // silently skipped.
            EventTaskManager eventTaskManager = this.mActivity.getEventTaskManager();
            if (eventTaskManager != null) {
                // The task has no name, and it runs later on the ZMActivity it receives, not on
                // the captured mActivity.
                eventTaskManager.pushLater(new EventRunnable("sinkLiveStreamStartTimeOut") {
                    @Override // us.zoom.core.event.EventRunnable
                    public void run(@NonNull EventInfo eventInfo) {
                        String message;
                        if (eventInfo instanceof ZMActivity) {
                            ZMActivity zMActivity = (ZMActivity) eventInfo;
                            IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
                            // With no default conference status, the task ends without a tip or
                            // report.
                            if (defaultConfStatus == null) {
                                return;
                            }
                            String liveChannelsName = defaultConfStatus.getLiveChannelsName(channelIndex);
                            // A null or empty channel name becomes "", so the formatted text never
                            // shows the word null.
                            if (StringUtils.isEmptyOrNull(liveChannelsName)) {
                                liveChannelsName = "";
                            }
                            // Webinars and meetings use different failure strings; both take the
                            // channel name as the format argument.
                            if (ConfHelper.isWebinar()) {
                                message = zMActivity.getString(R.string.zm_alert_live_streaming_failed, liveChannelsName);
                            } else {
                                message = zMActivity.getString(R.string.zm_alert_live_streaming_meeting_failed_336019, liveChannelsName);
                            }
                            NormalMessageTip.show(zMActivity.getSupportFragmentManager(), new TipParams.TipParamsBuilder(TipMessageType.TIP_LIVE_STREAM_START_FAIL.name()).setMessage(message).build());
                            return;
                        }
                        ErrorReporter.report("ZmTipSession sinkLiveStreamStartTimeOut");
                    }
                });
            }
        }
    }
}
