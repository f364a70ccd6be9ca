/*
 * Keeps one buffered event channel per web view id, so that close-window events sent by handlers
 * reach whoever receives from the channel for that id.
 */
package us.zoom.unite.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ZmUniteEventMgr {

    /**
     * Uses SupervisorJob so that one failed send does not cancel the other launched sends.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val channels: MutableMap<String, Channel<UniteEvent>> = mutableMapOf()

    /**
     * Creates and stores a channel on first access, so the sender and the receiver share one
     * instance whichever of them calls first.
     */
    fun getChannel(webViewId: String): Channel<UniteEvent> {
        var channel = channels[webViewId]
        if (channel == null) {
            channel = Channel(Channel.BUFFERED)
            channels[webViewId] = channel
        }
        return channel
    }

    /**
     * Only drops the map entry; the next getChannel for this id creates a fresh channel.
     */
    fun removeChannel(webViewId: String) {
        channels.remove(webViewId)
    }

    fun sendCloseWindowEvent(webViewId: String) {
        val channel = getChannel(webViewId)
        // Sending inside a coroutine lets the caller return at once, even when the buffer is full.
        scope.launch {
            channel.send(UniteEvent.CloseWindowEvent)
        }
    }

    sealed interface UniteEvent {
        data object CloseWindowEvent: UniteEvent {
            override fun toString(): String {
                return "CloseWindow"
            }
        }
    }
}
