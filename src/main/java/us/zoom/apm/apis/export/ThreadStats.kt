/*
 * Defines a service, fetched through ServiceManager, that reports a frame rate and a stall count
 * for a thread identified by an integer id.
 */
package us.zoom.apm.apis.export

import us.zoom.android.spi.ServiceManager
import us.zoom.android.spi.core.SpiService

interface ThreadStats : SpiService {

    fun getThreadFps(tId: Int): Int

    fun getThreadStallCount(tId: Int): Int

    companion object {

        @JvmStatic
        fun getOrCreate(): ThreadStats? {
            return ServiceManager.getImplWithSelector(ThreadStats::class.java)
        }
    }

}
