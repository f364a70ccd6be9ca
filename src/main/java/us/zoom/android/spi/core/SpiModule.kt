/*
 * Supplies implementation records grouped by service class for ServiceRegistry.register to merge.
 */
package us.zoom.android.spi.core

interface SpiModule {
    val serviceMap: Map<Class<*>, List<ClassData<*>>>
}
