/*
 * Lists the events that go to ComposeActionListener: keyboard, emoji panel, input panel,
 * text-format menu, editing, scheduling and session changes.
 */
package us.zoom.zmsg.fragment.composebox

enum class Action {
    OpenMentionPopWinodw,
    ShowGiphy,
    OpenKeyboard,
    CloseKeyboard,
    OnKeyboardOpen,
    OnKeyboardClosed,
    EmojiPanelUpdate,
    DefaultInputPanel,
    ResetInputPanel,
    UpdateInputPanel,
    ShowFormatTextMenu,
    HideFormatTextMenu,
    EditMessage,
    UpdateMenus,
    ScheduleMessage,
    SessionUpdated
}
