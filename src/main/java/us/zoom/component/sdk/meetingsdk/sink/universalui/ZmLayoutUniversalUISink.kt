/*
 * Singleton that decodes a serialized ConfInstInfo blob from native code. When decoding succeeds,
 * it logs the result and notifies registered UniversalUiConfSink observers through
 * onConfInfoChanged. Observers register and leave through observe and unobserve on a shared
 * SinkDispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiConfSink
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

@Keep
@StabilityInferred(parameters = 0)
object ZmLayoutUniversalUISink : ObservableSink<UniversalUiConfSink> {

    private const val TAG = "ZmLayoutUniversalUISink"

    override fun observe(observer: UniversalUiConfSink) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: UniversalUiConfSink) {
        dispatcher.unobserve(observer)
    }

    /**
     * Although it is declared after observe and unobserve, this field is initialized with the
     * object itself, before any member can be called.
     */
    private val dispatcher = SinkDispatcher<UniversalUiConfSink>("ZmLayoutUniversalUISink")

    /**
     * A null result from ProtoUtils makes the caller return early, before any logging or dispatch.
     */
    private fun decode(confInstInfo: ByteArray): ConfInstInfo? {
        return ProtoUtils.decodeConfInstInfo(confInstInfo)
    }

    fun OnVideoOrderUpdated(confInstBytes: ByteArray) {
        // On null, the event is dropped silently: nothing is logged and no observer is called.
        val confInst = decode(confInstBytes) ?: return
        LogHelper.info(TAG, "OnVideoOrderUpdated called, confInstInfo=$confInst")
        dispatchToObservers { onConfInfoChanged(confInst) }
    }

    override fun dispatchToObservers(block: UniversalUiConfSink.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }
}
