/*
 * Wraps the in-meeting audio controller so that each overridden call is followed by a usage report
 * tagged with MODULE_NAME. Boolean and int queries call EventTrackHelper.reportEvent with only the
 * method name. Calls returning MobileRTCSDKError or MobileRTCRawDataError instead send the
 * result's ordinal through trackApiCall on the bridge singleton. Several queries skip the
 * superclass and read straight from the ZoomMeetingSDKAudioHelper singleton. In every method the
 * report follows the work, so an exception from the underlying call means nothing is reported.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.ErrorCodeMapping;
import us.zoom.internal.impl.InMeetingAudioControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCRawDataError;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingAudioEventTracker extends InMeetingAudioControllerImpl {

    /**
     * Label used for both reportEvent and trackApiCall reports in this class.
     */
    private static final String MODULE_NAME = "InMeetingAudioController";

    @Override
    public boolean canEnableMuteOnEntry() {
        // Reads from the audio helper singleton rather than super, passing the fixed argument 2 as
        // it stands; isMuteOnEntryOn passes the same literal, so the two stay in step only while
        // both match.
        boolean bRet = ZoomMeetingSDKAudioHelper.getInstance().canEnableMuteOnEntry(2);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME,  "canEnableMuteOnEntry");
        return bRet;
    }

    @Override
    public boolean canSwitchAudioOutput() {
        boolean bRet = super.canSwitchAudioOutput();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "canSwitchAudioOutput");
        return bRet;
    }

    @Override
    public boolean canUnmuteMyAudio() {
        // Comes straight from the audio helper singleton, not super, as do canEnableMuteOnEntry,
        // isIncomingAudioStopped, both mute-on-entry queries and isPlayMeetingAudioEnabled, so
        // logic added to the superclass versions of these does not run through this tracker.
        boolean bRet = ZoomMeetingSDKAudioHelper.getInstance().canUnmuteMyAudio();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "canUnmuteMyAudio");
        return bRet;
    }

    @Override
    public MobileRTCSDKError connectAudioWithVoIP() {
        // The tracked code is the enum's ordinal, its declaration position, so reordering
        // MobileRTCSDKError constants changes the numbers recorded for every call of this kind;
        // ordinal() is invoked on the result, so it must be non-null.
        MobileRTCSDKError bResult = super.connectAudioWithVoIP();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "connectAudioWithVoIP", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError disconnectAudio() {
        MobileRTCSDKError bResult = super.disconnectAudio();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "disconnectAudio", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError enableMuteOnEntry(boolean bEnable, boolean bFlag) {
        // Both flags go to super as given; only the resulting code is reported, not which flags
        // were passed.
        MobileRTCSDKError bResult = super.enableMuteOnEntry(bEnable, bFlag);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "enableMuteOnEntry", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCRawDataError enablePlayMeetingAudio(boolean bEnable) {
        // The helper's raw native return is converted into MobileRTCRawDataError first, so the
        // tracked ordinal is that of the mapped constant rather than the raw code, and the same
        // mapped constant is returned.
        MobileRTCRawDataError DisplayRawdataError = ErrorCodeMapping.mapRawDataError(ZoomMeetingSDKAudioHelper.getInstance().enablePlayMeetingAudio(bEnable));
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "enablePlayMeetingAudio", DisplayRawdataError.ordinal());
        return DisplayRawdataError;
    }

    @Override
    public boolean getLoudSpeakerStatus() {
        boolean bRet = super.getLoudSpeakerStatus();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getLoudSpeakerStatus");
        return bRet;
    }

    @Override
    public int getSupportedMeetingAudioType() {
        // The int is returned unchanged, but it is not part of the report, so the supported type
        // cannot be recovered from the event.
        int bRet = super.getSupportedMeetingAudioType();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getSupportedMeetingAudioType");
        return bRet;
    }

    @Override
    public boolean is3rdPartyTelephonyAudioOn() {
        boolean bRet = super.is3rdPartyTelephonyAudioOn();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "is3rdPartyTelephonyAudioOn");
        return bRet;
    }

    @Override
    public boolean isAudioConnected() {
        boolean bRet = super.isAudioConnected();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isAudioConnected");
        return bRet;
    }

    @Override
    public boolean isIncomingAudioStopped() {
        boolean bRet = ZoomMeetingSDKAudioHelper.getInstance().isIncomingAudioStopped();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isIncomingAudioStopped");
        return bRet;
    }

    @Override
    public boolean isMuteOnEntryEnabled() {
        boolean bRet = ZoomMeetingSDKAudioHelper.getInstance().isMuteOnEntryEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isMuteOnEntryEnabled");
        return bRet;
    }

    @Override
    public boolean isMuteOnEntryOn() {
        boolean bRet = ZoomMeetingSDKAudioHelper.getInstance().isMuteOnEntryOn(2);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isMuteOnEntryOn");
        return bRet;
    }

    @Override
    public boolean isMyAudioMuted() {
        boolean bRet = super.isMyAudioMuted();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isMyAudioMuted");
        return bRet;
    }

    @Override
    public boolean isPlayMeetingAudioEnabled() {
        boolean bRet = ZoomMeetingSDKAudioHelper.getInstance().isPlayMeetingAudioEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isPlayMeetingAudioEnabled");
        return bRet;
    }

    @Override
    public MobileRTCSDKError muteAllAttendeeAudio(boolean bMute) {
        // The bMute flag is not reported, so a call with false is still recorded under the
        // muteAllAttendeeAudio name, separate from unmuteAllAttendeeAudio.
        MobileRTCSDKError bResult = super.muteAllAttendeeAudio(bMute);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "muteAllAttendeeAudio", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError muteAttendeeAudio(boolean bMute, long userId) {
        MobileRTCSDKError bResult = super.muteAttendeeAudio(bMute, userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "muteAttendeeAudio", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError muteMyAudio(boolean bMute) {
        MobileRTCSDKError bResult = super.muteMyAudio(bMute);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "muteMyAudio", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError setLoudSpeakerStatus(boolean bSpeakOn) {
        MobileRTCSDKError bResult = super.setLoudSpeakerStatus(bSpeakOn);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "setLoudSpeakerStatus", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError setMuteOnEntry(boolean bEnable) {
        MobileRTCSDKError bResult = super.setMuteOnEntry(bEnable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "setMuteOnEntry", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError stopIncomingAudio(boolean bStop) {
        MobileRTCSDKError bResult = super.stopIncomingAudio(bStop);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "stopIncomingAudio", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError unmuteAllAttendeeAudio() {
        MobileRTCSDKError bResult = super.unmuteAllAttendeeAudio();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "unmuteAllAttendeeAudio", bResult.ordinal());
        return bResult;
    }
}
