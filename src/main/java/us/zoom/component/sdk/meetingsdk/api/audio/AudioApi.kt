package us.zoom.component.sdk.meetingsdk.api.audio

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Audio controls scoped per conference through ConfInstInfo; Boolean results report whether the
 * operation succeeded.
 */
interface AudioApi {

    fun isAudioBusy(info: ConfInstInfo): Boolean

    fun getVoiceType(info: ConfInstInfo): Int

    fun setVoiceType(info: ConfInstInfo, voiceType: Int)

    fun setAudioOn(info: ConfInstInfo, on: Boolean): Boolean

    fun setRecording(info: ConfInstInfo, enabled: Boolean): Boolean

    fun getAudioMode(info: ConfInstInfo): Int
    fun isDeviceReady(info: ConfInstInfo): Boolean

    fun getAudioState(info: ConfInstInfo): Int

    /**
     * The Int result is a status code returned by routing; this interface gives no meaning for its
     * values.
     */
    fun routeAudio(info: ConfInstInfo, loudSpeakerOn: Boolean): Int

    fun getVolume(info: ConfInstInfo): Float

    /**
     * Changes the volume by a relative step in the direction given by up, while setVolume sets an
     * absolute value.
     */
    fun adjustVolume(info: ConfInstInfo, up: Boolean, percent: Int): Boolean

    fun setVolume(info: ConfInstInfo, value: Float): Boolean

    /**
     * Set whether speaker is turned on.
     * @param bOn If the value is true, it means turn on the speaker;
     * if the value is false, it means turn off the speaker.
     * @return true if the operation success; false otherwise.
     */
    fun setSpeakerOn(info: ConfInstInfo, bOn: Boolean): Boolean

    fun setHeadsetMode(info: ConfInstInfo, bOn: Boolean): Unit

    /**
     * Start the audio to join a meeting.
     */
    fun startAudio(info: ConfInstInfo)

    /**
     * Stop the meeting audio
     */
    fun stopAudio(info: ConfInstInfo)

    /**
     * Check whether the current audio is connected with a microphone and a speaker.
     * @return true if the audio is connected; false otherwise.
     */
    fun isAudioConnected(info: ConfInstInfo): Boolean

    /**
     * Set whether the microphone is turned on.
     * @param enable If the value is true, it means turn on the microphone;
     * if the value is false, it means turn off the microphone.
     * @return true if the operation success; false otherwise.
     */
    fun setMicEnabled(info: ConfInstInfo, enable: Boolean): Boolean


    /**
     * Check whether the microphone is muted in the meeting.
     * @return true if the microphone is muted; false otherwise.
     */
    fun isMicMuted(info: ConfInstInfo): Boolean

    /**
     * Mute the current user
     * @param bOn true mute the current user, false otherwise
     */
    fun setMuted(info: ConfInstInfo, bOn: Boolean): Boolean

    /**
     * Check whether the current user is muted
     * @return true mute the current user or false unmute.
     */
    fun isMuted(info: ConfInstInfo): Boolean

    /**
     * Set whether the specified user is muted.
     * @param userId The ID of the specified user.
     * @return true if the operation success; otherwise false.
     */
    fun muteUser(info: ConfInstInfo, userId: Long): Boolean

    /**
     * Check whether the speaker is turned on.
     * @return true if the speaker is turned on; otherwise false.
     */
    fun isSpeakerOn(info: ConfInstInfo): Boolean

    /**
     * Check whether the headset is being used.
     * @return true if the headset is being used; otherwise false.
     */
    fun hasHeadset(info: ConfInstInfo): Boolean

    /**
     * Get the microphone information connected by the current mobile device
     * @return The microphone device information
     */
    fun getMicDevice(info: ConfInstInfo): Any?

    /**
     * Get the speaker information of the current mobile device
     * @return speaker
     */
    fun getAudioDevice(info: ConfInstInfo): Any?

    /**
     * Select the device.
     * @param guid Unique identifier of the device
     * @return true if the operation success; false otherwise.
     */
    fun selectDevice(info: ConfInstInfo, guid: String): Boolean

    /**
     * Cancel or enable echo in the audio
     * @param enabled If the value is true, enable echo cancelation;
     * If the value is false, cancel echo cancelation.
     * @return true if the operation success; false otherwise.
     */
    fun setEchoCancel(info: ConfInstInfo, enabled: Boolean): Boolean

    /**
     * No result is returned, so callers cannot tell whether the change took effect.
     */
    fun setAutoGain(info: ConfInstInfo, bOn: Boolean)

    fun setConnected(info: ConfInstInfo, connected: Boolean): Boolean

}
