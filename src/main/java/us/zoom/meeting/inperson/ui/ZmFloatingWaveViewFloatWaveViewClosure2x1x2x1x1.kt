/*
 * Click callback that, each time it runs, reads the floating item from the held state and invokes
 * that item's pause handler.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.runtime.State
import us.zoom.meeting.inperson.data.ToolbarItem

internal class ZmFloatingWaveViewFloatWaveViewClosure2x1x2x1x1(private val uiState: State<ToolbarItem.FloatingItem>) : () -> Unit {
    override fun invoke() {
        uiState.value.pause.onClick.invoke()
    }
}
