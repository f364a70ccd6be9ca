/*
 * Process-wide holder for the application context, the optional PipApi, the current dependency
 * container and two shared use-case objects. Callers set the context and API first, then
 * initialize hides the entrance once. Release cancels the container's coroutine children, restores
 * the entrance and swaps in a new container, so its cached dependencies are rebuilt on next use.
 */
package com.galsalin.pip

import android.annotation.SuppressLint
import android.content.Context

import com.galsalin.pip.api.PipApi
import com.galsalin.pip.di.ZmPipDiContainer
import com.galsalin.pip.usecase.PipStateUseCase
import com.galsalin.pip.usecase.PipWindowUseCase
import com.galsalin.pip.utils.ZmPipEntrance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

import us.zoom.core.helper.LogHelper

@SuppressLint("StaticFieldLeak")
object PipManager {
    private const val TAG = "ZmPipMgr"
    /**
     * Makes initialize and release run their bodies only once per cycle; repeated calls just log.
     */
    private var initialized = false
    /**
     * The container reads this lazily on its first data-source or controller lookup, so a later
     * change reaches it only after release swaps containers.
     */
    private var api: PipApi? = null
    /**
     * Reading it before either setter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var appCtx: Context
    private var diContainer: ZmPipDiContainer = ZmPipDiContainer()
    private val pipState = PipWindowUseCase()
    private val settings = PipStateUseCase()

    fun getApi(): PipApi? = api

    fun getAppContext() = appCtx

    fun setDiContainer(f : ZmPipDiContainer) {
        this.diContainer = f
    }

    fun setAppContext2(c : Context) {
        this.appCtx = c
    }

    fun attachAppContext(context: Context) {
        LogHelper.e(TAG, "setAppContext() called")
        appCtx = context;
    }

    fun setApi(api: PipApi?) {
        this.api = api;
    }

    fun registerApi(api: PipApi?) {
        LogHelper.e(TAG, "registerAPI() called")
        this.api = api;
    }

    @JvmStatic
    fun preload() {
        // Intentionally empty.
    }

    private fun resetDiContainer() {
        diContainer = ZmPipDiContainer()
    }

    fun getDiContainer(): ZmPipDiContainer {
        return diContainer
    }

    fun getScope(): CoroutineScope {
        return diContainer.getMainScope()
    }

    fun getPipState(): PipWindowUseCase {
        return pipState
    }

    fun getSettings(): PipStateUseCase {
        return settings
    }

    fun initialize() {
        LogHelper.d(TAG, "initialize() called, isInitialized=$initialized")
        if (initialized.not()) {
            ZmPipEntrance.hide()
            initialized = true
        }
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun release() {
        LogHelper.d(TAG, "release() called, isInitialized=$initialized")
        if (initialized) {
            // Cancels the scope's child jobs but leaves the scope itself active; the old container
            // is then dropped, and its replacement builds a new MainScope.
            diContainer.getMainScope().coroutineContext.cancelChildren()
            ZmPipEntrance.restore()
            resetDiContainer()
            initialized = false
        }
    }
}
