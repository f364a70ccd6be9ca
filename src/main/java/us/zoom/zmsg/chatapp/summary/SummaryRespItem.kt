/*
 * Gson payload that pairs the parent menu key with the chosen action key.
 */
package us.zoom.zmsg.chatapp.summary

data class SummaryRespItem(
    val menuKey: String,
    val action: String
)
