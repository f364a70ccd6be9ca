package us.zoom.android.spi.core

/**
 * lifecycle definition for SPI services
 *
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LifecycleDef
