/*
 * A Java front end for native audio settings: audio profiles, personalized audio isolation, voice
 * print recording, and the device identifier the native side uses. A lazily created singleton puts
 * each native call behind isReady(), so nothing reaches native code until the business app and
 * main board are up and initialize() has run; until then, wrappers return false or null, or do
 * nothing. initialize() and uninitialize() also start and stop AudioSettingCallback. The device
 * half queries AudioManager to name the current speaker and microphone for a route type and to
 * derive a sanitized guid, which getAndSetDeviceGuid hands to native code.
 */
package us.zoom.common.setting.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.DeviceTextUtil;
import audioroute.device.HeadsetUtil;
import audioroute.device.bluetooth.BtBuilderCreate;

import com.belrozo.annotate.AnnotateLogger;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;

public class AudioSettingHelper {

    private final static String TAG = "AudioSettingHelper";
    private static AudioSettingHelper instance = null;
    /**
     * Set by initialize() and cleared by uninitialize(); it is one of the readiness conditions.
     */
    private boolean initialized = false;
    private native void nativeInit(Context context);
    private native void nativeUninit();



    private native void setAudioProfileImpl(int profile);

    private native AudioProfileResult getAudioProfileImpl();

    private AudioSettingHelper() {
    }

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static AudioSettingHelper getInstance() {
        if (instance == null) {
            instance = new AudioSettingHelper();
        }
        return instance;
    }

    /**
     * All four conditions must hold: a main business module exists, the app reports ready, that
     * module's main board is initialized, and initialize() has run. The module is null-checked
     * first because the third check dereferences it.
     */
    private boolean isReady(){
        if(BusinessAppManager.getInstance().getMainBaseBusinessModule() == null){
            return false;
        }
        if(!BusinessAppManager.getInstance().isPTAppReady()){
            return false;
        }
        if(!BusinessAppManager.getInstance().getMainBaseBusinessModule().isMainBoardInitialized()){
            return false;
        }
        if(!initialized){
            return false;
        }

        return true;
    }

    /**
     * Sends profile 1 to native code. The three setters differ only in the number they send (1, 2
     * or 4), and each is dropped silently when the helper is not ready.
     */
    public void setAudioProfileMode1() {
        if(!isReady()){
            return;
        }
        setAudioProfileImpl(1);
    }

    public void setAudioProfileMode2() {
        if(!isReady()){
            return;
        }
        setAudioProfileImpl(2);
    }

    public void setAudioProfileMode4() {
        if(!isReady()){
            return;
        }
        setAudioProfileImpl(4);
    }

    /**
     * Returns null when not ready; otherwise it returns whatever the native query produces.
     */
    @Nullable
    public AudioProfileResult getAudioProfile() {
        if(!isReady()){
            return null;
        }
        return getAudioProfileImpl();
    }

    private native boolean setAndroidPSEDeviceGUIDImpl(String deviceGuid);

    /**
     * Returns false without calling native code when the helper is not ready or the guid is null
     * or empty.
     */
    public boolean setAndroidPSEDeviceGuid(String deviceGuid) {
        if(!isReady()){
            return false;
        }
        if( StringUtils.isEmptyOrNull(deviceGuid)) {
            return false;
        }
        return setAndroidPSEDeviceGUIDImpl(deviceGuid);
    }

    private native boolean isCurrentHardwareSupportPSEImpl();

    /**
     * Like the other boolean wrappers below, this returns false whenever the helper is not ready,
     * so false alone cannot tell an unsupported device from an uninitialized helper.
     */
    public boolean isPseSupported() {
        if(!isReady()){
            return false;
        }
        return isCurrentHardwareSupportPSEImpl();
    }

    private native boolean isPersonalizedAudioIsolationEnabledImpl();

    public boolean isPersonalizedAudioIsolationEnabled() {
        if(!isReady()){
            return false;
        }
        return isPersonalizedAudioIsolationEnabledImpl();
    }

    private native boolean isPersonalizedVoiceIsolationEnabledInMeetingImpl();

    public boolean isPersonalizedVoiceIsolationEnabledInMeeting() {
        if(!isReady()){
            return false;
        }
        return isPersonalizedVoiceIsolationEnabledInMeetingImpl();
    }

    private native void setPersonalizedVoiceIsolationEnabledInMeetingImpl(boolean enabled);

    /**
     * Forwards to the in-meeting native setter; the call is ignored when the helper is not ready.
     */
    public void setPersonalizedVoiceIsolationEnabled(boolean enabled) {
        if(!isReady()){
            return;
        }
        setPersonalizedVoiceIsolationEnabledInMeetingImpl(enabled);
    }

    private native boolean isVoicePrintDataExistImpl(boolean forSelf);

    /**
     * forSelf is passed unchanged to native code; returns false when not ready.
     */
    public boolean isVoicePrintDataExist(boolean forSelf) {
        if(!isReady()){
            return false;
        }
        return isVoicePrintDataExistImpl(forSelf);
    }

    private native boolean isSupportedImpl();

    /** Whether the audio settings (profiles, voice print) are supported on this device. */
    public boolean isSupported() {
        if(!isReady()){
            return false;
        }
        return isSupportedImpl();
    }

    private native boolean activateVoicePrintImpl();

    public boolean activateVoicePrint() {
        if(!isReady()){
            return false;
        }
        return activateVoicePrintImpl();
    }

    private native boolean startRecordImpl();

    /**
     * The RECORD_AUDIO permission is checked before readiness, so a missing permission returns
     * false even when ready; in a dev environment it also logs an error.
     */
    public boolean startRecord(Context context) {
        if(!AudioPermissionUtils.hasRecordAudioPermission(context)){
            if(ThreadUtils.isDevEnvironment(context)){
                AnnotateLogger.error("the method stopRecord called but RECORD_AUDIO haven't granted");
            }
            return false;
        }

        if(!isReady()){
            return false;
        }

        return startRecordImpl();
    }

    private native boolean stopRecordImpl();

    /**
     * Needs only readiness, not the recording permission.
     */
    public boolean stopRecord() {
        if(!isReady()){
            return false;
        }
        return stopRecordImpl();
    }

    private native boolean deletePersonlizeAudioSignatureImpl();

    /**
     * Removes the stored signature through native code; returns false when not ready.
     */
    public boolean deletePersonalizedAudioSignature() {
        if(!isReady()){
            return false;
        }
        return deletePersonlizeAudioSignatureImpl();
    }


    /**
     * Returns null for null or empty input. Otherwise it strips every $, %, @, & and space and
     * keeps at most the first 120 characters; e.g. "My Mic+15+off" becomes "MyMic+15+off".
     */
    public String sanitizeDeviceName(String deviceName ) {
        if (StringUtils.isEmptyOrNull( deviceName )) {
            return null;
        }
        String name = deviceName.replaceAll("[$%@& ]","");
        if( name.length() > 120 ) {
            name = name.substring(0,120);
        }

        return name;
    }

    /**
     * Reads the live speakerphone state as "on" or "off"; a missing AudioManager counts as "off".
     */
    private static String getSpeakerphoneState(@NonNull Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean isSpeakerPhoneOn = audioManager != null && audioManager.isSpeakerphoneOn();
        return isSpeakerPhoneOn ? "on" : "off";
    }

    /**
     * Returns the first input or output device whose type fits routeType. The codes are: 0
     * built-in speaker; 1 earpiece; 2 wired, USB, HDMI, line, dock or IP; 3 Bluetooth, BLE or
     * hearing aid. Any other routeType matches nothing and yields null. The built-in mic fits both
     * 0 and 1, so the order of the list from AudioManager decides which match wins. Callers here
     * reach it only behind ZmOsUtils.isAtLeastM().
     */
    @Nullable
    public AudioDeviceInfo findAudioDevice(@NonNull Context context, boolean forInput, int routeType) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return null;
        }
        // Read once before the loop: telephony devices count as speaker or earpiece only in call
        // or communication mode.
        final int mode = audioManager.getMode();
        // 要找的 AudioDeviceInfo
        AudioDeviceInfo audioDeviceInfo = null;
        // 如果是录音，需要 AudioManager.GET_DEVICES_INPUTS
        AudioDeviceInfo[] devices = audioManager.getDevices(forInput ? AudioManager.GET_DEVICES_INPUTS : AudioManager.GET_DEVICES_OUTPUTS);
        StringBuilder sb = new StringBuilder();
        sb.append((forInput ? "Input:" : "Output:")).append("\r\n");
        for (AudioDeviceInfo device : devices) {
            final int type = device.getType();
            boolean match = false;
            if (routeType == 2) {
                // wired, USB, HDMI, line and dock devices
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || type == AudioDeviceInfo.TYPE_USB_DEVICE
                        || type == AudioDeviceInfo.TYPE_USB_HEADSET
                        || type == AudioDeviceInfo.TYPE_BUS
                        || type == AudioDeviceInfo.TYPE_USB_ACCESSORY
                        || type == AudioDeviceInfo.TYPE_HDMI
                        || type == AudioDeviceInfo.TYPE_HDMI_EARC
                        || type == AudioDeviceInfo.TYPE_HDMI_ARC
                        || type == AudioDeviceInfo.TYPE_LINE_ANALOG
                        || type == AudioDeviceInfo.TYPE_LINE_DIGITAL
                        || type == AudioDeviceInfo.TYPE_AUX_LINE
                        || type == AudioDeviceInfo.TYPE_DOCK
                        || type == AudioDeviceInfo.TYPE_DOCK_ANALOG
                        || type == AudioDeviceInfo.TYPE_IP) {
                    match = true;
                }
            } else if (routeType == 3) {
                // bluetooth and hearing aid devices
                if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLE_SPEAKER
                        || type == AudioDeviceInfo.TYPE_BLE_BROADCAST
                        || type == AudioDeviceInfo.TYPE_HEARING_AID) {
                    match = true;
                }
            } else if (routeType == 1) {
                // earpiece
                if (type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                        || type == AudioDeviceInfo.TYPE_BUILTIN_MIC
                        || (type == AudioDeviceInfo.TYPE_TELEPHONY
                        &&
                        (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION))
                ) {
                    match = true;
                }
            } else if (routeType == 0) {
                // speaker
                if (type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                        || type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE
                        || type == AudioDeviceInfo.TYPE_BUILTIN_MIC
                        || (type == AudioDeviceInfo.TYPE_TELEPHONY
                        &&
                        (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION))
                ) {
                    match = true;
                }
            }
            // The loop stops at the first match before logging that device, so the logged list
            // holds only the devices examined before it.
            if (match) {
                audioDeviceInfo = device;
                break;
            }

            sb.append(device.getId())
                    .append(",")
                    .append(device.getProductName())
                    .append(",")
                    .append(device.getType())
                    .append(",")
                    .append(device.isSource())
                    .append(",")
                    .append(device.isSink())
                    .append("\r\n");
        }
        LogHelper.info(TAG, "[getAudioDeviceInfo]%s", sb.toString());
        if (audioDeviceInfo != null) {
            LogHelper.info(TAG, "[getAudioDeviceInfo]selected:%s,%d", audioDeviceInfo.getProductName(), audioDeviceInfo.getType());
        }
        return audioDeviceInfo;
    }

    /**
     * Pushes the guid, the third entry from getAudioDeviceNames, to native code and returns it
     * even when the native call is skipped or fails; the result of that call is ignored.
     */
    public String getAndSetDeviceGuid(Context context, int connectedDeviceType) {
        String[] deviceGUID = getAudioDeviceNames(context, connectedDeviceType);
        if( deviceGUID.length == 3 ) {
            setAndroidPSEDeviceGuid(deviceGUID[2]);
            return deviceGUID[2];
        }
        return null;
    }

    /**
     * Native init runs at most once while initialized stays true, but
     * AudioSettingCallback.initialize() runs on every call.
     */
    public void initialize() {
        if (!this.initialized) {
            nativeInit(ZmBaseApplication.getAppContext());
            initialized = true;
        }
        AudioSettingCallback.getInstance().initialize();
    }



    /**
     * Native teardown happens only when fully ready. If the business app or main board is down,
     * initialized stays true and nativeUninit is skipped, while the callback is uninitialized
     * regardless.
     */
    public void uninitialize() {
        if (isReady()) {
            this.initialized = false;
            nativeUninit();
        }
        AudioSettingCallback.getInstance().uninitialize();
    }

    /**
     * Returns {speaker name, microphone name, guid} for a route type, using the same codes as
     * findAudioDevice. When ZmOsUtils.isAtLeastM() holds, names come from matching AudioDeviceInfo
     * entries; otherwise fixed labels or the Bluetooth headset name are used. Empty names fall
     * back to the device default name. The guid, built from the microphone and its type, is
     * finally combined with the speakerphone state and sanitized.
     */
    @NonNull
    public String[] getAudioDeviceNames(@NonNull Context context, int connectedDeviceType) {
        String speakerName;
        String microPhoneName;
        String deviceGuid;
        switch (connectedDeviceType) {
            // Bluetooth (3) and wired (2) share one path; they differ only in the labels used when
            // isAtLeastM() is false.
            case 3:
            case 2:
                if( ZmOsUtils.isAtLeastM()) {
                    AudioDeviceInfo deviceInfo = findAudioDevice(context, false, connectedDeviceType);
                    if (deviceInfo != null) {
                        // The matched output device supplies the speaker name; it is "None" if no
                        // output matches.
                        speakerName = deviceInfo.getProductName().toString();
                    } else {
                        speakerName = "None";
                    }
                }else{
                    if(connectedDeviceType == 2 ){
                        speakerName = "AUDIO_SOURCE_WIRED";
                    }else{
                        speakerName = HeadsetUtil.getInstance().getBluetoothDeviceName();
                    }
                }
                if(TextUtils.isEmpty(speakerName)){
                    speakerName = ZmDeviceUtils.getDeviceDefaultName();
                }
                if (ZmOsUtils.isAtLeastM()) {
                    // The matched input gives the microphone name, and the guid is built from that
                    // name, a "+" and the device type.
                    AudioDeviceInfo deviceInfo = findAudioDevice(context, true, connectedDeviceType);
                    if (deviceInfo != null) {
                        microPhoneName = deviceInfo.getProductName().toString();
                        deviceGuid = BtBuilderCreate.createBuilderPair(microPhoneName, "+")
                                .append(deviceInfo.getType()).toString();
                    } else {
                        microPhoneName = "None";
                        deviceGuid = "None";
                    }
                } else {
                    if(connectedDeviceType == 2 ){
                        microPhoneName = "AUDIO_SOURCE_WIRED";
                    }else{
                        microPhoneName = HeadsetUtil.getInstance().getBluetoothDeviceName();
                    }
                    if(TextUtils.isEmpty(microPhoneName)){
                        microPhoneName = ZmDeviceUtils.getDeviceDefaultName();
                    }
                    deviceGuid = androidx.multidex.b.a(microPhoneName, "+wired_bt+", connectedDeviceType);
                }
                // Checked again because a matched device's product name can be empty.
                if(TextUtils.isEmpty(microPhoneName)){
                    microPhoneName = ZmDeviceUtils.getDeviceDefaultName();
                }
                break;
            // Earpiece: the speaker label is the default name plus a fixed suffix, and the
            // microphone is the default name. Only an empty guid is replaced here, so a "None"
            // from a missing device is kept, unlike the speaker case.
            case 1:
                speakerName = ZmDeviceUtils.getDeviceDefaultName() + ".AUDIO_SOURCE_EAR_PHONE";
                microPhoneName = ZmDeviceUtils.getDeviceDefaultName();
                if (ZmOsUtils.isAtLeastM()) {
                    AudioDeviceInfo deviceInfo = findAudioDevice(context, true, connectedDeviceType);
                    if (deviceInfo != null) {
                        String name = deviceInfo.getProductName().toString();
                        // E.g. a microphone named "Mic" of type 15 gives "Mic+15".
                        deviceGuid = name + "+" + deviceInfo.getType();
                    } else {
                        deviceGuid = "None";
                    }
                } else {
                    deviceGuid = "None";
                }

                if (StringUtils.isEmptyOrNull(deviceGuid)) {
                    deviceGuid = androidx.multidex.b.a(microPhoneName, "+builtin+", connectedDeviceType);
                }
                break;
            case 0:
                speakerName = ZmDeviceUtils.getDeviceDefaultName() + ".AUDIO_SOURCE_SPEAKER_PHONE";
                microPhoneName = ZmDeviceUtils.getDeviceDefaultName();
                if (ZmOsUtils.isAtLeastM()) {
                    AudioDeviceInfo deviceInfo = findAudioDevice(context, true, connectedDeviceType);
                    if (deviceInfo != null) {
                        String name = deviceInfo.getProductName().toString();
                        deviceGuid = name + "+" + deviceInfo.getType();
                    } else {
                        deviceGuid = "None";
                    }
                } else {
                    deviceGuid = "None";
                }
                // Here both an empty guid and "None" are replaced.
                if (StringUtils.isEmptyOrNull(deviceGuid) || "None".equals(deviceGuid)) {
                    deviceGuid = androidx.multidex.b.a(microPhoneName, "+builtin+", connectedDeviceType);
                }
                break;
            default:
                // Unknown route types get "None" for both names.
                deviceGuid = DeviceTextUtil.wrapText("None+builtin+", connectedDeviceType);
                microPhoneName = "None";
                speakerName = "None";
                break;
        }
        // Guarantees a non-empty guid before the speakerphone state is added.
        if (StringUtils.isEmptyOrNull(deviceGuid)) {
            deviceGuid = "None";
        }
        // Because the "on" or "off" state is included, the same device can give a different guid
        // when speakerphone toggles. Sanitizing then removes spaces and the listed symbols and
        // caps the length at 120.
        deviceGuid = sanitizeDeviceName(BtBuilderCreate.createBuilderPair(deviceGuid,"+")
                .append(getSpeakerphoneState(context)).toString());

        LogHelper.info(TAG, "speaker:%s,mic:%s,guid:%s",speakerName,microPhoneName,deviceGuid);
        return new String[]{speakerName,microPhoneName,deviceGuid};
    }


}
