/*
 * Tracks the contact-presence helper's calls. Every method that returns MobileRTCSDKError runs the
 * parent first and then sends the API name and the error's ordinal to trackApiCall, except
 * setEvent, which only delegates. Star, invite, detail-info and subscription requests are
 * therefore each counted once per call, with their outcome. No state is kept here; the parent
 * holds any listener and request state.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.ContactsPresenceHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IPresenceHelperEvent;
import us.zoom.sdk.MobileRTCSDKError;

public class PresenceHelperEventTrack extends ContactsPresenceHelper {
    private static final String TAG ="IPresenceHelper";

    @Override
    public MobileRTCSDKError addStarContact(String string) {
        // The contact string is passed through untouched; only the outcome code, not the contact,
        // goes into the tracking call.
        MobileRTCSDKError errorRet = super.addStarContact(string);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"addStarContact",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError inviteContact(String string) {
        MobileRTCSDKError errorRet = super.inviteContact(string);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"inviteContact",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError inviteContactList(List<String> list) {
        // Counts once per call, not once per list entry, so inviting three contacts in one list
        // records a single inviteContactList event.
        MobileRTCSDKError errorRet = super.inviteContactList(list);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"inviteContactList",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError requestStarContact() {
        // This request takes no arguments; its returned code is tracked the same way as the calls
        // that carry contacts.
        MobileRTCSDKError errorRet = super.requestStarContact();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"requestStarContact",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError requestUserDetailInfo(List<String> list) {
        // Like the other list calls, one tracking entry is written for the whole list regardless
        // of how many user ids it holds.
        MobileRTCSDKError errorRet = super.requestUserDetailInfo(list);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"requestUserDetailInfo",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError setEvent(IPresenceHelperEvent iPresenceHelperEvent) {
        // Setting the event listener is not reported, matching how listener registration is
        // treated in the share controller wrapper.
        return super.setEvent(iPresenceHelperEvent);
    }

    @Override
    public MobileRTCSDKError subscribeUserPresence(List<String> list) {
        MobileRTCSDKError errorRet = super.subscribeUserPresence(list);
        // Subscribe and unsubscribe are tracked under separate names, so both directions can be
        // counted independently.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"subscribeUserPresence",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError unStarContact(String string) {
        MobileRTCSDKError errorRet = super.unStarContact(string);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"unStarContact",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError unSubscribeUserPresence(List<String> list) {
        MobileRTCSDKError errorRet = super.unSubscribeUserPresence(list);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"unSubscribeUserPresence",errorRet.ordinal());
        return errorRet;
    }
}
