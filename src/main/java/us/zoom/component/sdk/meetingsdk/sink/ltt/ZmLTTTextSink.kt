/*
 * Takes live-translation and speaking-language events that arrive as a conference-instance byte
 * array plus plain values, decodes the bytes into a ConfInstInfo, logs the call and hands the
 * event to one shared SinkDispatcher for its TranslationListener observers. Every event method
 * follows the same decode, log, dispatch order. Some methods forward to a listener callback with a
 * different name from their own.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import androidx.annotation.Keep
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.ltt.TranslationListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

@Keep
object ZmLTTTextSink : ObservableSink<TranslationListener> {
    
    private const val TAG = "ZmLTTTextSink"
    
    /**
     * One dispatcher serves observe, unobserve and every event, so listeners added here see events
     * from all methods below.
     */
    private val dispatcher = SinkDispatcher<TranslationListener>("LTTTextSink")
    
    override fun observe(observer: TranslationListener) {
        dispatcher.observe(observer)
    }
    
    override fun unobserve(observer: TranslationListener) {
        dispatcher.unobserve(observer)
    }
    
    override fun dispatchToObservers(block: TranslationListener.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }
    
    /**
     * Returns null when ProtoUtils cannot decode the bytes; each caller then returns at once, so
     * that event is neither logged nor dispatched.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? = 
        ProtoUtils.decodeConfInstInfo(bytes)
    
    fun OnEventSpeakingLanguageIncorrect(confInstBytes: ByteArray, configuredLanguage: Int, potentialLanguage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnEventSpeakingLanguageIncorrect called, confInstInfo=$confInstInfo, " +
            "configuredLanguage=$configuredLanguage, potentialLanguage=$potentialLanguage")
        // Goes to onLanguageConfigured, passing the configured language first and the potential
        // language second.
        dispatchToObservers { onLanguageConfigured(confInstInfo, configuredLanguage, potentialLanguage) }
    }
    
    fun OnLTTTextMessageReceived(confInstBytes: ByteArray, contentArray: ByteArray, op: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        // Only op is logged; contentArray is not logged.
        LogHelper.log(TAG, "OnLTTTextMessageReceived called, confInstInfo=$confInstInfo, " +
            "op=$op")
        // contentArray is handed on as the same reference, so listeners that change it change what
        // every later observer sees.
        dispatchToObservers { OnLTTTextMessageReceived(confInstInfo, contentArray, op) }
    }
    
    fun OnMeetingSpeakingLanguageUpdated(confInstBytes: ByteArray, newLanguage: Int, oldLanguage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnMeetingSpeakingLanguageUpdated called, confInstInfo=$confInstInfo, " +
            "newLanguage=$newLanguage, oldLanguage=$oldLanguage")
        // New language comes before old, matching this method's own parameter order.
        dispatchToObservers { onLanguageSwitched(confInstInfo, newLanguage, oldLanguage) }
    }
    
    fun OnMeetingSpeakingLanguageUpdatedByUser(confInstBytes: ByteArray, newLanguage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnMeetingSpeakingLanguageUpdatedByUser called, confInstInfo=$confInstInfo, " +
            "newLanguage=$newLanguage")
        dispatchToObservers { onNewLanguageSelected(confInstInfo, newLanguage) }
    }
    
    fun OnStartLTTRequestApproved(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnStartLTTRequestApproved called, confInstInfo=$confInstInfo")
        // No payload beyond the conference info, so approval reaches listeners only as
        // onTranslationStarted.
        dispatchToObservers { onTranslationStarted(confInstInfo) }
    }
    
    fun OnStartLTTRequestReceived(confInstBytes: ByteArray, userFrom: Long, enableTranslation: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnStartLTTRequestReceived called, confInstInfo=$confInstInfo, " +
            "userFrom=$userFrom, enableTranslation=$enableTranslation")
        dispatchToObservers { onTranslationEnabledForUser(confInstInfo, userFrom, enableTranslation) }
    }
    
    fun OnStatusUpdated(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnStatusUpdated called, confInstInfo=$confInstInfo, " +
            "status=$status")
        dispatchToObservers { onTranslationStatusChanged(confInstInfo, status) }
    }
    
    fun SinkSub(confInstBytes: ByteArray, language: Int, source: Int, success: Boolean) {
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "SinkSub called, confInstInfo=$confInstInfo, " +
            "language=$language, source=$source, success=$success")
        // SinkSub reaches listeners as onTranslationResult, with language, source and success
        // passed in the same order.
        dispatchToObservers { onTranslationResult(confInstInfo, language, source, success) }
    }
}
