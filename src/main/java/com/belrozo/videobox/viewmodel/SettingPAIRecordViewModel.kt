/*
 * Runs a single recording session through AudioSettingHelper and reports its progress on two
 * LiveData streams of Event values. _recordStatus holds the start time in milliseconds while
 * recording and one of the negative STATUS_START_TIME constants once it has stopped; _deviceStatus
 * holds 1 or -1. The view model has to be added as a lifecycle observer: onCreate attaches
 * listeners for audio setting changes, new calls, conference start and audio focus, any of which
 * cancels the recording, and onDestroy detaches them. Starting routes the audio, stamps the start
 * time, starts recording and requests focus; stopping reverses this and activates the voice print.
 */
package com.belrozo.videobox.viewmodel

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import audioroute.device.HeadsetUtil
import com.belrozo.videobox.ConfProcessListener
import com.belrozo.videobox.VideoBoxApplication
import app.livedata.Event
import com.belrozo.videobox.sip.SipAudioManager
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import us.zoom.common.setting.audio.AudioSettingCallback
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.common.setting.audio.AudioSettingObserver
import us.zoom.core.helper.LogHelper

class SettingPAIRecordViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "SettingPAIRecordViewModel"
        /**
         * Negative values are stop reasons; any positive value in the same stream is a start time,
         * which is how toggleRecord tells recording from idle.
         */
        const val STATUS_START_TIME_NONE = -1L
        const val STATUS_START_TIME_MANUALLY_STOPPED = -2L
        const val STATUS_START_TIME_TIMEOUT_STOPPED = -3L
        const val STATUS_START_TIME_STOPPED_BY_CALL_IN = -4L
        const val STATUS_START_TIME_STOPPED_BY_CONF_IN = -5L
        const val STATUS_START_TIME_STOPPED_BY_VOICE_CALL_PERMISSION_FAILED = -6L
        const val STATUS_START_TIME_STOPPED_BY_CHANGE_SPEAKER = -7L

        /**
         * Values published on _deviceStatus; nothing else is emitted there.
         */
        const val STATUS_DEVICE_SUCCESS = 1
        const val STATUS_DEVICE_FAILED = -1

        const val MAX_RECORD_TIME_SEC = 60
    }

    private val _recordStatus: MutableLiveData<Event<Long>> = MutableLiveData()
    private val _deviceStatus: MutableLiveData<Event<Int>> = MutableLiveData()

    fun getRecordStatus(): LiveData<Event<Long>> = _recordStatus
    fun getDeviceStatus(): LiveData<Event<Int>> = _deviceStatus

    private val audioSettingCallback = object : AudioSettingObserver {
        override fun onPersonalizedAudioIsolationEnableChanged(curren_enable: Boolean) {
            // Turning the feature off cancels the recording without activating a voice print.
            if (!curren_enable) {
                cancelRecord(STATUS_START_TIME_STOPPED_BY_CHANGE_SPEAKER)
            }
        }

        override fun onManualSpkEmbStatusChanged(status: Boolean) {
            LogHelper.e(TAG, "[OnManualSpkEmbStatusChanged],$status")
            // Maps the reported boolean straight to 1 or -1.
            _deviceStatus.value = Event(if (status) STATUS_DEVICE_SUCCESS else STATUS_DEVICE_FAILED)
        }
    }

    private val callServiceListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnNewCallGenerated(callId: String, type: Int) {
            super.OnNewCallGenerated(callId, type)
            // Any newly generated call cancels the recording, whatever its type.
            cancelRecord(STATUS_START_TIME_STOPPED_BY_CALL_IN)
        }
    }

    private val confProcessListener: ConfProcessListener = object : ConfProcessListener {
        override fun onConfProcessStarted() {
            cancelRecord(STATUS_START_TIME_STOPPED_BY_CONF_IN)
        }

        override fun onConfProcessStopped() {}
    }

    private val audioFocusListener = object : SipAudioManager.AudioFocusListener {
        override fun onAudioFocusChange(gain: Boolean) {
            LogHelper.e(TAG, "[onAudioFocusChange]gain:$gain")
            // Only a loss of focus cancels; regaining focus does nothing.
            if (!gain) {
                cancelRecord(STATUS_START_TIME_STOPPED_BY_VOICE_CALL_PERMISSION_FAILED)
            }
        }
    }

    /**
     * Example: after startRecord the content is a millisecond time such as 5000, so the next
     * toggle stops manually; when nothing has been set yet (null) or after any negative reason
     * such as -4, the toggle starts a new recording.
     */
    fun toggleRecord() {
        val status = _recordStatus.value?.getContent()
        if (status != null && status > 0) {
            stopRecord(STATUS_START_TIME_MANUALLY_STOPPED)
        } else {
            startRecord()
        }
    }

    /**
     * Goes through the full stop path, so a successful stop still activates the voice print before
     * the status settles.
     */
    fun destroy() {
        stopRecord(STATUS_START_TIME_NONE)
    }

    private fun startRecord() {
        LogHelper.e(TAG, "startRecording")
        // Audio routing and the device guid are set up before the start time is published and
        // recording begins.
        checkDevice()
        _recordStatus.value = Event(System.currentTimeMillis())
        AudioSettingHelper.getInstance().startRecord(VideoBoxApplication.getNonNullInstance())
        SipAudioManager.getInstance().requestAudioFocus(0)
    }

    private fun stopRecordByManually() {
        stopRecord(STATUS_START_TIME_MANUALLY_STOPPED)
    }

    /**
     * Observers see the given reason first; when the helper reports a successful stop, recordStop
     * then replaces it with -3. Example: a manual toggle publishes -2, then -3. A failed stop
     * publishes device status -1 instead. Focus is released and the speakerphone reset in both
     * cases.
     */
    private fun stopRecord(recordStatus: Long) {
        LogHelper.e(TAG, "stopRecording, $recordStatus")
        _recordStatus.value = Event(recordStatus)
        if (AudioSettingHelper.getInstance().stopRecord()) {
            recordStop()
        } else {
            _deviceStatus.value = Event(STATUS_DEVICE_FAILED)
        }
        SipAudioManager.getInstance().abandonAudioFocus()
        setSpeakerphoneOn(false)
    }

    /**
     * Unlike stopRecord, ignores the helper's stop result, skips voice print activation and leaves
     * the speakerphone as it is, so the given reason stays the final status.
     */
    private fun cancelRecord(recordStatus: Long) {
        LogHelper.e(TAG, "cancelRecording, $recordStatus")
        _recordStatus.value = Event(recordStatus)
        AudioSettingHelper.getInstance().stopRecord()
        SipAudioManager.getInstance().abandonAudioFocus()
    }

    private fun recordStop() {
        _recordStatus.value = Event(STATUS_START_TIME_TIMEOUT_STOPPED)
        // A false result from voice print activation is reported as device status -1; the record
        // status stays -3.
        val activateVoicePrint = AudioSettingHelper.getInstance().activateVoicePrint()
        if (!activateVoicePrint) {
            _deviceStatus.value = Event(STATUS_DEVICE_FAILED)
        }
    }

    private fun clearRecordState() {}

    /**
     * Picks one route code, with a wired headset taking precedence over Bluetooth. Speaker only
     * turns the speakerphone on, and Bluetooth starts SCO. When the helper returns at least three
     * device names, the third is set as the device guid in both the helper and BillingDispatcher;
     * a shorter list leaves the guid untouched. Without an AudioManager nothing is done.
     */
    private fun checkDevice() {
        val application: Context = VideoBoxApplication.getNonNullAppContext()
        val am = application.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        // 0: speaker, 2: wired headset, 3: bluetooth
        val usbHeadset =
            if (am.isWiredHeadsetOn) 2 else if (am.isBluetoothScoOn || am.isBluetoothA2dpOn) 3 else 0
        if (usbHeadset == 0) {
            setSpeakerphoneOn(true)
        }
        if (usbHeadset == 3) {
            HeadsetUtil.getInstance().startBluetoothSco()
        }
        val deviceNameList = AudioSettingHelper.getInstance()
            .getAudioDeviceNames(VideoBoxApplication.getNonNullAppContext(), usbHeadset)
        if (deviceNameList.size >= 3) {
            AudioSettingHelper.getInstance().setAndroidPSEDeviceGuid(deviceNameList[2])
            BillingDispatcher.setAudioDeviceGuid(deviceNameList[2])
        }
    }

    fun isCallOrConfRunning(): Boolean {
        // True when either a current call item exists or the conference process is running.
        return CmmSIPCallManager.getInstance().getCurrentCallItem() != null || VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning
    }

    /**
     * When the speakerphone is off and a Bluetooth route is on, SCO is stopped first. The
     * speakerphone flag is written only if it differs, but the mode is always set. Example:
     * checkDevice with no headset passes true, giving speaker on and MODE_IN_COMMUNICATION;
     * stopRecord passes false, giving speaker off and MODE_NORMAL.
     */
    private fun setSpeakerphoneOn(isSpeakerOrEar: Boolean) {
        val audioManager =
            VideoBoxApplication.getNonNullAppContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                ?: return
        if (!audioManager.isSpeakerphoneOn && (audioManager.isBluetoothScoOn || audioManager.isBluetoothA2dpOn())) {
            HeadsetUtil.getInstance().stopBluetoothSco()
        }
        if (audioManager.isSpeakerphoneOn != isSpeakerOrEar) {
            audioManager.isSpeakerphoneOn = isSpeakerOrEar
        }
        audioManager.mode = if (isSpeakerOrEar) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AudioSettingCallback.getInstance().observe(audioSettingCallback)
        ICallServiceListenerUI.instance.addListener(callServiceListener)
        VideoBoxApplication.getNonNullSelfInstance().addConfProcessListener(confProcessListener)
        SipAudioManager.getInstance().addAudioFocusListener(audioFocusListener)
    }

    /**
     * Resets the speakerphone and removes the same four listeners onCreate added; it does not stop
     * the recording, which is destroy's job.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        setSpeakerphoneOn(false)
        AudioSettingCallback.getInstance().unObserve(audioSettingCallback)
        ICallServiceListenerUI.instance.removeListener(callServiceListener)
        VideoBoxApplication.getNonNullSelfInstance().removeConfProcessListener(confProcessListener)
        SipAudioManager.getInstance().removeAudioFocusListener(audioFocusListener)
    }
}
