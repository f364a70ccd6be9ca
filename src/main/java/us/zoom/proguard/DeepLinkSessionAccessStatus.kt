package us.zoom.proguard

/**
 * Whether the user is in the chat a deep link points to, or the check failed.
 */
enum class DeepLinkSessionAccessStatus {
    InSession,
    NotInSession,
    CheckError
}
