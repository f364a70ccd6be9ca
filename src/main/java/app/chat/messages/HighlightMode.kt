package app.chat.messages

/**
 * Highlight state. NONE means no highlight.
 */
enum class HighlightMode {
    NONE,
    LOADING,
    DEMO_USER,
}
