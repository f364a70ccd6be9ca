/*
 * Decodes raise-hand index change notifications into ConfInstInfo and hands each decoded value to
 * the observers registered through a shared SinkDispatcher, while observe and unobserve simply
 * forward to that dispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiStateSink
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

/**
 * Sink that forwards raise-hand index array changes to its registered observers.
 */
@Keep
@StabilityInferred(parameters = 0)
object ZmRaiseHandUniversalUISink : ObservableSink<UniversalUiStateSink> {

    private const val TAG = "ZmRaiseHandUniversalUISink"

    /**
     * Holds the observer registrations that dispatchToObservers notifies, and the object keeps no
     * observer list of its own.
     */
    private val delegate = SinkDispatcher<UniversalUiStateSink>(TAG)

    override fun observe(observer: UniversalUiStateSink) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: UniversalUiStateSink) {
        delegate.unobserve(observer)
    }

    private fun decode(bytes: ByteArray?): ConfInstInfo? = ProtoUtils.decodeConfInstInfo(bytes)

    fun OnRaiseHandIndexArrayChanged(confInstBytes: ByteArray) {
        // If decoding yields null, the event is dropped without logging or notifying any observer.
        val confInstInfo = decode(confInstBytes) ?: return
        LogHelper.log(TAG, "OnRaiseHandIndexArrayChanged called, confInstInfo=$confInstInfo")
        // Every observer receives the same decoded instance through onStateChanged.
        dispatchToObservers { it.onStateChanged(confInstInfo) }
    }

    override fun dispatchToObservers(block: (UniversalUiStateSink) -> Unit) {
        delegate.dispatchToObservers(block)
    }
}
