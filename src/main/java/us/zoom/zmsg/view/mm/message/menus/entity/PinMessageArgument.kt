/*
 * Holds pin menu flags and an optional, nullable per-message top-pin check.
 */
package us.zoom.zmsg.view.mm.message.menus.entity

import us.zoom.zmsg.view.mm.MessageItem

data class PinMessageArgument(
    val isPinOptionEnable: Boolean,
    val isPinEnable: Boolean,
    val isTopPinMessage: ((MessageItem) -> Boolean)?
)
