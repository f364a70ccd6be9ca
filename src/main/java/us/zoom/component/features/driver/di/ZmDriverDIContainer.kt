/*
 * Holds the driver feature's main-thread coroutine scope, created lazily on first use, and reads
 * the application context from the manager on each access.
 */
package us.zoom.component.features.driver.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.features.driver.ZmDriverMgr

internal class ZmDriverDIContainer {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    val mainScope: CoroutineScope by lazy { MainScope() }

    /**
     * Throws if ZmDriverMgr.setAppContext was never called, since appCtx is lateinit.
     */
    val appContext: Context
        get() = ZmDriverMgr.appCtx

}
