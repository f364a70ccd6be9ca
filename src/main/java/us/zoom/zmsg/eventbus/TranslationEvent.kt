package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when the user toggles a message between its original text and its
 * translation.
 */
data class TranslationEvent(
    val sessionId: String?,
    val messageId: String
)
