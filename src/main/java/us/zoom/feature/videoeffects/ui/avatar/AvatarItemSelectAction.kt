/*
 * Handles a tap on an avatar item by passing it to the page controller's click handler.
 */
package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

internal class AvatarItemSelectAction(
    private val page: Zm3DAvatarPage,
) : (Custom3DAvatarItem) -> Unit {
    override fun invoke(item: Custom3DAvatarItem) {
        page.controller.onClickItem(item)
    }
}
