/*
 * Bundles the action and jsCallId strings with one Params record holding the menus.
 */
package us.zoom.zmsg.chatapp.summary

data class ShowMenuCardItem(
    val action: String,
    val jsCallId: String,
    val params: Params
)
