package us.zoom.meeting.sharesource.helper

/**
 * Tracks whether a guarded block is currently running.
 */
class ActionGuard {
    private var running = false

    val isRunning: Boolean
        get() = running

    /**
     * The flag is set before the block and cleared after it, so isRunning reads true while the
     * block runs.
     */
    fun runGuarded(block: () -> Unit) {
        running = true
        block.invoke()
        running = false
    }
}
