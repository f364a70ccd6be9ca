/*
 * Holds process-wide state for the driver feature: an application context, and a dependency
 * container whose main coroutine scope backs getScope. initialize only sets a flag. When that flag
 * is set, release cancels the scope's running child jobs, swaps in a fresh container and clears
 * the flag, so later getScope calls get a new scope. setAppContext must run before the container's
 * appContext is read.
 */
package us.zoom.component.features.driver

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import us.zoom.component.features.driver.business.fragment.ZmDriverFragment
import us.zoom.component.features.driver.di.ZmDriverDIContainer
import us.zoom.core.helper.LogHelper

@SuppressLint("StaticFieldLeak")
internal object ZmDriverMgr {

    private const val TAG = "ZmDriverMgr"

    internal lateinit var appCtx: Context

    /**
     * Replaced on release, so a reference kept from before points at the old container whose
     * scope's jobs were cancelled.
     */
    var diContainer: ZmDriverDIContainer = ZmDriverDIContainer()
        private set

    private var initialized = false

    fun setAppContext(context: Context) {
        LogHelper.e(TAG, "setAppContext called")
        appCtx = context
    }

    /**
     * Intentionally empty.
     */
    @JvmStatic
    fun touch() { }

    private fun resetDiContainer() {
        diContainer = ZmDriverDIContainer()
    }

    internal fun getScope(): CoroutineScope = diContainer.mainScope

    fun initialize() {
        if (!initialized) {
            LogHelper.e(TAG, "initialize called")
            initialized = true
        }
    }

    fun release() {
        if (initialized) {
            LogHelper.e(TAG, "release called")
            // Cancels only the child jobs, and does so before the container is replaced, so no
            // work launched on the old scope keeps running.
            diContainer.mainScope.coroutineContext.cancelChildren()
            resetDiContainer()
            initialized = false
        }
    }

    /**
     * Each call builds a new fragment instance.
     */
    internal fun createFragment(): Fragment = ZmDriverFragment()

}
