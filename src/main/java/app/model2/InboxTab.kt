/*
 * The three inbox tabs, declared in this order: connections, chat, notifications.
 */
package app.model2

enum class InboxTab {
  CONNECTIONS,
  CHAT,
  NOTIFICATIONS,
}
