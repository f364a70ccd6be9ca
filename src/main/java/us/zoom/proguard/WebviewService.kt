// Stand-in for the chat app webview bridge: events are relayed in-process to whoever collects them.
package us.zoom.proguard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Carries chat app events (shortcut runs, bot commands) and the thread the webview belongs to from
 * the chat screens to the chat app webview.
 */
class WebviewService {

    private val eventFlow = MutableSharedFlow<WebviewEvent>(replay = 1, extraBufferCapacity = 16)
    private val threadMessageFlow = MutableStateFlow<ThreadMessageInfo?>(null)

    val events: SharedFlow<WebviewEvent> get() = eventFlow

    val threadMessage: StateFlow<ThreadMessageInfo?> get() = threadMessageFlow

    fun postEvent(event: WebviewEvent) {
        eventFlow.tryEmit(event)
    }

    fun postThreadMessage(info: ThreadMessageInfo) {
        threadMessageFlow.value = info
    }

    /** Drops the pending event and the thread, as when the chat screen goes away. */
    fun clear() {
        eventFlow.resetReplayCache()
        threadMessageFlow.value = null
    }
}
