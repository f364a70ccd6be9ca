/*
 * Gives the app one place to query and drive the meeting business line through BLCoreMgr. Each
 * method first fetches the meeting messenger. When none is registered, queries return an empty
 * string, 0 or false and actions return false or do nothing. Queries and direct actions use AIDL
 * mode and pick the Main or Unspecified thread mode per call. The send helpers instead serialize a
 * parameter object and go through broadcastAction in Broadcast mode. The helper keeps no state of
 * its own beyond the lazily created instance, so calls need no particular order.
 */
package com.belrozo.videobox.util;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.concurrent.TimeoutException;

import us.zoom.component.blbase.blcore.BLCoreMgr;
import us.zoom.component.blbase.blcore.IZmBusinessLine;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode;
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageSender;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionAlertWhenAvailableParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionCallRoomEventParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionDialogInfoParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionF2fRenameSpeakerParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionMeetingAudioMuteToneParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.ActionPtLoginResultEventParam;
import us.zoom.component.blbase.blcore.messenger.messages.meeting.IZmMeetingAwareMessage;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.videomeetings.R;
import audioroute.device.DeviceTextUtil;

public class ConfIPCHelper {

    private static final String TAG = "ConfIPCHelper";

    /**
     * Lazily created singleton; it is set only inside the synchronized getInstance.
     */
    @Nullable
    private static ConfIPCHelper instance = null;

    private ConfIPCHelper() {

    }

    @NonNull
    public static synchronized ConfIPCHelper getInstance() {
        if (instance == null) {
            instance = new ConfIPCHelper();
        }
        return instance;
    }

    @NonNull
    public String getMeetingNo() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               ? messageSender.queryStringResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "getMeetingNo",
                IZmMeetingAwareMessage.QUERY_GET_MEETING_NUMBER.ordinal(),
                "",
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        )
               : "";
    }

    @NonNull
    public long getNodeId() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               ? messageSender.queryLongResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "getNodeID",
                IZmMeetingAwareMessage.QUERY_GET_MY_NODE_ID.ordinal(),
                0L,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        )
               : 0L;
    }

    /**
     * Short-circuits to false without sending anything when the messenger is missing; the remote
     * query also gets false as its default.
     */
    public boolean hasF2FMeeting() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "hasF2FMeeting",
                IZmMeetingAwareMessage.QUERY_HAS_F2F_MEETING.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * Runs on the Main thread mode and falls back to false.
     */
    public boolean isCurrentMeetingHost() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "isCurrentMeetingHost",
                IZmMeetingAwareMessage.QUERY_AM_I_MEETING_HOST.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        );
    }

    /**
     * Unspecified thread mode; false when no messenger is available.
     */
    public boolean isDirectShare() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "isDirectShare",
                IZmMeetingAwareMessage.QUERY_IS_DIRECT_SHARE.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * Always returns true and makes no IPC call.
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     * Main thread mode query that falls back to false.
     */
    public boolean isInCompanionMode() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "isInCompaionMode",
                IZmMeetingAwareMessage.QUERY_IS_IN_COMPANION_MODE.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        );
    }

    /**
     * Unspecified thread mode query that falls back to false.
     */
    public boolean isInFront() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "isInFront",
                IZmMeetingAwareMessage.QUERY_IS_IN_FRONT.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * Unspecified thread mode query that falls back to false.
     */
    public boolean isSharing() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "isSharing",
                IZmMeetingAwareMessage.QUERY_IS_SHARING.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * Unspecified thread mode query that falls back to false.
     */
    public boolean isSupportHandoffMeetingToZR() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.queryBooleanResultInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "isSupportHandoffMeetingToZR",
                IZmMeetingAwareMessage.QUERY_IS_SUPPORT_HANDOFF_MEETING_TO_ZR.ordinal(),
                false,
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * The boxed Boolean comes from a plain boolean expression, so it is never null. The action
     * carries no payload and runs in Main thread mode.
     */
    public Boolean pushBookmarkList() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.doActionInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "onBookmarkListPush",
                IZmMeetingAwareMessage.ACTION_PUSH_BOOKMARK_LIST.ordinal(),
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        );
    }

    /**
     * Sends the get-microphone action with no payload in Main thread mode and returns its result,
     * or false with no messenger.
     */
    public boolean retrieveConfMicrophone() throws TimeoutException, RemoteException, ZMIllegalStateException {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.doActionInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "tryRetrieveConfMicrophone",
                IZmMeetingAwareMessage.ACTION_GET_MEETING_MIC.ordinal(),
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        );
    }

    /**
     * Same shape as retrieveConfMicrophone but sends the disable-audio action.
     */
    public boolean disableConfAudio() {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.doActionInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "disableConfAudio",
                IZmMeetingAwareMessage.ACTION_DISABLE_MEETING_AUDIO.ordinal(),
                null,
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        );
    }

    /**
     * The flag is wrapped in ActionMeetingAudioMuteToneParam and serialized to bytes, because
     * doActionInBL takes a byte payload.
     */
    public boolean updateAudioMuteTone(boolean shouldPlay) {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.doActionInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "updateAudioMuteTone",
                IZmMeetingAwareMessage.ACTION_MUTE_UNMUTE_AUDIO_TONE.ordinal(),
                SerializationUtils.serialize(new ActionMeetingAudioMuteToneParam(shouldPlay)),
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Main.ordinal()
        );
    }

    /**
     * Both names are serialized together in one ActionF2fRenameSpeakerParam, in old-then-new
     * order.
     */
    public boolean updateSpeakerName(@NonNull String oldName, @NonNull String newName) {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null
               && messageSender.doActionInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "updateSpeakerName",
                IZmMeetingAwareMessage.ACTION_F2F_UPDATE_SPEAKER_NAME.ordinal(),
                SerializationUtils.serialize(new ActionF2fRenameSpeakerParam(oldName, newName)),
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * Each string passes through StringUtils.safeString before serialization. Note that the
     * parameter object takes fromInfo first, ahead of title and the button names.
     */
    public boolean alertWhenAvailable(String title, String okName, String canelName, boolean isUrgent, String fromInfo) {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        return messageSender != null && messageSender.doActionInBL(
                IZmBusinessLine.Meeting.ordinal(),
                "onAlertWhenAvailable",
                IZmMeetingAwareMessage.ACTION_ALERT_WHEN_AVAILABLE.ordinal(),
                SerializationUtils.serialize(new ActionAlertWhenAvailableParam(StringUtils.safeString(fromInfo), StringUtils.safeString(title), StringUtils.safeString(okName), StringUtils.safeString(canelName), isUrgent)),
                IZmBusinessLineIPCMode.AIDL.ordinal(),
                IZmBusinessLineThreadMode.Unspecified.ordinal()
        );
    }

    /**
     * Public constants that shown methods do not read.
     */
    public static final int TIMEOUT_MILLIS = 300;

    public static final String TIME_OUT_MESSAGE = "IPC_TIME_OUT_EXCEPTION in ipc call";

    /**
     * The action name is built from the "Meeting_Broadcast_Action_" prefix and the type. The type
     * itself is also sent as the message id. The result of doActionInBL is discarded, so callers
     * cannot tell whether anything was delivered.
     */
    public void broadcastAction(int type, @Nullable byte[] data) {
        BLMessageSender messageSender = BLCoreMgr.INSTANCE
                .getMessengerInterface(IZmBusinessLine.Meeting.ordinal());
        if (messageSender != null) {
            messageSender.doActionInBL(
                    IZmBusinessLine.Meeting.ordinal(),
                    DeviceTextUtil.wrapText("Meeting_Broadcast_Action_", type),
                    type,
                    data,
                    IZmBusinessLineIPCMode.Broadcast.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
    }

    public void sendIncomingCallCanceled(long callID) {
        // The call id is serialized on its own, with no wrapper object.
        getInstance().broadcastAction(IZmMeetingAwareMessage.ACTION_INCOMING_CALL_CANCELED.ordinal(), SerializationUtils.serialize(callID));
    }

    public void sendRoomCallEvent(int callStatus, long roomId, boolean isHost) {
        // The status, room id and host flag are packed into a single ActionCallRoomEventParam
        // before broadcasting.
        ActionCallRoomEventParam param = new ActionCallRoomEventParam(callStatus, roomId, isHost);
        getInstance().broadcastAction(IZmMeetingAwareMessage.ACTION_ROOM_CALL_EVENT.ordinal(), SerializationUtils.serialize(param));
    }

    public void sendDisplayDialog(String title, String message) {
        // The button label comes from the app's localized OK string, so a receiver does not need
        // its own resources to show the dialog.
        String btnText = AppContextHelper.getString(R.string.zm_btn_ok);
        ActionDialogInfoParam param = new ActionDialogInfoParam(StringUtils.safeString(title), StringUtils.safeString(message), StringUtils.safeString(btnText));
        getInstance().broadcastAction(IZmMeetingAwareMessage.ACTION_SINK_DISPLAY_DIALOG_EVENT.ordinal(), SerializationUtils.serialize(param));
    }

    /**
     * Broadcasts the current login state, the conf app URL action and the user name.
     */
    public void sendPtLoginResult() {
        boolean isLogin = false;
        String userName = "";
        PTUserProfile myProfile;

        String confApiUrl = ZmPTApp.getInstance().getConfApp().getUrlAction();
        IZmSignService zmSignService = ServiceLocator.getService(IZmSignService.class);
        if (zmSignService != null) {
            LoginAppInfo loginAppInfo = zmSignService.getLoginApp();
            if (loginAppInfo != null) {
                isLogin = loginAppInfo.isWebSignedOn();
            }
        }

        // The profile is read only when web sign-on is reported. Otherwise, or when no sign
        // service or login info exists, the user name stays "" and isLogin stays false.
        if (isLogin) {
            myProfile = CurrentUserProfiles.getCurrentProfile();
        } else {
            myProfile = null;
        }
        if (myProfile != null) {
            userName = myProfile.getUserName();
        }

        // safeString guards the URL and name before they are serialized into the event.
        ActionPtLoginResultEventParam param = new ActionPtLoginResultEventParam(isLogin, StringUtils.safeString(confApiUrl), StringUtils.safeString(userName));
        getInstance().broadcastAction(IZmMeetingAwareMessage.ACTION_DISPATCH_PT_LOGIN_RESULT_EVENT.ordinal(), SerializationUtils.serialize(param));
    }


}
