/*
 * Service contract for one initialization step with typed options. A step is enabled and has no
 * dependencies unless it overrides them.
 */
package us.zoom.android.initializaition

import us.zoom.android.spi.core.SpiService

interface InitTask<T : InitOptions> : SpiService {
    fun isEnabled(): Boolean = true
    fun run(initOptions: T)
    fun getDependencies(): List<String> = emptyList()
}
