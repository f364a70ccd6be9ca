/*
 * Lets the wrapped action run only when more than `during` milliseconds have passed since its last
 * accepted run. Calls that come sooner are logged and dropped.
 */
package us.zoom.meeting.advisory.unit

import us.zoom.core.helper.LogHelper

class ThrottleHelper(
    private val during: Long = 800L,
    private val action: () -> Unit
) {
    /**
     * Starting at zero lets the first call run.
     */
    private var lastRunTime = 0L

    fun runIfElapsed() {
        val now = System.currentTimeMillis()
        val duration = now - lastRunTime
        if (duration > during) {
            lastRunTime = now
            action.invoke()
        } else {
            LogHelper.e(TAG, "[excute] ignore. duration:$duration")
        }
    }

    companion object {
        private const val TAG = "ThrottleHelper"
    }
}
