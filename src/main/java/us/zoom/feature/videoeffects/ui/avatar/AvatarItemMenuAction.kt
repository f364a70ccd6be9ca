/*
 * Handles a long press on an avatar item by showing the page's long-click sheet for it.
 */
package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

internal class AvatarItemMenuAction(
    private val page: Zm3DAvatarPage,
) : (Custom3DAvatarItem) -> Unit {
    override fun invoke(item: Custom3DAvatarItem) {
        page.showLongClickSheet(item)
    }
}
