package us.zoom.android.spi.core

/**
 * Provide the constant lifecycle types of SPI-services.
 *
 */
object LifecycleTypes {
    /**
     * The PROTOTYPE lifecycle creates a new instance on each call.
     */
    const val PROTOTYPE = 1

    /**
     * The SINGLETON lifecycle is an upgrade to the PROTOTYPE by initializing an instance only once.
     */
    const val SINGLETON = 2
}
