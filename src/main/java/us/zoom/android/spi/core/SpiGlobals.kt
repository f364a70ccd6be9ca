package us.zoom.android.spi.core

/**
 * Global SPI settings, such as the logger and exception reporter.
 *
 */
var config: SpiConfig? = null

/**
 * Read on each access, so replacing config takes effect at once; a null config or reporter falls
 * back to rethrowing.
 */
val exceptionReporter: ExceptionReporter get() = config?.exceptionReporter ?: ThrowingExceptionReporter
val logger: Logger2 get() {
    val globalLogger = config?.logger
    return globalLogger ?: Logger2.NoOpLogger
}
