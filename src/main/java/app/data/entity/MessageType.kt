/*
 * Enumerates the message kinds; declaration order fixes each constant's ordinal.
 */
package app.data.entity

/**
 * Defines Message Types
 */
enum class MessageType {
    PLAINTEXT,
    APPROVED_CONTENT,
    SAMPLE,
    SHARE_REP,
    SHARE_HCP,
    SHARE_LINK
}
