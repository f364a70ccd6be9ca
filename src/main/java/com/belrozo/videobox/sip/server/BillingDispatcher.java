package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * Static entry to the PBX user's account objects and switches the engine holds: the cloud PBX account, the PBX
 * feature options and capabilities, the call configuration and call-control and one-tap-join APIs, and the
 * account's language, voicemail task and IP-restriction settings.
 */
public final class BillingDispatcher {

    private BillingDispatcher() {
    }

    /** The signed-in user's cloud PBX account; null when the user has none. */
    @Nullable
    public static CloudPBX getCloudPBX() {
        long handle = getCloudPBXImpl();
        return handle == 0L ? null : new CloudPBX(handle);
    }

    /** Reports a call's billing details through the PBX module's billing API; nothing happens without one. */
    public static void dispatch(@Nullable com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXBillingProto billing) {
        IPBXModule module = CmmSIPModuleManager.getInstance().getPbxModule(false);
        IPBXBillingAPI api = module == null ? null : module.getBillingAPI();
        if (billing != null && api != null) {
            api.reportBillingHour(billing);
        }
    }

    /** Uploads one real-time log entry through the PBX module; nothing happens without one. */
    public static void dispatch(@Nullable com.belrozo.videobox.sip.log.RealTimeLogBean log) {
        IPBXModule module = CmmSIPModuleManager.getInstance().getPbxModule(false);
        if (log == null || module == null) {
            return;
        }
        module.uploadRealtimeLog(com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPRealtimeLogProto.newBuilder()
                .setBusiness(log.getBusiness())
                .setMessage(log.getMessage())
                .setNonPiiData(log.getNonPiiData())
                .setPiiData(log.getPiiData())
                .setLogLevel(log.getLogLevel())
                .setModule(log.getModule())
                .setBusinessId(log.getBusinessId())
                .build());
    }

    /** Whether the PBX feature option with this bit index is on for the user. */
    public static boolean isFeatureEnabled(long featureBit) {
        return isFeatureEnabledImpl(featureBit);
    }

    /** Tells the phone engine which audio device (by its GUID) calls go through. */
    public static void setAudioDeviceGuid(@Nullable String guid) {
        setAudioDeviceGuidImpl(guid);
    }

    /** Whether the user's phone has the PBX capability with this bit index. */
    public static boolean isCapabilityEnabled(long capabilityBit) {
        return isCapabilityEnabledImpl(capabilityBit);
    }

    /** Whether the account's IP restriction blocks phone media (sharing, playback) from this network. */
    public static boolean isRestrictedByIp() {
        return isRestrictedByIpImpl();
    }

    @Nullable
    public static ISIPCallConfigration getCallConfiguration() {
        long handle = getCallConfigurationImpl();
        return handle == 0L ? null : new ISIPCallConfigration(handle);
    }

    @Nullable
    public static ISIPCallControlAPI getCallControlApi() {
        long handle = getCallControlApiImpl();
        return handle == 0L ? null : new ISIPCallControlAPI(handle);
    }

    @Nullable
    public static IOneTapJoinMeetingController getOneTapJoinMeetingController() {
        long handle = getOneTapJoinMeetingControllerImpl();
        return handle == 0L ? null : new IOneTapJoinMeetingController(handle);
    }

    /** The PBX account's language code (en ...). */
    @Nullable
    public static String getLanguage() {
        return getLanguageImpl();
    }

    /** When the PBX data (call history) was last updated, in milliseconds. */
    public static long getLastUpdateTime() {
        return getLastUpdateTimeImpl();
    }

    /** How many seconds a failed voicemail task waits before it is retried. */
    public static int getVoicemailTaskRetrySeconds() {
        return getVoicemailTaskRetrySecondsImpl();
    }

    @Nullable
    public static String getVoicemailTaskReminderUrl() {
        return getVoicemailTaskReminderUrlImpl();
    }

    @Nullable
    public static String getEncryptionLearnMoreUrl() {
        return getEncryptionLearnMoreUrlImpl();
    }

    /** The language codes a voicemail or call transcript can be transcribed into. */
    @Nullable
    public static java.util.List<String> getTranscriptLanguages() {
        return getTranscriptLanguagesImpl();
    }

    /** The account's default transcript language code. */
    @Nullable
    public static String getDefaultTranscriptLanguage() {
        return getDefaultTranscriptLanguageImpl();
    }

    private static native long getCloudPBXImpl();

    private static native boolean isFeatureEnabledImpl(long featureBit);

    private static native boolean isCapabilityEnabledImpl(long capabilityBit);

    private static native boolean isRestrictedByIpImpl();

    private static native void setAudioDeviceGuidImpl(@Nullable String guid);

    private static native long getCallConfigurationImpl();

    private static native long getCallControlApiImpl();

    private static native long getOneTapJoinMeetingControllerImpl();

    @Nullable
    private static native String getLanguageImpl();

    private static native long getLastUpdateTimeImpl();

    private static native int getVoicemailTaskRetrySecondsImpl();

    @Nullable
    private static native String getVoicemailTaskReminderUrlImpl();

    @Nullable
    private static native String getEncryptionLearnMoreUrlImpl();

    @Nullable
    private static native java.util.List<String> getTranscriptLanguagesImpl();

    @Nullable
    private static native String getDefaultTranscriptLanguageImpl();

    /** Tells the phone engine whether the music audio profile is the one selected, so calls use it. */
    public static void setMusicProfileSelected(boolean selected) {
        setMusicProfileSelectedImpl(selected);
    }

    /** Tells the phone engine the user's voice print was activated (personalized audio isolation). */
    public static void onVoicePrintActivated() {
        onVoicePrintActivatedImpl();
    }

    private static native void setMusicProfileSelectedImpl(boolean selected);

    private static native void onVoicePrintActivatedImpl();

    /** Asks the engine to transfer the current call to this number; type 0 plain, 1 prompted, 2 from a meeting. False when the engine refused it. */
    public static boolean transferCall(@Nullable String callNumber, @Nullable String transferCallType,
            @Nullable String countryCode, int areaCode, int type) {
        if (callNumber == null || callNumber.isEmpty()) {
            return false;
        }
        return transferCallImpl(callNumber, transferCallType == null ? "" : transferCallType,
                countryCode == null ? "" : countryCode, areaCode, type);
    }

    private static native boolean transferCallImpl(String callNumber, String transferCallType, String countryCode,
            int areaCode, int type);
}
