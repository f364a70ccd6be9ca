package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts the remaining time down once per second until it reaches zero.
internal class ZmCreateBOPageShowStartedBottomPanelClosure4x1(
    private val leftTime: MutableState<Long>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A value of zero or below never enters the loop. Each pass waits one second before it
     * decrements, so 3 ends at 0 after about three seconds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (leftTime.value > 0) {
            delay(1000.toLong())
            leftTime.value = leftTime.value - 1
        }
    }
}
