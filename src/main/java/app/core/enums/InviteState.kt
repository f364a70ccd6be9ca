/*
 * Result of EmailInviteInfo.connectionStatus; more than one invite always gives DEMO_USER_MULTI.
 */
package app.core.enums

enum class InviteState {
    INVITE_SENT,
    CONNECTION_CREATED,
    DEMO_USER_MULTI
}
