/*
 * Carries an emoji string for the AddEmoji action to ComposeEmojiHandler.
 */
package us.zoom.zmsg.fragment.composebox

internal data class EmojiData(
    val emoji: String
) : PanelData
