package us.zoom.zmsg.viewmodel.bo

/**
 * A telemetry event the chat compose box hands to its view model.
 */
open class LogEvent

/**
 * A telemetry event tied to one chat session (and thread, when the input replies in one).
 */
data class SessionLogEvent(val sessionId: String?, val threadId: String?) : LogEvent()
