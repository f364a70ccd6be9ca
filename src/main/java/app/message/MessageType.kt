/*
 * Message kinds, stored as their names and parsed back by name.
 */
package app.message

enum class MessageType {
    PLAINTEXT,
    APPROVED_CONTENT,
    SAMPLE,
    SHARE_REP,
    SHARE_HCP,
    SHARE_LINK,
    CONTENT_ENVELOPE,
    BRAND_RESOURCE
}
