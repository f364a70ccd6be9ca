package us.zoom.android.spi.core

/**
 * Default exception reporter which rethrows the exception and by default leads to a crash.
 *
 */
object ThrowingExceptionReporter : ExceptionReporter {

    override fun report(exception: Exception) {
        // Rethrowing makes every reported problem fatal unless a different reporter is configured.
        throw exception
    }
}
