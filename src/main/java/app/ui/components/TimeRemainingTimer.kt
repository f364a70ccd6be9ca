package app.ui.components

import kotlinx.coroutines.delay

/**
 * Counts down [totalTime] seconds once a second: [onTimeChange] gets each remaining count down to 0,
 * then [onTimerComplete] runs.
 */
class TimeRemainingTimer(
    private val totalTime: Int,
    private val onTimeChange: (Int) -> Unit,
    private val onTimerComplete: () -> Unit
) {

    suspend fun start() {
        var remaining = totalTime
        while (remaining > 0) {
            delay(1000L)
            remaining--
            onTimeChange(remaining)
        }
        onTimerComplete()
    }
}
