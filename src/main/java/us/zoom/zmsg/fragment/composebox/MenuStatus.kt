package us.zoom.zmsg.fragment.composebox

/**
 * What the compose box's menus may show and do at the moment: whether a menu is open, whether a
 * message or a scheduled message is being edited, which panels are enabled, and whether the input
 * can be sent (or an edit confirmed).
 */
interface MenuStatus {
    fun isOpen(): Boolean
    fun isEditingMessage(): Boolean
    fun isEditingScheduleMessage(): Boolean
    fun isRichTextEnabled(): Boolean
    fun isMoreMenuEnabled(): Boolean
    fun isEmojiEnabled(): Boolean
    fun canSend(): Boolean
    fun canShowVoice(): Boolean
    fun canConfirmEdit(): Boolean
    fun isMentionEnabled(): Boolean
}
