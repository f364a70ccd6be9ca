/*
 * Receives feature-switch events whose conference instance info arrives as encoded bytes, decodes
 * that info and forwards each event to registered MeetingRoomSwitchListener observers. Each entry
 * point first decodes, then logs, then dispatches through one shared SinkDispatcher, which also
 * holds the observer registrations. A listener gets only events dispatched after its observe call
 * and before its unobserve call. The other byte-array arguments pass through undecoded.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomSwitchListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
@Keep
object ZmFeatureUISink : ObservableSink<MeetingRoomSwitchListener> {

    /**
     * This dispatcher is the only state, and because the sink is a singleton object every caller
     * shares one observer list.
     */
    private val delegate = SinkDispatcher<MeetingRoomSwitchListener>("FeatureUISink")
    private const val TAG = "ZmFeatureUISink"

    fun OnPrepareFeatureMaterial(confInstBytes: ByteArray, featureType: Int) {
        // If decoding yields null, this returns before logging or dispatching, so that event is
        // dropped without any trace here.
        val inst = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnPrepareFeatureMaterial called, confInstInfo=$inst, featureType=$featureType")
        dispatchToObservers { onRoomSwitchFailed(inst, featureType) }
    }

    fun OnSwitchFeature(confInstBytes: ByteArray, finalRoomBytes: ByteArray, switchResultBytes: ByteArray) {
        val inst = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnSwitchFeature called, confInstInfo=$inst")
        // The room and result bytes reach listeners as they came in, so each listener must decode
        // them itself.
        dispatchToObservers { onRoomSwitchFinished(inst, finalRoomBytes, switchResultBytes) }
    }

    fun OnBeginSwitchFeature(
        confInstBytes: ByteArray,
        newRoomBytes: ByteArray,
        oldRoomBytes: ByteArray,
        swithDetailsBytes: ByteArray,
    ) {
        val inst = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnBeginSwitchFeature called, confInstInfo=$inst")
        dispatchToObservers { onRoomSwitchDetails(inst, newRoomBytes, oldRoomBytes, swithDetailsBytes) }
    }

    fun OnFeatureCreated(confInstBytes: ByteArray, isOK: Boolean, featureType: Int) {
        val inst = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnFeatureCreated called, confInstInfo=$inst, isOK=$isOK, featureType=$featureType")
        // isOK is passed through unchanged, so listeners get both successful and failed outcomes.
        dispatchToObservers { onRoomSwitchResult(inst, isOK, featureType) }
    }

    fun OnFeatureDestroying(confInstBytes: ByteArray, featureType: Int) {
        val inst = decode(confInstBytes) ?: return
        LogHelper.i(TAG, "OnFeatureDestroying called, confInstInfo=$inst, featureType=$featureType")
        dispatchToObservers { onRoomSwitchStatus(inst, featureType) }
    }

    // Callers skip dispatching when the conference instance info can't be decoded.
    private fun decode(confInstInfo: ByteArray): ConfInstInfo? {
        return ProtoUtils.decodeConfInstInfo(confInstInfo)
    }

    override fun observe(observer: MeetingRoomSwitchListener) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: MeetingRoomSwitchListener) {
        delegate.unobserve(observer)
    }

    /**
     * The block runs with each listener as its receiver, which lets the callbacks above call
     * listener methods directly.
     */
    override fun dispatchToObservers(block: MeetingRoomSwitchListener.() -> Unit) {
        delegate.dispatchToObservers(block)
    }
}
