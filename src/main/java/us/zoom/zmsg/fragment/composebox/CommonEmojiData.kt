package us.zoom.zmsg.fragment.composebox

import us.zoom.core.data.emoji.EmojiItem

/**
 * Carries an EmojiItem for AddCommonEmoji.
 */
internal data class CommonEmojiData(
    val emoji: EmojiItem
) : PanelData
