/*
 * Forwards audio-session requests for one meeting instance from Java to native code, implementing
 * AudioApi. Each public method first asks MeetingSdkManager whether the SDK is initialized. If it
 * is not, the method returns a fixed default (0, false, 0.0f or Boolean.FALSE), or simply returns
 * if it is void, without touching native code. Otherwise it serializes the ConfInstInfo argument
 * into bytes through ProtoUtils and passes those bytes, with any extra arguments unchanged, to a
 * matching private native method. That method's result is returned as is. The class holds no
 * fields, so calls share no Java-side state and need no particular order.
 */
package us.zoom.component.sdk.meetingsdk.jni.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.audio.AudioApi;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Every call re-encodes its own ConfInstInfo, so one instance can serve any number of meetings.
 * The only meeting identity passed down is the encoded bytes.
 */
public class ZmAudioSessionNative
implements AudioApi {

   /**
    * Returns 0 when the SDK is not initialized. Because the native int is returned unchanged, a
    * caller cannot tell that default apart from a native result of 0.
    */
   @Override public int startPlayout(@NonNull ConfInstInfo confInstInfo) {
      // The init check comes before encoding, so an uninitialized SDK costs no serialization work
      // and the native method is never called.
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return startPlayoutImpl(toSdkBytes(confInstInfo));
   }
   @Override public int stopPlayout(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return stopPlayoutImpl(toSdkBytes(confInstInfo));
   }
   @Override public boolean canHostCohostUnmuteMeDirectly(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return canHostCohostUnmuteMeDirectlyImpl(toSdkBytes(confInstInfo));
   }
   /**
    * turnOn is passed through unchanged; one native call handles both switching on and switching
    * off.
    */
   @Override public boolean turnOnOffAudioSession(@NonNull ConfInstInfo confInstInfo, boolean turnOn) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return turnOnOffAudioSessionImpl(toSdkBytes(confInstInfo), turnOn);
   }
   /**
    * 0.0f is the uninitialized default and can also be a real native result, so the two cases look
    * the same to a caller.
    */
   @Override public float getSpkExternalVolume(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0.0f;
      return getSpkExternalVolumeImpl(toSdkBytes(confInstInfo));
   }
   @Override public int setLoudSpeakerStatus(@NonNull ConfInstInfo confInstInfo, boolean turnOn) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return setLoudSpeakerStatusImpl(toSdkBytes(confInstInfo), turnOn);
   }
   @Override public boolean notifyIsTablet(@NonNull ConfInstInfo confInstInfo, boolean yesOrNo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return notifyIsTabletImpl(toSdkBytes(confInstInfo), yesOrNo);
   }
   @Override public boolean isPlaySoundWhenMuteChangeEnabled(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isPlaySoundWhenMuteChangeEnabledImpl(toSdkBytes(confInstInfo));
   }
   @Override public boolean getLoudSpeakerStatus(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return getLoudSpeakerStatusImpl(toSdkBytes(confInstInfo));
   }
   /**
    * Void methods such as this one do nothing when the SDK is uninitialized, and there is no
    * return value to signal the skipped call.
    */
   @Override public void setMuteOnEntry(@NonNull ConfInstInfo confInstInfo, boolean mute) {
      if (!MeetingSdkManager.instance.isInitialized()) return;
      setMuteOnEntryImpl(toSdkBytes(confInstInfo), mute);
   }
   /**
    * up and currentStep go to native in the same order; this wrapper does not check currentStep
    * against any range.
    */
   @Override public boolean notifyVolumeChanged(@NonNull ConfInstInfo confInstInfo, boolean up, int currentStep) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return notifyVolumeChangedImpl(toSdkBytes(confInstInfo),up, currentStep );
   }
   @Override public boolean setIsEnableSpeakerDiarization(@NonNull ConfInstInfo confInstInfo, boolean enabled) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setIsEnableSpeakerDiarizationImpl(toSdkBytes(confInstInfo),enabled );
   }
   @Override public boolean notifyHeadsetStatusChanged(@NonNull ConfInstInfo confInstInfo, boolean hasHeadset) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return notifyHeadsetStatusChangedImpl(toSdkBytes(confInstInfo),hasHeadset );
   }
   /**
    * Returns a nullable Object. When uninitialized it returns Boolean.FALSE; otherwise it returns
    * whatever object native code produces, which this class neither casts nor checks.
    */
   @Nullable @Override public Object isOriginalSoundChangable(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return Boolean.FALSE;
      return isOriginalSoundChangableImpl(toSdkBytes(confInstInfo));
   }
   @Override public void setPlaySoundWhenMuteChangeEnabled(@NonNull ConfInstInfo confInstInfo, boolean enabled) {
      if (!MeetingSdkManager.instance.isInitialized()) return;
      setPlaySoundWhenMuteChangeEnabledImpl(toSdkBytes(confInstInfo),enabled );
   }
   @Override public boolean isMuteOnEntryOn(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isMuteOnEntryOnImpl(toSdkBytes(confInstInfo));
   }
   /**
    * Same shape as isOriginalSoundChangable: Boolean.FALSE as the uninitialized default, otherwise
    * the raw native object.
    */
   @Nullable @Override public Object isMicKeepOriInputEnabled(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return Boolean.FALSE;
      return isMicKeepOriInputEnabledImpl(toSdkBytes(confInstInfo));
   }
   @Override public boolean setSpeakerDiarizationOfflineClustering(@NonNull ConfInstInfo confInstInfo, boolean isTrue) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setSpeakerDiarizationOfflineClusteringImpl(toSdkBytes(confInstInfo),isTrue );
   }
   @Override public boolean setEnableMicKeepOriInput(@NonNull ConfInstInfo confInstInfo, boolean keepOriInput) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setEnableMicKeepOriInputImpl(toSdkBytes(confInstInfo),keepOriInput );
   }
   @Override public void setAECDetectMode(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return;
      setAECDetectModeImpl(toSdkBytes(confInstInfo));
   }
   @Override public boolean notifyChipAECEnabled(@NonNull ConfInstInfo confInstInfo, boolean enabled) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return notifyChipAECEnabledImpl(toSdkBytes(confInstInfo),enabled );
   }
   /**
    * userId is a long passed straight through next to the encoded meeting bytes.
    */
   @Override public boolean isUserNeedUnmuteAudioConsent(@NonNull ConfInstInfo confInstInfo, long userId) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isUserNeedUnmuteAudioConsentImpl(toSdkBytes(confInstInfo),userId );
   }
   /**
    * volume is forwarded without clamping, so any float the caller supplies reaches native code.
    */
   @Override public boolean setSpkExternalVolume(@NonNull ConfInstInfo confInstInfo, float volume) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setSpkExternalVolumeImpl(toSdkBytes(confInstInfo),volume );
   }
   /**
    * playPosition is forwarded without a range check.
    */
   @Override public void playSelectedSpk(@NonNull ConfInstInfo confInstInfo, int playPosition) {
      if (!MeetingSdkManager.instance.isInitialized()) return;
      playSelectedSpkImpl(toSdkBytes(confInstInfo), playPosition );
   }
   /**
    * Callers must honour the non-null contract on guid, because the string is handed to native
    * code exactly as given.
    */
   @Override public boolean setAndroidAudioDeviceGuid(@NonNull ConfInstInfo confInstInfo, @NonNull String guid) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setAndroidAudioDeviceGuidImpl(toSdkBytes(confInstInfo), guid );
   }
   @Override public int getAudioSessionType(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getAudioSessionTypeImpl(toSdkBytes(confInstInfo));
   }
   @Override public boolean stopAudio(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return stopAudioImpl(toSdkBytes(confInstInfo));
   }
   /**
    * startAudio and stopAudio keep no record of whether audio is running, so repeated calls all
    * reach native code once the SDK is initialized.
    */
   @Override public boolean startAudio(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return startAudioImpl(toSdkBytes(confInstInfo));
   }
   @Override public void unSelectMicrophone(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return;
      unSelectMicrophoneImpl(toSdkBytes(confInstInfo));
   }
   @Override public boolean selectDefaultMicrophone(@NonNull ConfInstInfo confInstInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return selectDefaultMicrophoneImpl(toSdkBytes(confInstInfo));
   }

   /**
    * Single encoding point for the methods above, turning the ConfInstInfo into the byte form the
    * native methods take through the shared ProtoUtils instance.
    */
   @NonNull private byte[] toSdkBytes(@NonNull ConfInstInfo aConfInstInfo) {
      return ProtoUtils.instance.encodeConfInstInfo(aConfInstInfo);
   }
   /**
    * Each native method below takes the encoded meeting bytes first, then any extra arguments in
    * the same order as its public wrapper.
    */
   private native int getAudioSessionTypeImpl(byte[] aConfInstInfo);

   private native boolean stopAudioImpl(byte[] aConfInstInfo);

   private native boolean startAudioImpl(byte[] aConfInstInfo);

   private native boolean turnOnOffAudioSessionImpl(byte[] aConfInstInfo, boolean turnOn);

   private native int startPlayoutImpl(byte[] aConfInstInfo);

   private native int stopPlayoutImpl(byte[] aConfInstInfo);

   private native int setLoudSpeakerStatusImpl(byte[] aConfInstInfo, boolean turnOn);

   private native void setMuteOnEntryImpl(byte[] aConfInstInfo, boolean mute);

   private native void unSelectMicrophoneImpl(byte[] aConfInstInfo);

   private native boolean selectDefaultMicrophoneImpl(byte[] aConfInstInfo);

   private native boolean notifyVolumeChangedImpl(byte[] aConfInstInfo, boolean up, int currentStep);

   private native boolean notifyIsTabletImpl(byte[] aConfInstInfo, boolean yesOrNo);

   private native boolean notifyHeadsetStatusChangedImpl(byte[] aConfInstInfo, boolean hasHeadset);

   private native boolean canHostCohostUnmuteMeDirectlyImpl(byte[] aConfInstInfo);

   private native void setPlaySoundWhenMuteChangeEnabledImpl(byte[] aConfInstInfo, boolean enabled);

   private native boolean setIsEnableSpeakerDiarizationImpl(byte[] aConfInstInfo, boolean enabled);

   private native boolean setSpeakerDiarizationOfflineClusteringImpl(byte[] aConfInstInfo, boolean isTrue);

   private native boolean setEnableMicKeepOriInputImpl(byte[] aConfInstInfo, boolean keepOriInput);

   private native void setAECDetectModeImpl(byte[] aConfInstInfo);

   private native boolean setAndroidAudioDeviceGuidImpl(byte[] aConfInstInfo, String guid);

   private native float getSpkExternalVolumeImpl(byte[] aConfInstInfo);

   private native boolean setSpkExternalVolumeImpl(byte[] aConfInstInfo, float aVolume);

   private native void playSelectedSpkImpl(byte[] aConfInstInfo, int playPosition);

   private native boolean notifyChipAECEnabledImpl(byte[] aConfInstInfo, boolean enabled);

   /**
    * Returns Object rather than boolean, matching the nullable Object result that
    * isMicKeepOriInputEnabled hands out.
    */
   private native Object isMicKeepOriInputEnabledImpl(byte[] aConfInstInfo);

   private native boolean isMuteOnEntryOnImpl(byte[] aConfInstInfo);

   private native boolean isPlaySoundWhenMuteChangeEnabledImpl(byte[] aConfInstInfo);

   private native boolean getLoudSpeakerStatusImpl(byte[] aConfInstInfo);

   private native Object isOriginalSoundChangableImpl(byte[] aConfInstInfo);

   private native boolean isUserNeedUnmuteAudioConsentImpl(byte[] aConfInstInfo, long userId);

    /**
     * Follows the same guard-then-encode pattern as the methods above, but calls ProtoUtils
     * directly instead of toSdkBytes; flag is passed through unchanged.
     */
    @Override
    public boolean isAudioEnabled(@NonNull ConfInstInfo confInstInfo, boolean flag) {
        // Returns false without calling native code when the SDK reports it is not initialized.
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), flag);
    }

    private native boolean isAudioEnabledImpl(byte[] confInstInfo, boolean flag);
}
