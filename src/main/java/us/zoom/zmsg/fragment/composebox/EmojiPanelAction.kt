/*
 * The actions an emoji panel reports through EmojiPanelListener to ComposeEmojiHandler.
 */
package us.zoom.zmsg.fragment.composebox

enum class EmojiPanelAction {
    AddSticker, EditStickers,
    AddCommonEmoji,
    AddEmoji, DeleteEmoji
}
