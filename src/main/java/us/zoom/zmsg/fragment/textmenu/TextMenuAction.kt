/*
 * Names the actions a text menu can trigger, from formatting to sending, editing and scheduling
 * messages.
 */
package us.zoom.zmsg.fragment.textmenu

enum class TextMenuAction {
    MoreMenus,
    Format,
    Mention,
    Emoji,
    CancelFormat,
    ShowVoice,
    SendMessage,
    CancelEdit,
    ConfirmEdit,
    OnLongClickSend,
    CancelScheduleMessage,
    ConfirmScheduleMessage,
}
