package app.chat4

import app.auth.LoggingService

/**
 * Events the framework publishes to the app (FrameworkConfig.frameworkEvents).
 */
sealed class UiEffect {
    /** A log line, forwarded to crash reporting. */
    data class Log2(val level: LoggingService.LogLevel, val message: String) : UiEffect()
}
