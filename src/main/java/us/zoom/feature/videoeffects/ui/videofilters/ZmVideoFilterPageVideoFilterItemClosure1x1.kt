/*
 * Binds one filter item to a click handler as a no-argument callback; each call forwards that same
 * item to onItemClick.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import us.zoom.feature.videoeffects.api.data.VideoFilterItem

internal class ZmVideoFilterPageVideoFilterItemClosure1x1(
    private val onItemClick: Function1<VideoFilterItem, Unit>,
    private val item: VideoFilterItem
) : Function0<Unit> {
    override fun invoke() {
        onItemClick.invoke(item)
    }
}
