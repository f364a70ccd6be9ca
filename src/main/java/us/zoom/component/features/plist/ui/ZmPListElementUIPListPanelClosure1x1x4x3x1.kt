/*
 * Suspending callback that ignores its coroutine scope and calls loadData with the captured group
 * and item indices.
 */
package us.zoom.component.features.plist.ui

import kotlinx.coroutines.CoroutineScope

internal class ZmPListElementUIPListPanelClosure1x1x4x3x1(
    private val loadData: (Int, Int) -> Unit,
    private val groupIndex: Int,
    private val itemIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.loadData(groupIndex, itemIndex)
    }
}
