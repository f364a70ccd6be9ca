/*
 * Binds one avatar item to a click callback, giving a handler that takes no arguments.
 */
package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

internal class Zm3DAvatarPageAvatarItemClosure1x2(
    private val onItemClick: (Custom3DAvatarItem) -> Unit,
    private val item: Custom3DAvatarItem,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
