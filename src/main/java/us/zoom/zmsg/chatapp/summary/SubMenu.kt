/*
 * Holds one nested menu entry; unlike MenuItem, its text and key may be null.
 */
package us.zoom.zmsg.chatapp.summary

data class SubMenu(
    val text: String?,
    val key: String?,
    val arrow: Boolean?
)
