/*
 * Defines a per-Fragment page tracking service looked up through ServiceManager; callers report a
 * fragment's creation, pause and resume, and can ask for its ZMFpsRecord, which may be null.
 */
package us.zoom.apm.apis.export

import androidx.fragment.app.Fragment
import us.zoom.android.spi.ServiceManager
import us.zoom.android.spi.core.SpiService

interface PageTracker : SpiService {

    fun onPageCreated(fragment: Fragment)

    fun getPageRecord(fragment: Fragment): ZMFpsRecord?

    fun onPagePaused(fragment: Fragment)

    /**
     * firstResume lets callers tell the first resume apart from later ones.
     */
    fun onPageResumed(fragment: Fragment, firstResume: Boolean)

    companion object {

        @JvmStatic
        inline fun <reified T : PageTracker> findPageTracker(): T {
            return ServiceManager.getImplWithSelector(T::class.java) as T
        }

        @JvmStatic
        fun getPageTracker(): PageTracker? {
            return ServiceManager.getImplWithSelector(PageTracker::class.java)
        }
    }
}
