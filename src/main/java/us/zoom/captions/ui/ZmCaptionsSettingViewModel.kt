/*
 * Holds the captions settings screen's state as LiveData: the last caption message, the speaking
 * language's display name, the status and whether captions are active. The transcription callbacks
 * update it with postValue, so they may run off the main thread; when several posts land before
 * the main thread runs, observers see only the last one. cleanUp sets a value directly, so it must
 * run on the main thread.
 */
package us.zoom.captions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.ZmCaptionServiceImpl
import us.zoom.component.sdk.meetingdef.livetranscript.LiveTranscriptMessage

/**
 * The captions settings screen's state, fed by the live-transcription callbacks: the last caption
 * message, the meeting's speaking language and the caption status.
 */
class ZmCaptionsSettingViewModel : ViewModel() {

    private val _lttMessage = MutableLiveData<LiveTranscriptMessage?>()
    val lttMessage: LiveData<LiveTranscriptMessage?> get() = _lttMessage

    private val _speakingLanguage = MutableLiveData<String>()
    val speakingLanguage: LiveData<String> get() = _speakingLanguage

    private val _lttStatus = MutableLiveData<Int>()
    val lttStatus: LiveData<Int> get() = _lttStatus

    private val _captionsActive = MutableLiveData<Boolean>()
    val captionsActive: LiveData<Boolean> get() = _captionsActive

    fun onLTTTextMessageReceived(confInstType: Int, msg: LiveTranscriptMessage?) {
        // Null messages and messages that fail the type check are dropped, so the last valid
        // message stays visible.
        if (msg == null || !msg.hasValidType()) return
        _lttMessage.postValue(msg)
    }

    fun onMeetingSpeakingLanguageUpdated(confInstType: Int, newLang: Int, oldLang: Int) {
        // An update that keeps the same language posts nothing; the user-triggered update below
        // always posts, even when the language is unchanged.
        if (newLang == oldLang) return
        _speakingLanguage.postValue(LttMultiInstHelper.getLanguageText(newLang))
    }

    fun onMeetingSpeakingLanguageUpdatedByUser(confInstType: Int, newLang: Int) {
        _speakingLanguage.postValue(LttMultiInstHelper.getLanguageText(newLang))
    }

    fun onStatusUpdated(confInstType: Int, lttTextStatus: Int) {
        _lttStatus.postValue(lttTextStatus)
        // The active flag is read again from the shared state manager at each status update, so it
        // changes only when a status arrives.
        _captionsActive.postValue(
            ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionStateManager().isCaptionsActive()
        )
    }

    /** Closes the speaking-language prompt and drops the last caption message before the view goes. */
    fun cleanUp() {
        // The language prompt is closed through the shared captions use case before the message is
        // cleared.
        ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionsUsecase().dismissLanguageDialog()
        _lttMessage.value = null
    }
}
