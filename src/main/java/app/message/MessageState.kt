/*
 * Send progress of a local message, held in its observable state.
 */
package app.message

enum class MessageState {
    NONE,
    FAILED,
    SENDING,
    DELIVERED
}
