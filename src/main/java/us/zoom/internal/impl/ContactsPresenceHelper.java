/*
 * Bridges contact presence, starred contacts and meeting invitations between the native layer and
 * an app-supplied IPresenceHelperEvent. Public request methods reject IDs containing "@", remove
 * duplicates and pass the IDs to ZoomMeetingSDKBridgeHelper, returning an error code at once.
 * Results come back later through sinkListener, which checks feature support, strips domains from
 * IDs and posts each event to the main thread. Incoming invitations wait in pendingInvitations
 * until they are accepted, declined, canceled or cleared. A jid set with setPendingJid is invited
 * once meetingListener sees the meeting start, and the last invite sent is canceled when the
 * conference instance is destroyed.
 */
package us.zoom.internal.impl;

import android.os.Handler;
import android.text.TextUtils;

import com.belrozo.nydus.camera.CameraStrings;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.meeting.immersive.share.ShareTextBuilder;
import com.belrozo.videobox.ptapp.PTAppAPI4SDKSinkUI;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import audioroute.device.bluetooth.StringConcat;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.eventtrack.IInvitationMeetingHandler2;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.NativeDeclineMeetingParam;
import us.zoom.internal.jni.bean.NativeMeetingSDKInvitationInfo;
import us.zoom.internal.jni.bean.NativePresenceInfoItem;
import us.zoom.internal.jni.bean.NativeProfileInfoItem;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IPresenceHelper;
import us.zoom.sdk.IPresenceHelperEvent;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKPresenceStatus;
import us.zoom.sdk.ZoomSDK;

public class ContactsPresenceHelper implements IPresenceHelper {

    private static final String TAG = "IContactsHelper";
    /**
     * Upper bound on the raw list passed to inviteContactList, checked before duplicates are
     * removed, so 21 entries that shrink to 3 distinct IDs are still rejected.
     */
    private static final int MAX_INVITE_COUNT = 20;

    public static final boolean ENABLED = true;

    //listener
    IPresenceHelperEvent eventListener;
    /**
     * Main-thread handler: every listener callback and the star throttle reset run through it.
     */
    private Handler uiHandler = MainThreadHandler.getHandler();

    /**
     * Invitations received and not yet resolved, keyed by the string built from the meeting number
     * in onInviteBuddyToMeeting; entries are added only while a listener is set.
     */
    private Map<String, InvitationMeetingHandlerImpl> pendingInvitations = new HashMap<>();
    /**
     * True from a successful addStarContact or unStarContact until the native star/unstar callback
     * arrives or 300 ms pass, whichever comes first; while true, further star calls return
     * SDKERR_TOO_FREQUENT_CALL.
     */
    private boolean starThrottled = false;
    /**
     * Meeting number saved after the last successful inviteContactList, or 0 when none is
     * outstanding; used to cancel that invitation when the conference instance goes away.
     */
    private long meetingNumber = 0;
    /**
     * Contact to invite once the meeting reaches MEETING_STATUS_INMEETING; see meetingListener.
     */
    private String pendingJid;

    /**
     * Receives native results and pushes; each handler that reports to the app checks the listener
     * again inside the posted Runnable, so an event is dropped if setEvent cleared the listener
     * before the post ran.
     */
    PTAppAPI4SDKSinkUI.IPTAppAPI4SDKSinkUIListener sinkListener = new PTAppAPI4SDKSinkUI.SimplePTAppAPI4SDKSinkUIListener() {
        @Override
        public void Notify_VideoConfInstanceDestroyed() {
            // Conference gone: drop the deferred invite, and if an invite was sent, cancel it for
            // that meeting number and reset it to 0 so it is canceled only once.
            pendingJid = null;


            if (meetingNumber != 0 && isFeatureSupported()) {
                ZoomMeetingSDKBridgeHelper.getInstance().cancelMeetingInvitation(meetingNumber);
                meetingNumber = 0;
            }
        }

        @Override
        public void onGetContactPresence(
                List<NativePresenceInfoItem> presenceInfoList,
                String requestID) {
        }

        @Override
        public void onGetContactProfiles(
                List<NativeProfileInfoItem> requestProfiles,
                String requestID) {
            if (!isFeatureSupported()) {
                return;
            }

            // Each profile's numeric presence is mapped through toPresenceStatus on the callback's
            // thread, and the finished list is handed whole to the posted Runnable.
            final List<NativeContactInfo> contacts = new ArrayList<>();
            for (NativeProfileInfoItem profile : requestProfiles) {
                SDKPresenceStatus presenceStatus = toPresenceStatus(profile.m_presence);
                contacts.add(new NativeContactInfo(profile, presenceStatus));
            }
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onRequestContactDetailInfo(contacts);
                    }
                }
            });
        }

        @Override
        public void onGetStarContactList(List<String> contactList, String requestID) {
            if (!isFeatureSupported()) {
                return;
            }

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        // IDs reach the app without their domain part; see stripDomains.
                        eventListener.onRequestStarContact(stripDomains(contactList));
                    }
                }
            });
        }

        @Override
        public void onAcceptMeetingInvitation(long meetingNo) {
            if (!isFeatureSupported()) {
                return;
            }

            // Accepted elsewhere: the stored handler is invalidated and dropped before the app is
            // told.
            removeInvitationById(meetingNo);
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onMeetingAcceptedByOtherDevice(meetingNo);
                    }
                }
            });
        }

        @Override
        public void onCancelMeetingInvitation(long meetingNo) {
            if (!isFeatureSupported()) {
                return;
            }

            removeInvitationById(meetingNo);
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onMeetingInvitationCanceled(meetingNo);
                    }
                }
            });
        }

        @Override
        public void onContactPresenceUpdate(
                NativePresenceInfoItem presenceInfo,
                String requestID) {
            if (!isFeatureSupported()) {
                return;
            }

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        SDKPresenceStatus status = toPresenceStatus(presenceInfo._presence);
                        eventListener.onContactPresenceChanged(stripDomain(presenceInfo._jid), status);
                    }
                }
            });
        }

        @Override
        public void onDeclineMeetingInvitation(NativeDeclineMeetingParam param) {
            if (!isFeatureSupported()) {
                return;
            }

            removeInvitationById(param._meetingNo);
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        // A decline from another of my devices reports the meeting number; a
                        // decline by the invitee reports their bare ID instead.
                        if (param._isDeclinedByMyOtherDevice) {
                            eventListener.onMeetingDeclinedByOtherDevice(param._meetingNo);
                        } else {
                            eventListener.onMeetingInvitationDeclined(stripDomain(param._jid));
                        }

                    }
                }
            });
        }

        @Override
        public void onInviteBuddyToMeeting(NativeMeetingSDKInvitationInfo info) {
            if (!isFeatureSupported()) {
                return;
            }

            // ignore an invitation to the meeting this device is already in
            if (MeetingStateHelper.isInMeeting(false, true) || MeetingStateHelper.isJoiningMeeting() && MeetingStateHelper.isConfReady())  {
                // Conf number falls back to -1 when there is no context, which fails the > 0 test,
                // so the invite is not ignored.
                CmmConfContext contextObj = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
                long meetingNo = contextObj!=null? contextObj.getConfNumber():-1;
                if(meetingNo >0 && meetingNo == info._meetingNo){
                    LogHelper.info(TAG, "onInviteBuddyToMeeting  _meetingNo:" + info._meetingNo);
                    return;
                }
            }
            // Key for pendingInvitations; an invite with the same key from the same sender
            // (compared ignoring case) is treated as a repeat and dropped.
            String key = ShareTextBuilder.build(new StringBuilder(), info._meetingNo, "");
            InvitationMeetingHandlerImpl exitingInvitation = pendingInvitations.get(key);
            if (exitingInvitation != null &&
                    info._fromJid.equalsIgnoreCase(exitingInvitation.getFromJid())) {
                LogHelper.info(TAG, StringConcat.concat("onInviteBuddyToMeeting  repeat :", key));
                return;
            }

            // Invites whose sender equals the recipient are dropped; if the comparison throws, the
            // exception is only logged and the invite is still delivered.
            try {
                if (info._fromJid.equalsIgnoreCase(info._toJid)){
                    LogHelper.info(TAG, "onInviteBuddyToMeeting  from self :" + info._fromJid);
                    return;
                }
            } catch (Exception ex){
                LogHelper.info(TAG, "onInviteBuddyToMeeting error:" + ex.toString());
            }

            // The handler keeps a reference back to this helper; it is stored only when a listener
            // exists, and the post below checks the listener again at run time.
            InvitationMeetingHandlerImpl invitation = new IInvitationMeetingHandler2(info, ContactsPresenceHelper.this);
            if (eventListener != null) {
                pendingInvitations.put(key, invitation);
            }

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onReceiveInvitationToMeeting(invitation);
                    }
                }
            });
        }

        @Override
        public void onStarContact(List<String> contactList,
                                  String requestID) {
            // The native answer ends the throttle early: the flag is cleared and the pending 300
            // ms reset removed, even when the feature is not supported.
            scheduleThrottleReset(false);

            if (!isFeatureSupported()) {
                return;
            }

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onStarContactListChanged(stripDomains(contactList), true);
                    }
                }
            });
        }

        @Override
        public void onUnstarContact(List<String> contactList,
                                    String requestID) {
            scheduleThrottleReset(false);

            if (!isFeatureSupported()) {
                return;
            }

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null) {
                        eventListener.onStarContactListChanged(stripDomains(contactList), false);
                    }
                }
            });
        }
    };

    /**
     * Fires the deferred invite set by setPendingJid once the meeting is joined; pendingJid is
     * cleared afterwards so a later status change does not invite again.
     */
    private MeetingServiceListener meetingListener = new MeetingServiceListener() {
        @Override
        public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
        }

        @Override
        public void onMeetingStatusChanged(MeetingStatus meetingStatus,
                                           int errorCode, int internalErrorCode) {
            if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING &&
                    !TextUtils.isEmpty(pendingJid)) {
                inviteContact(pendingJid);
                pendingJid = null;
            }
        }
    };

    /**
     * Both listeners are registered at construction, so callbacks can arrive before setEvent is
     * called.
     */
    public ContactsPresenceHelper() {
        PTAppAPI4SDKSinkUI.getInstance().addListener(sinkListener);
        ZoomSDK.getInstance().getMeetingService().addListener(meetingListener);
    }

    /**
     * Maps the native presence code: 0 and 2 become UnAvailable, 1 and 3 to 10 map one-to-one to
     * named states, and any other value, such as 11 or -1, becomes None.
     */
    private SDKPresenceStatus toPresenceStatus(int presence) {
        switch (presence) {
            case 1:
                return SDKPresenceStatus.SDKPresenceStatus_Available;
            case 3:
                return SDKPresenceStatus.SDKPresenceStatus_Away;
            case 4:
                return SDKPresenceStatus.SDKPresenceStatus_DoNotDisturb;
            case 5:
                return SDKPresenceStatus.SDKPresenceStatus_InMeeting;
            case 6:
                return SDKPresenceStatus.SDKPresenceStatus_PhoneCall;
            case 7:
                return SDKPresenceStatus.SDKPresenceStatus_Presenting;
            case 8:
                return SDKPresenceStatus.SDKPresenceStatus_Calendar;
            case 9:
                return SDKPresenceStatus.SDKPresenceStatus_Busy;
            case 10:
                return SDKPresenceStatus.SDKPresenceStatus_OutOfOffice;
            case 0:
                //fall through
            case 2:
                return SDKPresenceStatus.SDKPresenceStatus_UnAvailable;
            default:
                return SDKPresenceStatus.SDKPresenceStatus_None;
        }
    }

    /**
     * Requests profiles for the given IDs and returns the bridge's request ID; a null or empty
     * list returns an empty string without calling the bridge, which the caller treats as failure.
     */
    private String encodeContactList(List<String> contactList) {
        if (contactList == null || contactList.isEmpty()) {
            return "";
        }

        return ZoomMeetingSDKBridgeHelper.getInstance().requestContactProfiles(contactList);
    }

    @Override
    public MobileRTCSDKError subscribeUserPresence(List<String> contactList) {
        LogHelper.info(TAG, "subscribeUserPresence ");
        if (!isFeatureSupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        if (contactList == null || contactList.isEmpty()) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // The whole request fails if any ID contains "@", so callers must pass bare IDs.
        contactList = removeDuplicates(contactList);
        for (String jid : contactList) {
            if (jid.indexOf("@") >= 0) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
        }

        // An empty request ID from the bridge means the request was not issued.
        if (TextUtils.isEmpty(ZoomMeetingSDKBridgeHelper.getInstance().subscribePresence(contactList))) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError unSubscribeUserPresence(List<String> contactList) {
        LogHelper.info(TAG, "unSubscribeUserPresence ");
        if (!isFeatureSupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        if (contactList == null || contactList.isEmpty()) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // Same validation as subscribeUserPresence.
        contactList = removeDuplicates(contactList);
        for (String jid : contactList) {
            if (jid.indexOf("@") >= 0) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
        }

        if (TextUtils.isEmpty(ZoomMeetingSDKBridgeHelper.getInstance().unsubscribePresence(contactList))) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError inviteContact(String jid) {
        LogHelper.info(TAG, "inviteUserToMeeting ");
        if (TextUtils.isEmpty(jid)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        List<String> contactList = new ArrayList<>(1);
        contactList.add(jid);
        return inviteContactList(contactList);
    }

    @Override
    public MobileRTCSDKError inviteContactList(List<String> contactList) {
        LogHelper.info(TAG, "inviteContactList ");
        if (contactList == null || contactList.isEmpty()) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (contactList.size() > MAX_INVITE_COUNT) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // Duplicate removal also changes the caller's list (see removeDuplicates); null entries
        // are rejected here along with IDs containing "@".
        List<String> actualList = removeDuplicates(contactList);
        for (String jid : actualList) {
            if (jid == null || jid.contains("@")) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
        }

        // Invites go through NotificationServiceHelper; on success the current meeting number is
        // saved so Notify_VideoConfInstanceDestroyed can cancel the invite.
        MobileRTCSDKError error = NotificationServiceHelper.getInstance().inviteBuddies(actualList);
        if (error == MobileRTCSDKError.SDKERR_SUCCESS
                && ZoomSDK.getInstance().getInMeetingService() != null) {
            meetingNumber = ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber();
        }
        return error;
    }

    @Override
    public MobileRTCSDKError requestStarContact() {
        LogHelper.info(TAG, "requestStarContacts ");
        if (!isFeatureSupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        StringBuilder requestId = new StringBuilder();
        // The bridge writes the request ID into the builder; the star list itself arrives later in
        // onGetStarContactList. A non-zero return is logged and converted by SdkErrorHelper.
        int ret = ZoomMeetingSDKBridgeHelper.getInstance().requestStarContacts(requestId);
        if (ret != 0) {
            LogHelper.info(TAG, CameraStrings.format("requestStarContacts  bridgeError:", ret, " pageIndex:"));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError requestUserDetailInfo(List<String> contactList) {
        LogHelper.info(TAG, "requestUserDetailInfo ");
        if (!isFeatureSupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        if (contactList == null || contactList.isEmpty()) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        contactList = removeDuplicates(contactList);
        for (String jid : contactList) {
            if (jid.indexOf("@") >= 0) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
        }

        // Profiles arrive later through onGetContactProfiles, which the app receives as
        // onRequestContactDetailInfo.
        String requestId = encodeContactList(contactList);
        if (TextUtils.isEmpty(requestId)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError addStarContact(String jid) {
        LogHelper.info(TAG, StringConcat.concat("addStarUser ", jid));
        if (!isFeatureSupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        if (TextUtils.isEmpty(jid)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        // The throttle check comes before the "@" check, so an invalid ID inside the throttle
        // window gets SDKERR_TOO_FREQUENT_CALL.
        if (starThrottled) {
            return MobileRTCSDKError.SDKERR_TOO_FREQUENT_CALL;
        }

        if (jid.indexOf("@") >= 0) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (TextUtils.isEmpty(ZoomMeetingSDKBridgeHelper.getInstance().starContact(jid))) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        // The throttle starts only after the bridge accepted the request; a failed star call
        // leaves it open.
        scheduleThrottleReset(true);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError unStarContact(String jid) {
        LogHelper.info(TAG, StringConcat.concat("removeStarUser ", jid));
        if (!isFeatureSupported()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }

        if (TextUtils.isEmpty(jid)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (starThrottled) {
            return MobileRTCSDKError.SDKERR_TOO_FREQUENT_CALL;
        }

        if (jid.indexOf("@") >= 0) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (TextUtils.isEmpty(ZoomMeetingSDKBridgeHelper.getInstance().unstarContact(jid))) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        scheduleThrottleReset(true);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError setEvent(IPresenceHelperEvent event) {
        // Null is accepted and silences all further events; onInviteBuddyToMeeting also stops
        // storing invitations while it is null.
        this.eventListener = event;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Deferred invite target; used by meetingListener and cleared by
     * Notify_VideoConfInstanceDestroyed.
     */
    public void setPendingJid(String jid) {
        pendingJid = jid;
    }

    // lifts the star/unstar call throttle once the delay has passed
    Runnable throttleResetTask = new Runnable() {
        @Override
        public void run() {
            starThrottled = false;
        }
    };

    /**
     * Replaces the contents of the given list with its distinct entries and returns that same
     * list, so the caller's list changes and its order follows HashMap iteration; for example, [b,
     * a, b] may come back as [a, b].
     */
    private List<String> removeDuplicates(List<String> contactList) {
        if (contactList == null || contactList.isEmpty()) {
            return contactList;
        }

        HashMap<String, String> map = new HashMap<>();
        for (String jid : contactList) {
            map.put(jid, jid);
        }

        contactList.clear();
        contactList.addAll(map.keySet());
        return contactList;
    }

    public void clearInvitations() {
        // Each handler is invalidated before the map is emptied.
        for (InvitationMeetingHandlerImpl invitation : pendingInvitations.values()) {
            invitation.invalidate();
        }

        pendingInvitations.clear();
    }

    /**
     * Finds the entry by identity and removes it without invalidating the handler, unlike
     * removeInvitationById; when several keys hold the same handler, the last one iterated is
     * removed.
     */
    public void removeInvitation(InvitationMeetingHandlerImpl invitation) {
        String meetingNo = "";
        for (Map.Entry<String, InvitationMeetingHandlerImpl> entry : pendingInvitations.entrySet()) {
            if (entry.getValue() == invitation) {
                meetingNo = entry.getKey();
            }
        }

        pendingInvitations.remove(meetingNo);
    }

    public void removeInvitationById(long meetingId) {
        // The key is the decimal form of the meeting ID; a missing key is a no-op.
        String key = meetingId + "";
        InvitationMeetingHandlerImpl invitation = pendingInvitations.get(key);
        if (invitation != null) {
            invitation.invalidate();
            pendingInvitations.remove(key);
        }
    }

    /**
     * Checked on each call rather than cached.
     */
    private boolean isFeatureSupported() {
        return ZoomMeetingSDKBridgeHelper.getInstance().isPresenceSupported();
    }

    /**
     * true raises the throttle and schedules throttleResetTask after 300 ms; false lowers it at
     * once and removes any scheduled reset.
     */
    private void scheduleThrottleReset(boolean scheduleDelayedTask) {
        this.starThrottled = scheduleDelayedTask;
        if (scheduleDelayedTask) {
            uiHandler.postDelayed(throttleResetTask, 300);
        } else {
            uiHandler.removeCallbacks(throttleResetTask);
        }
    }

    /**
     * Returns a new list of bare IDs; if conversion throws, as it does for a null list, the input
     * is returned unchanged.
     */
    private List<String> stripDomains(List<String> contactList) {
        try {
            ArrayList<String> result = new ArrayList<>(contactList.size());
            for (String jid : contactList) {
                result.add(stripDomain(jid));
            }

            return result;
        } catch (Exception e) {
        }

        return contactList;
    }

    private String stripDomain(String jid) {
        if (TextUtils.isEmpty(jid)) {
            return jid;
        }

        int pos = jid.lastIndexOf("@");
        if (pos > 0) {
            return jid.substring(0, pos);
        }

        return jid;
    }
}
