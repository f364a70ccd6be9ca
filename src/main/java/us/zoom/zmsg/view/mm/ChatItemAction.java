package us.zoom.zmsg.view.mm;

/**
 * The actions a chat item's panel (the emoji panel) reports to its listener.
 */
public enum ChatItemAction {
    CustomEmojiAdd,
    CustomEmojiSetting
}
