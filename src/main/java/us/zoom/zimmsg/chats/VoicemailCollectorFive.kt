package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every emitted voicemail flag to the optional callback.
 */
internal class VoicemailCollectorFive(internal val callback: ((Boolean) -> Unit)?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleValue(value)
    }

    suspend fun handleValue(value: Boolean) {
        // A null callback turns every emitted flag into a no-op, so collecting never fails for
        // lack of a listener.
        callback?.invoke(value)
    }
}
