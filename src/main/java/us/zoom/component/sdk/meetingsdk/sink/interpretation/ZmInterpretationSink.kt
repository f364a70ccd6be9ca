/*
 * Takes interpretation events as encoded conference-instance bytes, decodes them into
 * ConfInstInfo, logs them and forwards them with any extra arguments to observers held by a shared
 * SinkDispatcher. Observers join and leave through observe and unobserve. Each On* entry point
 * runs the same steps in order: decode, log, dispatch. When decoding yields null, the event is
 * dropped and no observer is called.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.interpretation.InterpretationListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

/**
 * Routes Meeting-SDK interpretation callbacks to [InterpretationListener] observers.
 */
@Keep
object ZmInterpretationSink : ObservableSink<InterpretationListener> {

    private const val TAG = "ZmInterpretationSink"

    /**
     * This dispatcher is state shared by all handlers: each handler's dispatchToObservers call
     * reaches the observers added through observe here.
     */
    private val delegate = SinkDispatcher<InterpretationListener>("InterpretationSink")
    override fun observe(observer: InterpretationListener) = delegate.observe(observer)
    override fun unobserve(observer: InterpretationListener) = delegate.unobserve(observer)
    override fun dispatchToObservers(block: (InterpretationListener) -> Unit) = delegate.dispatchToObservers(block)

    /**
     * This is the single decode point. A null result makes every handler return before it logs or
     * dispatches.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? = ProtoUtils.decodeConfInstInfo(bytes)

    fun OnInterpretationStart(confInstBytes: ByteArray) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnInterpretationStart called, confInstInfo=$instanceInfo")
        dispatchToObservers { it.onInterpretationStarted(instanceInfo) }
    }

    fun OnInterpretationStop(confInstBytes: ByteArray) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnInterpretationStop called, confInstInfo=$instanceInfo")
        dispatchToObservers { it.onInterpretationStopped(instanceInfo) }
    }

    /**
     * The callback names differ from the listener methods they reach; here an interpreter info
     * change becomes onUserLanguageChanged. userID and changeType pass through unchanged.
     */
    fun OnInterpreterInfoChanged(confInstBytes: ByteArray, userID: Long, changeType: Int) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnInterpreterInfoChanged called, confInstInfo=$instanceInfo, userID=$userID, changeType=$changeType")
        dispatchToObservers { it.onUserLanguageChanged(instanceInfo, userID, changeType) }
    }

    fun OnInterpreterListChanged(confInstBytes: ByteArray) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnInterpreterListChanged called, confInstInfo=$instanceInfo")
        dispatchToObservers { it.onInterpreterListChanged(instanceInfo) }
    }

    /**
     * listenLanguage is forwarded as the raw Int, with no validation.
     */
    fun OnInterpreterListenLanChanged(confInstBytes: ByteArray, listenLanguage: Int) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnInterpreterListenLanChanged called, confInstInfo=$instanceInfo, listenLanguage=$listenLanguage")
        dispatchToObservers { it.onListenLanguageChanged(instanceInfo, listenLanguage) }
    }

    fun OnParticipantActiveLanChanged(confInstBytes: ByteArray, userID: Long) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnParticipantActiveLanChanged called, confInstInfo=$instanceInfo, userID=$userID")
        dispatchToObservers { it.onUserInterpreterChanged(instanceInfo, userID) }
    }

    /**
     * An invalid active language reaches observers as onInterpretationReset, carrying only the
     * decoded instance.
     */
    fun OnParticipantActiveLanInvalid(confInstBytes: ByteArray) {
        val instanceInfo = decode(confInstBytes) ?: return
        LogHelper.d(TAG, "OnParticipantActiveLanInvalid called, confInstInfo=$instanceInfo")
        dispatchToObservers { it.onInterpretationReset(instanceInfo) }
    }
}
