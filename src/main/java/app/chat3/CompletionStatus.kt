package app.chat3

/**
 * Two-state status: complete, or still pending.
 */
enum class CompletionStatus {
    COMPLETE,
    PENDING
}
