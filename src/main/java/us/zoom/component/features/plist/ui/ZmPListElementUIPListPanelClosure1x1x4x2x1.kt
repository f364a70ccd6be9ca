/*
 * Binds a group index and an item index so that invoking it calls onDismissMenu with both.
 */
package us.zoom.component.features.plist.ui

internal class ZmPListElementUIPListPanelClosure1x1x4x2x1(
    private val onDismissMenu: (Int, Int) -> Unit,
    private val groupIndex: Int,
    private val itemIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        this.onDismissMenu(groupIndex, itemIndex)
    }
}
