/*
 * Process-wide holder for the native loader: the app context, a DI container supplying the main
 * scope and native API, and an initialized flag. initialize loads the library once. release
 * cancels the scope's work and swaps in a fresh container, which getScope and getApi then return
 * from.
 */
package us.zoom.component.sdk.loader

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import us.zoom.component.sdk.loader.api.LoaderApi
import us.zoom.component.sdk.loader.di.ZmLoaderDIContainer
import us.zoom.core.helper.LogHelper

/**
 * Zoom loader lib initialize manager
 */
@SuppressLint("StaticFieldLeak")
object LoaderManager {

    private const val TAG = "ZmLoaderMgr"

    private var diContainer: ZmLoaderDIContainer = ZmLoaderDIContainer()
    private var initialized = false
    /**
     * Must be set through setAppContext before it is read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appCtx: Context

    fun setAppContext(ctx: Context) {
        LogHelper.e(TAG, "setAppContext called")
        appCtx = ctx
    }

    /**
     * Initialize Zoom loader
     */
    fun initialize() {
        if (!initialized) {
            LogHelper.e(TAG, "initialize called")
            loadLibrary()
            // The flag is set only after loadLibrary returns, so if loading throws, the next
            // initialize call tries again.
            initialized = true
        }
    }

    /**
     * Release Zoom loader
     */
    fun release() {
        if (initialized) {
            LogHelper.e(TAG, "release called")
            // cancelChildren stops the scope's running jobs but does not cancel the scope itself.
            // Callers still holding this old scope can keep launching into it.
            diContainer.getMainScope().coroutineContext.cancelChildren()
            reset()
            initialized = false
        }
    }

    /**
     * Create new [diContainer] instance
     */
    fun reset() {
        // Called on its own, this drops the old container without cancelling any work in its
        // scope.
        diContainer = ZmLoaderDIContainer()
    }

    /**
     * Warmed up loader manager
     */
    @JvmStatic
    fun warmUp() {
        /**
         * No-op
         */
    }

    private fun loadLibrary() {
        System.loadLibrary("zLoader")
    }

    /**
     * Get [LoaderManager] main scope
     */
    fun getScope(): CoroutineScope = diContainer.getMainScope()

    /**
     * Get [LoaderManager] api
     */
    fun getApi(): LoaderApi = diContainer.getMainboardNative()

    /**
     * Check if [LoaderManager] initialized
     */
    val isInitialized: Boolean
        get() = initialized
}
