/*
 * Invite status; EmailInviteInfo maps a first invite's CONNECTED to CONNECTION_CREATED.
 */
package app.core.enums

enum class ConnectionStatus {
    CONNECTED,
    INVITED
}
