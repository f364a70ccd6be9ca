/*
 * Holds the logger and exception reporter that the global getters read; a null in either falls
 * back to their defaults.
 */
package us.zoom.android.spi.core

class SpiConfig {
    var logger: Logger2? = null
    var exceptionReporter: ExceptionReporter? = null

    constructor() {}

    constructor(logger: Logger2?) : this(logger, ThrowingExceptionReporter) {}

    constructor(
        logger: Logger2?,
        exceptionReporter: ExceptionReporter?
    ) {
        this.logger = logger
        this.exceptionReporter = exceptionReporter
    }
}
