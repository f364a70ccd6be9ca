/*
 * Wraps the webinar controller, built on HomeWelcomeModal, so each webinar call is recorded after
 * it runs. Permission changes and role moves return MobileRTCSDKError and are tracked with
 * trackApiCall and the error ordinal, while queries go through reportEvent with only the label and
 * the method name. Two chat and video permission checks read ZoomMeetingSDKWebinarHelper directly
 * instead of the parent. isSupportAttendeeTalk answers true without consulting anything, and
 * listener add and remove pass through untracked.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.HomeWelcomeModal;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWebinarHelper;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.WebinarRegistLegalNoticeContent;
import us.zoom.sdk.ZoomSDKAttendeeViewMode;

public class WebinarControllerEventTrack extends HomeWelcomeModal {
    /**
     * Controller label passed as the first argument to both tracking paths in this class.
     */
    private static final String CONTROLLER_NAME = "InMeetingWebinarController";

    @Override
    public MobileRTCSDKError allowAttendeeRaiseHand() {
        MobileRTCSDKError ret = super.allowAttendeeRaiseHand();
        // The allow and disallow pairs below share this shape: parent call, tracking with the
        // outcome ordinal, then return, so each toggle is logged separately whatever error value
        // it produced.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"allowAttendeeRaiseHand", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError allowAttendeeTalk(long userId) {
        // userId reaches the parent only; tracking records which method ran and its outcome, not
        // which attendee was affected.
        MobileRTCSDKError ret = super.allowAttendeeTalk(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"allowAttendeeTalk", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError allowAttendeeViewTheParticipantCount() {
        MobileRTCSDKError ret = super.allowAttendeeViewTheParticipantCount();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"allowAttendeeViewTheParticipantCount", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError allowPanelistStartVideo() {
        MobileRTCSDKError ret = super.allowPanelistStartVideo();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"allowPanelistStartVideo", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError allowWebinarEmojiReaction() {
        MobileRTCSDKError ret = super.allowWebinarEmojiReaction();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"allowWebinarEmojiReaction", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError depromptPanelist2Attendee(long userId) {
        // As with allowAttendeeTalk, userId is not part of the tracked entry.
        MobileRTCSDKError ret = super.depromptPanelist2Attendee(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"depromptPanelist2Attendee", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError disAllowAttendeeTalk(long userId) {
        MobileRTCSDKError ret = super.disAllowAttendeeTalk(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"disAllowAttendeeTalk", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError disallowAttendeeRaiseHand() {
        MobileRTCSDKError ret = super.disallowAttendeeRaiseHand();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"disallowAttendeeRaiseHand", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError disallowAttendeeViewTheParticipantCount() {
        MobileRTCSDKError ret = super.disallowAttendeeViewTheParticipantCount();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"disallowAttendeeViewTheParticipantCount", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError disallowPanelistStartVideo() {
        MobileRTCSDKError ret = super.disallowPanelistStartVideo();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"disallowPanelistStartVideo", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError disallowWebinarEmojiReaction() {
        MobileRTCSDKError ret = super.disallowWebinarEmojiReaction();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"disallowWebinarEmojiReaction", ret.ordinal());
        return ret;
    }

    @Override
    public ZoomSDKAttendeeViewMode getAttendeeViewMode() {
        ZoomSDKAttendeeViewMode ret = super.getAttendeeViewMode();
        // Getters log after reading, so the value returned is exactly the one the parent produced;
        // the view mode itself is not recorded.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"getAttendeeViewMode");
        return ret;
    }

    @Override
    public int getParticipantCount() {
        // The count is returned as the parent computed it, and tracking does not include the
        // number.
        int ret = super.getParticipantCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"getParticipantCount");
        return ret;
    }

    @Override
    public WebinarRegistLegalNoticeContent getWebinarRegistrationLegalNoticesExplained() {
        // The legal notice content object is passed back from the parent as received.
        WebinarRegistLegalNoticeContent ret = super.getWebinarRegistrationLegalNoticesExplained();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"getWebinarRegistrationLegalNoticesExplained");
        return ret;
    }

    @Override
    public String getWebinarRegistrationLegalNoticesPrompt() {
        String ret = super.getWebinarRegistrationLegalNoticesPrompt();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"getWebinarRegistrationLegalNoticesPrompt");
        return ret;
    }

    @Override
    public boolean isAllowAttendeeChat() {
        // Reads the webinar helper singleton rather than super, so this check does not follow the
        // parent's isAllowAttendeeChat.
        boolean ret = ZoomMeetingSDKWebinarHelper.getInstance().isAllowAttendeeChat();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isAllowAttendeeChat");
        return ret;
    }

    @Override
    public boolean isAllowPanellistStartVideo() {
        // The public name spells Panellist while the helper method spells Panelist; the helper is
        // called directly, bypassing the parent.
        boolean ret = ZoomMeetingSDKWebinarHelper.getInstance().isAllowPanelistStartVideo();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isAllowPanellistStartVideo");
        return ret;
    }

    @Override
    public boolean isAttendeeRaiseHandAllowed() {
        boolean ret = super.isAttendeeRaiseHandAllowed();
        // Reported after the parent answers, like the other allowed checks.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isAttendeeRaiseHandAllowed");
        return ret;
    }

    @Override
    public boolean isAttendeeViewTheParticipantCountAllowed() {
        boolean ret = super.isAttendeeViewTheParticipantCountAllowed();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isAttendeeViewTheParticipantCountAllowed");
        return ret;
    }

    @Override
    public boolean isSupportAttendeeTalk() {
        // No check is made here: the call is reported and the answer is always true, whatever the
        // meeting or parent state.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isSupportAttendeeTalk");
        return true;
    }

    @Override
    public boolean isWebinarEmojiReactionAllowed() {
        boolean ret = super.isWebinarEmojiReactionAllowed();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isWebinarEmojiReactionAllowed");
        return ret;
    }

    @Override
    public boolean isWebinarEmojiReactionSupported() {
        // Supported and allowed are separate checks, each reported under its own name.
        boolean ret = super.isWebinarEmojiReactionSupported();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),CONTROLLER_NAME,"isWebinarEmojiReactionSupported");
        return ret;
    }

    @Override
    public MobileRTCSDKError promptAttendee2Panelist(long userId) {
        // Same pattern as depromptPanelist2Attendee, with userId forwarded only to the parent.
        MobileRTCSDKError ret = super.promptAttendee2Panelist(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"promptAttendee2Panelist", ret.ordinal());
        return ret;
    }

    @Override
    public void addListener(InMeetingWebinarController.InMeetingWebinarListener listener) {
        // Listener registration is passed to the parent without any tracking, unlike the AI
        // Companion wrapper's listener methods.
        super.addListener(listener);
    }

    @Override
    public void removeListener(InMeetingWebinarController.InMeetingWebinarListener listener) {
        // Removal is likewise untracked.
        super.removeListener(listener);
    }

    @Override
    public MobileRTCSDKError setAttendeeViewMode(ZoomSDKAttendeeViewMode viewMode) {
        MobileRTCSDKError ret = super.setAttendeeViewMode(viewMode);
        // The chosen view mode is not tracked, only the method name and the error ordinal.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME,"setAttendeeViewMode", ret.ordinal());
        return ret;
    }
}
