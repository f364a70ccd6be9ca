/*
 * Contract for one initialization phase: register options under an alias, attach whole-run and
 * per-task listeners, then start the run. The factory returns the package's implementation for a
 * named phase.
 */
package us.zoom.android.initializaition

import android.content.Context

interface InitManager {
    fun init(alias: String, initOptions: InitOptions)
    fun addListener(listener: InitListener)
    fun addTaskListener(listener: InitTaskListener)
    fun startInit(ignoreMainThread: Boolean = false)

    fun removeListener(listener: InitListener)
    fun removeTaskListener(listener: InitTaskListener)

    companion object {
        @JvmStatic
        fun createInitManager(context: Context, phaseName: String): InitManager {
            // Prefers the application context, and uses the given context only when
            // applicationContext returns null.
            return InitManagerImpl(context.applicationContext ?: context, phaseName)
        }
    }
}
