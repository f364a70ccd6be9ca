/*
 * Lists the text menu modes: plain menus, rich text, and editing of normal or scheduled messages.
 */
package us.zoom.zmsg.fragment.textmenu

enum class TextMenuType {
    TextMenus,

    RichText,

    EditMessage,
    EditScheduleMessage
}
