/*
 * Gives meeting-side code one object through which it sends requests across the PT sender channel
 * that BLCoreMgr's messenger provider hands out. Each method fetches that channel afresh, packs
 * its arguments with SerializationUtils (alone or inside a param object) and calls doAction for
 * commands or a query*Result call for values, always on the Meeting business line. When the
 * channel is null nothing is sent and a fixed fallback is returned, mostly false, "" or -1.
 * Message ids, business line, IPC mode and thread mode all travel as enum ordinals, so reordering
 * any of those enums changes the numbers sent. Apart from the lazily made singleton the class
 * holds no state, so its methods need no call order.
 */
package com.belrozo.videobox.util;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeoutException;

import audioroute.device.DeviceTextUtil;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import us.zoom.component.blbase.blcore.BLCoreMgr;
import us.zoom.component.blbase.blcore.IZmBusinessLine;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode;
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode;
import us.zoom.component.blbase.blcore.messenger.interfaces.IpcPtRequestBridge;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionDisassocateEventForF2FParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionDocShareSelectContactParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionMoveMeetingParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionOpenZoomAppOnZRParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionSendDeclineMsgParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionTrackingClientInteractParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.component.blbase.blcore.messenger.messages.platform.QueryInviteBuddiesParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.QuerySyncConfChatOptionParam;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.SerializationUtils;

/**
 * One shared instance reached through getInstance. No method caches the channel, so a channel that
 * appears or goes away between calls is picked up on the next call without any re-initialisation.
 */
public class PtIpcHelper {
    private static final String TAG = "PTIPCHelper";

    /**
     * Set on the first getInstance call and never cleared afterwards; it is read and written only
     * inside the synchronized getInstance, which is what keeps it consistent across threads.
     */
    @Nullable
    private static PtIpcHelper instance;

    /**
     * Synchronized on the class so two threads racing on the very first call cannot each build
     * their own instance; every later call still takes the lock but only returns the stored
     * object.
     */
    @NonNull
    public static synchronized PtIpcHelper getInstance() {
        if (instance == null) {
            instance = new PtIpcHelper();
        }
        return instance;
    }

    /**
     * Private so that getInstance stays the only way to obtain an instance.
     */
    private PtIpcHelper() {
    }

    /**
     * Sends the decline as a Main-thread AIDL action and returns doAction's boolean as is, or
     * false when there is no channel to send on.
     */
    public boolean sendDeclineMsg(
            @Nullable String jidOfSender,
            @Nullable String inviter
    ) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        // A null channel means nothing can be sent; each method below repeats this check and
        // chooses its own fallback for that case.
        if (messengerProvider != null) {
            // Both strings pass through StringUtils.safeString first; the constructor takes the
            // sender's JID before the inviter, so swapping the arguments here would swap them on
            // the receiving side.
            ActionSendDeclineMsgParam param = new ActionSendDeclineMsgParam(
                    StringUtils.safeString(jidOfSender),
                    StringUtils.safeString(inviter)
            );
            // The string name and the IZmPTAwareMessage ordinal both go out with the request; the
            // ordinal follows that enum's declaration order.
            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "doSendDeclineMsg",
                    IZmPTAwareMessage.ACTION_SEND_DECLINE_MSG.ordinal(),
                    SerializationUtils.serialize(param),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Main-thread string query whose key is the serialized str on its own, after safeString, with
     * no param object around it. "" is handed to the query as its default and is also what this
     * method returns when there is no channel.
     */
    @NonNull
    public String getLocalPicturePath(String str) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "FavoriteMgr_getLocalPicturePath",
                    IZmPTAwareMessage.QUERY_GET_LOCAL_PICTURE_PATH.ordinal(),
                    "",
                    SerializationUtils.serialize(StringUtils.safeString(str)),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return "";
    }

    /**
     * Sends an action with no payload (null bytes) on the Main thread. Without a channel this
     * returns true, whereas every other boolean action in this class returns false in that case.
     */
    public boolean disablePhoneAudio() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "disablePhoneAudio",
                    IZmPTAwareMessage.ACTION_DISABLE_PHONE_AUDIO.ordinal(),
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return true;
    }

    /**
     * Main-thread boolean query keyed by meetingHostId, serialized alone after safeString; false
     * is both the default handed to the query and the result when there is no channel.
     */
    public boolean isSimuliveHost(String meetingHostId) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isSimuliveHost",
                    IZmPTAwareMessage.QUERY_IS_SIMULIVE_HOST.ordinal(),
                    false,
                    SerializationUtils.serialize(StringUtils.safeString(meetingHostId)),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Same shape as isSimuliveHost but keyed by the nullable buddyJid, which passes through
     * safeString before serialization; false without a channel.
     */
    public boolean canChatBuddy(@Nullable String buddyJid) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isCanChatBuddy",
                    IZmPTAwareMessage.QUERY_IS_CAN_CHAT_BUDDY.ordinal(),
                    false,
                    SerializationUtils.serialize(StringUtils.safeString(buddyJid)),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Sent with the Unspecified thread mode and nothing is returned: doAction's result is dropped,
     * and without a channel the call does nothing. contactId goes into
     * ActionDocShareSelectContactParam as given, with no safeString step.
     */
    public void selectDocShareContact(@NonNull String contactId) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "docShareSelectContact",
                    IZmPTAwareMessage.ACTION_DOC_SHARE_SELECT_CONTACT.ordinal(),
                    SerializationUtils.serialize(new ActionDocShareSelectContactParam(contactId)),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
    }

    /**
     * Long query with 102 as both the default handed over and the no-channel result. The reply is
     * narrowed with intValue(), which keeps only the low 32 bits, so a reply of 4294967298 (2^32 +
     * 2) would come back as 2.
     */
    public int getPTLoginType() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return Long.valueOf(messengerProvider.queryLongResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "getPTLoginType",
                    IZmPTAwareMessage.QUERY_GET_PT_LOGIN_TYPE.ordinal(),
                    102L,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            )).intValue();
        }
        return 102;
    }

    /**
     * Payload-less boolean query (null bytes) on the Main thread; false without a channel.
     */
    public boolean canShowConnectToDevice() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "canShowConnectToDevice",
                    IZmPTAwareMessage.QUERY_CAN_SHOW_CONNECT_TO_DEVICE.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Packs the invite into QueryInviteBuddiesParam and sends it as a Main-thread long query,
     * narrowing the reply to int the same way getPTLoginType does; -1 is both the default and the
     * no-channel result. It declares RemoteException, ZMIllegalStateException and
     * TimeoutException, so callers must handle them even though the no-channel path simply returns
     * -1.
     */
    public int inviteBuddiesToConf(String[] buddyJids, String[] emails, String meetingId, long meetingNum, String invitationMsgTemplate, int inviteType) throws RemoteException, ZMIllegalStateException, TimeoutException {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            // The constructor order is inviteType, meetingNum, meetingId, template, buddyJids,
            // emails, which differs from this method's own parameter order. The two arrays go in
            // exactly as passed, null included, while the two strings pass through safeString.
            QueryInviteBuddiesParam param = new QueryInviteBuddiesParam(
                    inviteType,
                    meetingNum,
                    StringUtils.safeString(meetingId),
                    StringUtils.safeString(invitationMsgTemplate),
                    buddyJids,
                    emails
            );
            return Long.valueOf(messengerProvider.queryLongResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "inviteBuddiesToConf",
                    IZmPTAwareMessage.QUERY_INVITE_BUDDIES_TO_MEETING.ordinal(),
                    -1L,
                    SerializationUtils.serialize(param),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            )).intValue();
        }
        return -1;
    }

    // Returns the queried bytes, or null when no provider is available.
    @Nullable
    public byte[] getFavoriteListWithFilter(String filter) {
        // An empty array is the default handed to queryResult, so a caller can meet an empty array
        // when a channel exists and null when it does not, and has to handle both.
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();

        if (messengerProvider != null) {
            return messengerProvider.queryResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "FavoriteMgr_getFavoriteListWithFilter",
                    IZmPTAwareMessage.QUERY_GET_FAVORITE_LIST_WITH_FILTER.ordinal(),
                    new byte[0],
                    SerializationUtils.serialize(StringUtils.safeString(filter)),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return null;
    }

    /**
     * The int type is autoboxed to Integer before serialization, so what travels is a serialized
     * Integer rather than raw int bytes. Main-thread query; "" without a channel.
     */
    public String getURLByType(int type) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "getURLByType",
                    IZmPTAwareMessage.QUERY_GET_URL_BY_TYPE.ordinal(),
                    "",
                    SerializationUtils.serialize(type),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return "";
    }

    /**
     * Unspecified-thread action. The param constructor takes openSource first, then appId, appName
     * and homeUrl, each through safeString, and fromShareSheet last. Declares the same three
     * checked exceptions as inviteBuddiesToConf and returns false when there is no channel.
     */
    public boolean openZoomAppOnZR(String appId, String appName, int openSource, String homeUrl, boolean fromShareSheet) throws RemoteException, ZMIllegalStateException, TimeoutException {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            ActionOpenZoomAppOnZRParam param = new ActionOpenZoomAppOnZRParam(openSource, StringUtils.safeString(appId), StringUtils.safeString(appName), StringUtils.safeString(homeUrl), fromShareSheet);
            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "openZoomAppOnZR",
                    IZmPTAwareMessage.ACTION_OPEN_ZOOM_APP_ON_ZR.ordinal(),
                    SerializationUtils.serialize(param),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Builds ActionTrackingClientInteractParam with the fixed literal "in_meeting" in third
     * position and sends it as an Unspecified-thread action; false without a channel.
     */
    public boolean trackingClientInteract(int eventSource, int eventName, int eventLocation, int featureName, String deviceId, String errorReason) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            // Read at send time and only when a channel exists, so each event carries whatever
            // meeting number MeetingUtils2 reports at that moment, not one captured earlier.
            long meetingNumber = MeetingUtils2.getMeetingNumber();
            ActionTrackingClientInteractParam param = new ActionTrackingClientInteractParam(
                    eventSource, eventName, "in_meeting", eventLocation, featureName, meetingNumber, StringUtils.safeString(deviceId), StringUtils.safeString(errorReason)
            );

            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "trackingClientInteract",
                    IZmPTAwareMessage.ACTION_TRACKING_CLIENT_INTRACT.ordinal(),
                    SerializationUtils.serialize(param),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query on the Main thread; false without a channel.
     */
    public boolean canControlZRMeeting() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "canControlZRMeeting",
                    IZmPTAwareMessage.QUERY_CAN_CONTROL_ZR_MEETING.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * The param is built before the channel check, so it is created even when nothing is sent and
     * "" is returned. The action int goes first in the constructor and optionsJson is stored as
     * given, without safeString.
     */
    public String syncConfChatOption(String optionsJson, int action) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        QuerySyncConfChatOptionParam param = new QuerySyncConfChatOptionParam(action, optionsJson);
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "syncConfChatOption",
                    IZmPTAwareMessage.QUERY_SYNC_MEETING_CHAT_OPTION.ordinal(),
                    "",
                    SerializationUtils.serialize(param),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return "";
    }

    // Falls back to an IPC broadcast when the SDK does not handle the action itself.
    public void sendBroadcastAction(int action, @Nullable byte[] param) {
        // The SDK conf manager is asked first; only a false return leads to the IPC broadcast, so
        // an action it handles never crosses the channel.
        boolean handled = SdkConfManager.getInstance().tryHandleBroadcast(action, param);
        if (!handled) {
            IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
            if (messengerProvider != null) {
                // Unlike every other request here this uses the Broadcast IPC mode. The action int
                // is used directly as the message id, param is forwarded as raw bytes the caller
                // must already have serialized, and the name comes from DeviceTextUtil.wrapText
                // applied to the prefix and the action.
                messengerProvider.doAction(
                        IZmBusinessLine.Meeting.ordinal(),
                        DeviceTextUtil.wrapText("Meeting_Broadcast_Action_", action),
                        action,
                        param,
                        IZmBusinessLineIPCMode.Broadcast.ordinal(),
                        IZmBusinessLineThreadMode.Unspecified.ordinal()
                );
            }
        }
    }

    /**
     * Wraps eventId in ActionDisassocateEventForF2FParam and sends it as an Unspecified-thread
     * action; false without a channel.
     */
    public boolean disassocateEventForF2F(long eventId) {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            ActionDisassocateEventForF2FParam param = new ActionDisassocateEventForF2FParam(eventId);
            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "disassocateEventForF2F",
                    IZmPTAwareMessage.ACTION_DELETE_ASSOCIATE_EVENT_FOR_F2F.ordinal(),
                    SerializationUtils.serialize(param),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query sent with the Unspecified thread mode, unlike Main-mode queries
     * such as isAllowDisablePhoneAudio; false without a channel.
     */
    public boolean isZoomPhoneSupported() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isZoomPhoneSupported",
                    IZmPTAwareMessage.QUERY_IS_ZOOM_PHONE_SUPPORTED.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Same shape as isZoomPhoneSupported with its own message ordinal; false is both the default
     * handed over and the no-channel result.
     */
    public boolean shouldUseCnnForMeeting() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "shouldUseCnnForMeeting",
                    IZmPTAwareMessage.QUERY_SHOULD_USE_CNN_FOR_MEETING.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Unspecified-thread action; unlike disablePhoneAudio, a missing channel yields
     * false here.
     */
    public boolean updateCarConnectState() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "updateCarConnectState",
                    IZmPTAwareMessage.ACTION_UPDATE_CAR_CONNECT_STATE.ordinal(),
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    @NonNull
    public String getPairedSharingKey() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "getPairedSharingKey",
                    IZmPTAwareMessage.QUERY_GET_PAIRED_SHAREING_KEY.ordinal(),
                    "",
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return "";
    }

    public String getPreferredLanguage() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "getPreferredLanguage",
                    IZmPTAwareMessage.QUERY_PERFERRED_LANGUAGE.ordinal(),
                    "",
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return "";
    }

    /**
     * The number comes back as a String, not a long, and is "" without a channel;
     * Long.parseLong("") throws NumberFormatException, so check for empty before parsing.
     */
    public String getZRMeetingNo() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "getZRMeetingNo",
                    IZmPTAwareMessage.QUERY_GET_ZR_MEETING_NUMBER.ordinal(),
                    "",
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return "";
    }

    /**
     * Main-thread counterpart of getZRMeetingNo with the same "" fallback and no payload.
     */
    public String getZRName() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryStringResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "getZRName",
                    IZmPTAwareMessage.QUERY_GET_ZR_NAME.ordinal(),
                    "",
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return "";
    }

    /**
     * Unspecified-thread boolean query; without a channel it returns false, which a caller cannot
     * tell apart from a reply of no active call.
     */
    public boolean hasActivePhoneCall() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "hasActivePhoneCall",
                    IZmPTAwareMessage.QUERY_HAS_ACTIVE_PHONE_CALL.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /** Asks the PT process to bring its active phone call's screen back; nothing without a provider. */
    public void backToPhoneCall() {
        // Sent with the Main thread mode and no payload; doAction's result is dropped.
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "backToPhoneCall",
                    IZmPTAwareMessage.ACTION_BACK_TO_PHONE_CALL.ordinal(),
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
    }

    /**
     * Main-thread boolean query with no payload. disablePhoneAudio does not call it, so any check
     * before disabling is up to the caller.
     */
    public boolean isAllowDisablePhoneAudio() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isAllowDisablePhoneAudio",
                    IZmPTAwareMessage.QUERY_IS_ALLOW_DISABLE_PHONE_AUDIO.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query; false is both the default handed over and the
     * no-channel result.
     */
    public boolean isAuthenticating() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isAuthenticating",
                    IZmPTAwareMessage.QUERY_IS_AUTHENTICATING.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query in the Unspecified thread mode; false without a channel.
     */
    public boolean isAutoConnected() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isAutoConnected",
                    IZmPTAwareMessage.QUERY_IS_AUTO_CONNECTED.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query; false without a channel.
     */
    public boolean isBlurSnapshotEnabled() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isBlurSnapshotEnabled",
                    IZmPTAwareMessage.QUERY_IS_BLUR_SNAPSHOT_ENABLED.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Makes up to two IPC round trips: isSignedIn first, then the createBoEnabled query only when
     * that returned true. When not signed in it returns true without asking, and with no channel
     * at all isSignedIn yields false, so the result is true, not the false of the later fallback.
     */
    public boolean isCreateBoEnabled() {
        if (!isSignedIn()) {
            return true;
        }
        // The channel is fetched again here and can differ from the one isSignedIn used; if it has
        // become null by now the result is false.
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "createBoEnabled",
                    IZmPTAwareMessage.QUERY_CREATE_BO_ENABLED.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query in the Unspecified thread mode; false without a channel.
     */
    public boolean isDeveloperModeEnabled() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isDeveloperModeEnabled",
                    IZmPTAwareMessage.QUERY_IS_DEVELOPER_MODE_ENABLED.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query in the Unspecified thread mode; false is both the default handed
     * over and the no-channel result.
     */
    public boolean isInFront() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isInFront",
                    IZmPTAwareMessage.QUERY_IS_IN_FRONT.ordinal(),
                    false, null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query; false without a channel.
     */
    public boolean isPairedWithOldFlow() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isPairedWithOldFlow",
                    IZmPTAwareMessage.QUERY_IS_PAIRED_WITH_OLD_FLOW.ordinal(),
                    false,
                    null, IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query with its own ordinal, separate from
     * isPairedWithOldFlow; neither method calls the other.
     */
    public boolean isPairedZR() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isPairedZR",
                    IZmPTAwareMessage.QUERY_IS_PAIRED_ZR.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Unspecified-thread boolean query. Its false no-channel result is what sends
     * isCreateBoEnabled down its early return-true path.
     */
    public boolean isSignedIn() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isSignedIn",
                    IZmPTAwareMessage.QUERY_IS_SIGNED_IN.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query; false without a channel.
     */
    public boolean isSupportHandoffMeetingToZR() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isSupportHandoffMeetingToZR",
                    IZmPTAwareMessage.QUERY_IS_SUPPORT_HANDOFF_MEETING_TO_ZR.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query in the Unspecified thread mode; false without a channel.
     */
    public boolean isSupportsOpenApps() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isSupportsOpenApps",
                    IZmPTAwareMessage.QUERY_IS_SUPPORT_OPEN_APPS.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Uses a message ordinal separate from isSupportsOpenApps, and neither method consults the
     * other; Unspecified thread mode, false without a channel.
     */
    public boolean isSupportsOpenAppsInMeeting() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isSupportsOpenAppsInMeeting",
                    IZmPTAwareMessage.QUERY_IS_SUPPORT_OPEN_APPS_IN_MEETING.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query; false without a channel.
     */
    public boolean isTaiWanZH() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isTaiWanZH",
                    IZmPTAwareMessage.QUERY_IS_TAIWAN_ZH.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less boolean query in the Unspecified thread mode; false without a channel.
     */
    public boolean isVoiceRecorderConf() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isVoiceRecorderConf",
                    IZmPTAwareMessage.QUERY_IS_VOICE_RECORDER_CONF.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }

    /**
     * Payload-less Main-thread boolean query; false without a channel.
     */
    public boolean isWebAllowToShowPairZRButton() {
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.queryBooleanResult(
                    IZmBusinessLine.Meeting.ordinal(),
                    "isWebAllowToShowPairZRButton",
                    IZmPTAwareMessage.QUERY_IS_WEB_ALLOW_SHOW_PAIR_ZR_BUTTON.ordinal(),
                    false,
                    null,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Main.ordinal()
            );
        }
        return false;
    }

    /** Tells the PT process whether to check for a call to switch to once it has signed in. */
    public void setNeedCheckSwitchCall(boolean needCheck) {
        // The boolean is autoboxed to Boolean and serialized on its own, without a param object;
        // Unspecified thread mode, and doAction's result is dropped.
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "setNeedCheckSwitchCall",
                    IZmPTAwareMessage.ACTION_SET_CHECK_SWITCH_CALL.ordinal(),
                    SerializationUtils.serialize(needCheck),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
    }

    /** Asks the PT process to move (start, or join) the meeting of the given number, password and token. */
    public void moveMeeting(boolean start, long meetingNumber, @Nullable String psw, @Nullable String meetingToken) {
        // Both strings pass through safeString and are packed after start and meetingNumber, in
        // that constructor order; Unspecified thread mode, and doAction's result is dropped.
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "moveMeeting",
                    IZmPTAwareMessage.ACTION_MOVE_MEETING.ordinal(),
                    SerializationUtils.serialize(new ActionMoveMeetingParam(start, meetingNumber,
                            StringUtils.safeString(psw), StringUtils.safeString(meetingToken))),
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
    }

    /**
     * Sends an action (an IZmPTAwareMessage ordinal) with its serialised param to the other
     * process; false when no provider is available.
     */
    public boolean sendMessage(int action, @Nullable byte[] param) {
        // The action int is sent as the message id exactly as passed, with the fixed name
        // "sendMessage" for every action. Unlike sendBroadcastAction there is no SDK check first
        // and the mode is AIDL.
        IpcPtRequestBridge messengerProvider = BLCoreMgr.INSTANCE.getMessengerProvider().getPTSenderChannel();
        if (messengerProvider != null) {
            return messengerProvider.doAction(
                    IZmBusinessLine.Meeting.ordinal(),
                    "sendMessage",
                    action,
                    param,
                    IZmBusinessLineIPCMode.AIDL.ordinal(),
                    IZmBusinessLineThreadMode.Unspecified.ordinal()
            );
        }
        return false;
    }
}
