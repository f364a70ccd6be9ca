package us.zoom.android.spi.core

/**
 * The interface to handling the exception during the SPI creating.
 *
 * By default, [ThrowingExceptionReporter] is used, which rethrows the exception.
 *
 */
interface ExceptionReporter {
    /**
     * Handle the given exception.
     *
     * @param exception the exception thrown during SPI creating.
     */
    fun report(exception: Exception)
}
