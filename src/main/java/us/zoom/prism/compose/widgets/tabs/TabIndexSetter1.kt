/*
 * Tab callback that stores the picked index in shared state, recomposing its readers.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.MutableState

internal class TabIndexSetter1(private val index: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(i: Int) {
        index.value = i
    }
}
