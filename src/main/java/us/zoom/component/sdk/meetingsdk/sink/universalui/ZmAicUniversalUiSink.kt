/*
 * Singleton that relays two kinds of native events to registered UniversalUiEventSink observers
 * through one shared SinkDispatcher. Callers register with observe and leave with unobserve. Each
 * event method builds a ConfInstInfoImpl and fans the call out through dispatchToObservers.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiEventSink
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher

@Keep
@StabilityInferred(parameters = 0)
object ZmAicUniversalUiSink : ObservableSink<UniversalUiEventSink> {

    private const val TAG = "ZmAicUniversalUiSink"

    /**
     * Because this sits in an object, one dispatcher serves the whole process, and observers stay
     * registered until unobserve is called.
     */
    private val dispatcher = SinkDispatcher<UniversalUiEventSink>("AicUniversalUiSink")

    override fun observe(observer: UniversalUiEventSink) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: UniversalUiEventSink) {
        dispatcher.unobserve(observer)
    }

    fun onAicUiNeedDoAction(params: String) {
        // A new ConfInstInfoImpl is built on every call rather than cached, so each dispatch
        // carries its own instance.
        val confInst = ConfInstInfoImpl(1)
        dispatchToObservers { onParamsChanged(confInst, params) }
    }

    fun onAicZappMsgRecevied(cmd: Int) {
        val confInst = ConfInstInfoImpl(1)
        dispatchToObservers { onCommandReceived(confInst, cmd) }
    }

    override fun dispatchToObservers(block: UniversalUiEventSink.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }
}
