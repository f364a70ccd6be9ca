/*
 * Subclasses the live transcription implementation to record use of its public methods. Actions
 * that return MobileRTCSDKError run the base method and then pass the error's ordinal to
 * trackApiCall. Queries compute their answer first and then call EventTrackHelper.reportEvent with
 * only the method name. Several queries skip the base class and read directly from the
 * ZoomMeetingSDKCloseCaptionHelper singleton, while the two listener methods delegate without any
 * report. Every reported call is tagged with the same controller name, and results are returned
 * unchanged.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.LiveTranscriptionImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingLiveTranscriptionTracker extends LiveTranscriptionImpl {
	/**
	 * This single tag is used by every report from this class, on both the trackApiCall and the
	 * reportEvent paths.
	 */
	private static final String controllerName = "InMeetingLiveTranscriptionController";

	@Override
	public MobileRTCSDKError setMeetingSpokenLanguage(int lang) {
		// This is reported under the plain method name, the same as the two-argument overload
		// below, so the reports alone cannot tell which overload ran.
		MobileRTCSDKError ret = super.setMeetingSpokenLanguage(lang);
		// ordinal() depends on the declaration order of the MobileRTCSDKError constants, so
		// reordering that enum changes the numbers reported here and in the other trackApiCall
		// reports.
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setMeetingSpokenLanguage", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError setMeetingSpokenLanguage(int lang, boolean enableMordernLang) {
		// The enableMordernLang flag is passed to the base but is not part of the report.
		MobileRTCSDKError ret = super.setMeetingSpokenLanguage(lang, enableMordernLang);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setMeetingSpokenLanguage", ret.ordinal());
		return ret;
	}

	@Override
	public void addListener(InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener listener) {
		// Listener registration is delegated without any report, unlike the other methods here;
		// removeListener behaves the same way.
		super.addListener(listener);
	}

	@Override
	public MobileRTCSDKError assignCCPrivilege(long userId) {
		MobileRTCSDKError ret = super.assignCCPrivilege(userId);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "assignCCPrivilege", ret.ordinal());
		return ret;
	}

	@Override
	public boolean canAssignOthersToSendCC() {
		// The answer is taken before reporting, so if the base call throws, no event is recorded
		// for it.
		boolean result = super.canAssignOthersToSendCC();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canAssignOthersToSendCC");
		return result;
	}

	@Override
	public boolean canBeAssignedToSendCC(long userId) {
		// The userId argument is used only for the query; the report carries just the method name.
		boolean result = super.canBeAssignedToSendCC(userId);
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canBeAssignedToSendCC");
		return result;
	}

	@Override
	public boolean canDisableCaptions() {
		// This query bypasses super and reads from the close caption helper singleton, so
		// LiveTranscriptionImpl's own canDisableCaptions is not called here.
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().canDisableCaptions();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canDisableCaptions");
		return result;
	}

	@Override
	public boolean canStartLiveTranscription() {
		boolean result = super.canStartLiveTranscription();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canStartLiveTranscription");
		return result;
	}

	@Override
	public MobileRTCSDKError enableCaptions(boolean enableManual) {
		MobileRTCSDKError ret = super.enableCaptions(enableManual);
		// enableManual goes to the base implementation; only the resulting error ordinal is
		// tracked.
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "enableCaptions", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError enableMeetingManualCaption(boolean enable) {
		MobileRTCSDKError ret = super.enableMeetingManualCaption(enable);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "enableMeetingManualCaption", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError enableReceiveSpokenLanguageContent(boolean enable) {
		MobileRTCSDKError ret = super.enableReceiveSpokenLanguageContent(enable);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "enableReceiveSpokenLanguageContent", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError enableRequestLiveTranscription(boolean bEnable) {
		MobileRTCSDKError ret = super.enableRequestLiveTranscription(bEnable);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "enableRequestLiveTranscription", ret.ordinal());
		return ret;
	}

	@Override
	public List<InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage> getAvailableMeetingSpokenLanguages() {
		// The list is returned as the base provides it; neither its size nor its contents are
		// reported.
		List<InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage> result = super.getAvailableMeetingSpokenLanguages();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getAvailableMeetingSpokenLanguages");
		return result;
	}

	@Override
	public List<InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage> getAvailableTranslationLanguages() {
		List<InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage> result = super.getAvailableTranslationLanguages();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getAvailableTranslationLanguages");
		return result;
	}

	@Override
	public String getClosedCaptionUrlFor3rdParty() {
		// Like the other helper-backed getters, the URL comes from the close caption helper and is
		// never included in the report.
		String result = ZoomMeetingSDKCloseCaptionHelper.getInstance().getClosedCaptionUrlFor3rdParty();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getClosedCaptionUrlFor3rdParty");
		return result;
	}

	@Override
	public InMeetingLiveTranscriptionController.MobileRTCLiveTranscriptionStatus getLiveTranscriptionStatus() {
		// The status value is returned unchanged and is not logged; only the call itself is
		// recorded.
		InMeetingLiveTranscriptionController.MobileRTCLiveTranscriptionStatus result = super.getLiveTranscriptionStatus();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getLiveTranscriptionStatus");
		return result;
	}

	@Override
	public InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage getMeetingSpokenLanguage() {
		// The spoken-language and translation-language getters both read from the caption helper
		// rather than from the base class.
		InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage result = ZoomMeetingSDKCloseCaptionHelper.getInstance().getMeetingSpokenLanguage();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getMeetingSpokenLanguage");
		return result;
	}

	@Override
	public InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage getTranslationLanguage() {
		InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage result = ZoomMeetingSDKCloseCaptionHelper.getInstance().getTranslationLanguage();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getTranslationLanguage");
		return result;
	}

	@Override
	public boolean isCaptionsEnabled() {
		// This flag is read from the helper. The same pattern of a helper read followed by
		// reportEvent repeats for the remaining is-enabled and is-support queries. The exceptions
		// are isMeetingSupportCC and isRequestToStartLiveTranscriptionEnabled, which use super.
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isCaptionsEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isCaptionsEnabled");
		return result;
	}

	@Override
	public boolean isLiveTranscriptionFeatureEnabled() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isLiveTranscriptionFeatureEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isLiveTranscriptionFeatureEnabled");
		return result;
	}

	@Override
	public boolean isMeetingManualCaptionEnabled() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isMeetingManualCaptionEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isMeetingManualCaptionEnabled");
		return result;
	}

	@Override
	public boolean isMeetingSupportCC() {
		// Unlike its neighbours, this flag comes from the base implementation.
		boolean result = super.isMeetingSupportCC();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isMeetingSupportCC");
		return result;
	}

	@Override
	public boolean isMultiLanguageTranscriptionEnabled() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isMultiLanguageTranscriptionEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isMultiLanguageTranscriptionEnabled");
		return result;
	}

	@Override
	public boolean isReceiveSpokenLanguageContentEnabled() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isReceiveSpokenLanguageContentEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isReceiveSpokenLanguageContentEnabled");
		return result;
	}

	@Override
	public boolean isRequestToStartLiveTranscriptionEnabled() {
		// This flag is also read from the base implementation rather than from the caption helper.
		boolean result = super.isRequestToStartLiveTranscriptionEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isRequestToStartLiveTranscriptionEnabled");
		return result;
	}

	@Override
	public boolean isSupportRequestCaptions() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isSupportRequestCaptions();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isSupportRequestCaptions");
		return result;
	}

	@Override
	public boolean isSupportTranslationWhenRequestToStartCaptions() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isSupportTranslationWhenRequestToStartCaptions();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isSupportTranslationWhenRequestToStartCaptions");
		return result;
	}

	@Override
	public boolean isTextLiveTranslationEnabled() {
		boolean result = ZoomMeetingSDKCloseCaptionHelper.getInstance().isTextLiveTranslationEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isTextLiveTranslationEnabled");
		return result;
	}

	@Override
	public void removeListener(InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener listener) {
		// Removal is delegated with no report, the same as addListener.
		super.removeListener(listener);
	}

	@Override
	public MobileRTCSDKError requestToStartCaptions(boolean enable) {
		// The enable flag is not reported, so calls with true and with false produce the same
		// report apart from the error code.
		MobileRTCSDKError ret = super.requestToStartCaptions(enable);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "requestToStartCaptions", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError requestToStartLiveTranscription(boolean bEnable) {
		// Likewise, bEnable is passed only to the base; the report shows the method name and the
		// error ordinal.
		MobileRTCSDKError ret = super.requestToStartLiveTranscription(bEnable);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "requestToStartLiveTranscription", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError setTranslationLanguage(int lang) {
		// The lang code is forwarded unchanged; this class does no range check of its own.
		MobileRTCSDKError ret = super.setTranslationLanguage(lang);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setTranslationLanguage", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError startLiveTranscription() {
		// Start and stop are reported under separate method names, each with the error ordinal
		// from the base call.
		MobileRTCSDKError ret = super.startLiveTranscription();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "startLiveTranscription", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError stopLiveTranscription() {
		MobileRTCSDKError ret = super.stopLiveTranscription();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "stopLiveTranscription", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError withdrawCCPrivilege(long userId) {
		// This is reported only after the base call returns, the same as assignCCPrivilege above.
		MobileRTCSDKError ret = super.withdrawCCPrivilege(userId);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "withdrawCCPrivilege", ret.ordinal());
		return ret;
	}
}
