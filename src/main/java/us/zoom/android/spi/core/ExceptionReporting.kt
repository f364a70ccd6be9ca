package us.zoom.android.spi.core

/**
 * Report the given exception.  This delegates to the current [exceptionReporter],
 * taken from [config].
 *
 * @param exception the exception to report
 */
fun reportException(exception: Exception) {
    exceptionReporter.report(exception)
}

/**
 * Report the given message.  This delegates to the current [exceptionReporter],
 * taken from [config].
 *
 * @param exceptionMessage the message to report
 */
fun reportMessage(exceptionMessage: String) {
    // The message is wrapped so that reporters only ever handle an Exception.
    exceptionReporter.report(RuntimeException(exceptionMessage))
}
