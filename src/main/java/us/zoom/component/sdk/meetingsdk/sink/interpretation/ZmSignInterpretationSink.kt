/*
 * Turns sign language interpretation events that arrive as encoded conference-instance bytes plus
 * raw arrays or status codes into listener calls. Each of the three event methods decodes the
 * bytes with ProtoUtils, stops silently if decoding gives null, logs the call, and then fans the
 * event out through the shared dispatcher. Registration and dispatch both go to that single
 * dispatcher, so listeners added through observe are the ones that dispatch reaches.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.interpretation.InterpretationSpeakerListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils
import us.zoom.core.helper.LogHelper

/**
 * Sink object that dispatches sign language interpretation events to registered [InterpretationSpeakerListener]s.
 *
 * Listeners are registered/unregistered via [observe]/[unobserve], and all event dispatch
 * goes through [dispatchToObservers].
 */
@Keep
object ZmSignInterpretationSink : ObservableSink<InterpretationSpeakerListener> {
    private const val TAG = "ZmSignInterpretationSink"

    /**
     * Because this is a singleton object, this dispatcher and its listener registrations are
     * shared by every caller in the process.
     */
    private val delegate = SinkDispatcher<InterpretationSpeakerListener>("SignInterpretationSink")

    override fun observe(observer: InterpretationSpeakerListener) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: InterpretationSpeakerListener) {
        delegate.unobserve(observer)
    }

    override fun dispatchToObservers(block: (InterpretationSpeakerListener) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    /**
     * Each event method returns early on a null result here, so an undecodable payload is dropped
     * with no log line and no listener call.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? = ProtoUtils.decodeConfInstInfo(bytes)

    /**
     * The ID and allow-talk arrays are forwarded as given; their lengths are not compared here, so
     * listeners must cope with any mismatch.
     */
    fun OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(confInstBytes: ByteArray, userIDArray: LongArray, isAllowTalkArray: BooleanArray) {
        val info = decode(confInstBytes) ?: return
        LogHelper.log(
            TAG,
            "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged called, confInstInfo=$info",
        )
        // The decoded info is built once per event and the same instance is handed to every
        // listener.
        dispatchToObservers {
            it.onTalkPermissionChanged(
                confInstInfo = info,
                userIDArray = userIDArray,
                isAllowTalkArray = isAllowTalkArray,
            )
        }
    }

    fun OnBatchSignLanguageInterpreterUserStatusChanged(confInstBytes: ByteArray, userIDArray: LongArray, optionsArray: LongArray) {
        val info = decode(confInstBytes) ?: return
        LogHelper.log(
            TAG,
            "OnBatchSignLanguageInterpreterUserStatusChanged called, confInstInfo=$info",
        )
        dispatchToObservers {
            it.onUserOptionsChanged(
                confInstInfo = info,
                userIDArray = userIDArray,
                optionsArray = optionsArray,
            )
        }
    }

    /**
     * Both status codes are forwarded without checks, so an event where oldStatus equals newStatus
     * is still dispatched.
     */
    fun OnSignLanguageInterpretationStatusChange(confInstBytes: ByteArray, oldStatus: Int, newStatus: Int) {
        val info = decode(confInstBytes) ?: return
        LogHelper.log(
            TAG,
            "OnSignLanguageInterpretationStatusChange called, confInstInfo=$info, oldStatus=$oldStatus, newStatus=$newStatus",
        )
        dispatchToObservers {
            it.onInterpreterStatusChanged(
                confInstInfo = info,
                oldStatus = oldStatus,
                newStatus = newStatus,
            )
        }
    }
}
