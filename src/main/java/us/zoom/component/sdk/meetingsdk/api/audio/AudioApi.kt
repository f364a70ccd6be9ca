/*
 * Declares the audio controls of a conference: playout, session on and off, speaker and microphone
 * choice, volume, mute on entry, echo handling and speaker diarization. Each method takes the
 * ConfInstInfo of the conference it acts on first.
 */
package us.zoom.component.sdk.meetingsdk.api.audio

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface AudioApi {
    /**
     * Both playout calls return an Int status, while most setters here report a Boolean.
     */
    fun startPlayout(confInstInfo: ConfInstInfo): Int
    fun stopPlayout(confInstInfo: ConfInstInfo): Int
    fun canHostCohostUnmuteMeDirectly(confInstInfo: ConfInstInfo): Boolean
    fun turnOnOffAudioSession(confInstInfo: ConfInstInfo, turnOn: Boolean): Boolean
    fun getSpkExternalVolume(confInstInfo: ConfInstInfo): Float
    fun setLoudSpeakerStatus(confInstInfo: ConfInstInfo, turnOn: Boolean): Int
    fun notifyIsTablet(confInstInfo: ConfInstInfo, yesOrNo: Boolean): Boolean
    fun isPlaySoundWhenMuteChangeEnabled(confInstInfo: ConfInstInfo): Boolean
    fun getLoudSpeakerStatus(confInstInfo: ConfInstInfo): Boolean
    fun setMuteOnEntry(confInstInfo: ConfInstInfo, mute: Boolean)
    /**
     * Passes the direction and the current step, so the implementation gets the step as well as
     * the change.
     */
    fun notifyVolumeChanged(confInstInfo: ConfInstInfo, up: Boolean, currentStep: Int): Boolean
    fun setIsEnableSpeakerDiarization(confInstInfo: ConfInstInfo, enabled: Boolean): Boolean
    fun notifyHeadsetStatusChanged(confInstInfo: ConfInstInfo, hasHeadset: Boolean): Boolean
    /**
     * Returns Any?, so callers must check the type and handle null themselves.
     */
    fun isOriginalSoundChangable(confInstInfo: ConfInstInfo): Any?
    fun setPlaySoundWhenMuteChangeEnabled(confInstInfo: ConfInstInfo, enabled: Boolean)
    fun isMuteOnEntryOn(confInstInfo: ConfInstInfo): Boolean
    /**
     * Typed as Any? like isOriginalSoundChangable, so its result needs the same checks.
     */
    fun isMicKeepOriInputEnabled(confInstInfo: ConfInstInfo): Any?
    fun setSpeakerDiarizationOfflineClustering(confInstInfo: ConfInstInfo, isTrue: Boolean): Boolean
    fun setEnableMicKeepOriInput(confInstInfo: ConfInstInfo, keepOriInput: Boolean): Boolean
    fun setAECDetectMode(confInstInfo: ConfInstInfo)
    fun notifyChipAECEnabled(confInstInfo: ConfInstInfo, enabled: Boolean): Boolean
    fun isUserNeedUnmuteAudioConsent(confInstInfo: ConfInstInfo, userId: Long): Boolean
    /**
     * Pairs with getSpkExternalVolume, which returns the same Float value.
     */
    fun setSpkExternalVolume(confInstInfo: ConfInstInfo, volume: Float): Boolean
    fun playSelectedSpk(confInstInfo: ConfInstInfo, playPosition: Int)
    fun setAndroidAudioDeviceGuid(confInstInfo: ConfInstInfo, guid: String): Boolean
    fun getAudioSessionType(confInstInfo: ConfInstInfo): Int
    fun stopAudio(confInstInfo: ConfInstInfo): Boolean
    fun startAudio(confInstInfo: ConfInstInfo): Boolean
    fun unSelectMicrophone(confInstInfo: ConfInstInfo)
    fun selectDefaultMicrophone(confInstInfo: ConfInstInfo): Boolean
    /**
     * Takes an extra Boolean flag, so the answer depends on more than the conference alone.
     */
    fun isAudioEnabled(confInstInfo: ConfInstInfo, flag: Boolean): Boolean
}
