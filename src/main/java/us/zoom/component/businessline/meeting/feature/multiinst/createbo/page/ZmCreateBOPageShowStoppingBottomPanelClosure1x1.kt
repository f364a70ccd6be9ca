package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts the remaining time down once per second until it reaches zero.
internal class ZmCreateBOPageShowStoppingBottomPanelClosure1x1(
    private val leftTime: MutableState<Long>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Starting at 5, the state reads 4, 3, 2, 1, 0 over roughly five seconds. The loop stops when
     * the state is zero, so it never goes negative from here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (leftTime.value > 0) {
            delay(1000.toLong())
            leftTime.value = leftTime.value - 1
        }
    }
}
