/*
 * Possible connection states, covering invites sent or received, with UNKNOWN as a fallback.
 */
package app.model2

enum class ConnectionStatus {
  CONNECTED,
  INVITE_SENT,
  NOT_CONNECTED,
  INVITE_RECEIVED,
  UNKNOWN,
}
