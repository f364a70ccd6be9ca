package app.chat.messages

/**
 * The chat socket session a thread runs on: NONE before the thread has asked for it, CONNECTING
 * while it is being opened (the thread shows its loading indicator), CONNECTED once messages flow.
 */
enum class SessionState {
    NONE, CONNECTING, CONNECTED
}
