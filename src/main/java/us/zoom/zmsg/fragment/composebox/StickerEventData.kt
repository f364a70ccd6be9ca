/*
 * A PanelData payload that wraps one StickerItem and is compared by value.
 */
package us.zoom.zmsg.fragment.composebox

import us.zoom.zmsg.sticker.StickerItem

data class StickerEventData(
    val stickerEvent: StickerItem
) : PanelData
