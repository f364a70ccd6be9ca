/*
 * Defines a timing service, obtained through ServiceManager, that stores a begin time and returns
 * an elapsed value per integer method id.
 */
package us.zoom.apm.apis.export

import us.zoom.android.spi.ServiceManager
import us.zoom.android.spi.core.SpiService

interface MethodTimer : SpiService {

    fun recordBegin(methodId: Int, begin: Long)

    fun getElapsed(methodId: Int): Long

    fun isEnabled(): Boolean

    companion object {

        inline fun <reified T : MethodTimer> findMethodTimer(): T {
            // Casting to the reified T gives callers the concrete implementation type directly.
            return ServiceManager.getImplWithSelector(T::class.java) as T
        }

        @JvmStatic
        fun getOrCreate(): MethodTimer? {
            return ServiceManager.getImplWithSelector(MethodTimer::class.java)
        }

    }

}
