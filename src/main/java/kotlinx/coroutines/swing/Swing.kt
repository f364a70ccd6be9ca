package kotlinx.coroutines.swing

import javax.swing.Timer
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Dispatcher for Swing event loop.
 */
public object Swing : SwingDispatcher() {
    // Starts a one-shot no-op timer when the dispatcher is first loaded
    init {
        Timer(1) {}.apply {
            isRepeats = false
            start()
        }
    }

    /**
     * The immediate variant skips queueing when the caller is already on the event dispatch
     * thread.
     */
    override val immediate: MainCoroutineDispatcher
        get() = ImmediateSwingDispatcher

    override fun toString() = toStringInternalImpl() ?: "Swing"
}
