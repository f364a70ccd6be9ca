/*
 * Sealed navigation destinations; its only subtype opens a chat thread by channel id.
 */
package app.chat4

sealed class NavigationTarget {
    data class NavigateToChatThread(
        val channelId: String,
    ) : NavigationTarget()
}
