package us.zoom.zmsg.fragment.composebox

import us.zoom.core.data.emoji.EmojiData

/**
 * Carries an EmojiData for AddCommonEmoji.
 */
internal data class CommonEmojiData(
    val emoji: EmojiData
) : PanelData
