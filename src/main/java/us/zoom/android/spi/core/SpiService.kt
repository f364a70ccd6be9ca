package us.zoom.android.spi.core

/**
 * Provide the operations to be a SPI-service.
 *
 */
interface SpiService
