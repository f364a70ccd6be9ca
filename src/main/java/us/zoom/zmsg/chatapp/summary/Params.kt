/*
 * Groups an optional title, a required menuKey and the list of MenuItem entries.
 */
package us.zoom.zmsg.chatapp.summary

data class Params(
    val title: String?,
    val menuKey: String,
    val menus: List<MenuItem>
)
