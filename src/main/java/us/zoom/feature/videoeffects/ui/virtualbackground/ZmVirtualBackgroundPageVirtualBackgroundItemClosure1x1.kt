/*
 * Binds one background item to a click callback, giving a no-argument click handler for that item.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem

internal class ZmVirtualBackgroundPageVirtualBackgroundItemClosure1x1(
    private val onItemClick: (VirtualBackgroundItem) -> Unit,
    private val item: VirtualBackgroundItem
) : () -> Unit {

    override fun invoke() {
        onItemClick(item)
    }
}
