/*
 * Builds the module's object graph on first use and caches each piece for the life of the
 * container. The data source and action controller come from the registered PipApi when it
 * supplies them, and otherwise from fake fallbacks. The use case wraps both, and the controller
 * combines the use case, the data source and device utilities built from the app context. Every
 * value is lazy, so the API and app context must be set on PipManager before the first getter
 * call.
 */
package com.galsalin.pip.di

import android.content.Context

import com.galsalin.pip.PipManager
import com.galsalin.pip.api.PipActionController
import com.galsalin.pip.api.PipDataSource
import com.galsalin.pip.api.fakedatasource.FakeActionController
import com.galsalin.pip.api.fakedatasource.FakeDataSource
import com.galsalin.pip.domain.PipUseCase
import com.galsalin.pip.ui.controller.PipController
import com.galsalin.pip.utils.PipDeviceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ZmPipDiContainer {
    companion object {
        private const val TAG = "ZmPipDiContainer"
    }


    /**
     * A thread-safe lazy, unlike the others, which use NONE and so expect first access from a
     * single thread.
     */
    private val _mainScope: CoroutineScope by lazy {
        MainScope()
    }

    fun getAppContext(): Context {
        return PipManager.getAppContext()
    }

    fun getMainScope(): CoroutineScope {
        return _mainScope
    }

    private val _pipDataSource: PipDataSource by lazy(LazyThreadSafetyMode.NONE) {
        // A null API or a null result falls back to FakeDataSource, and that choice stays fixed
        // for this container even if another API is registered later.
        PipManager.getApi()?.getDataSource()?.run {
            this
        } ?: FakeDataSource()
    }

    private val _pipActionController: PipActionController by lazy(LazyThreadSafetyMode.NONE) {
        PipManager.getApi()?.getActionController()?.run {
            this
        } ?: FakeActionController()
    }

    fun getPipActionController(): PipActionController {
        return _pipActionController
    }

    fun getPipController(): PipController {
        return _pipController
    }

    fun getPipDataSource(): PipDataSource {
        return _pipDataSource
    }

    private val _pipController: PipController by lazy(LazyThreadSafetyMode.NONE) {
        PipController(
            getPipUseCase(),
            getPipDataSource(),
            getPipUtils()
        )
    }

    fun getPipUseCase(): PipUseCase {
        return _pipUseCase
    }

    private val _pipUseCase: PipUseCase by lazy(LazyThreadSafetyMode.NONE) {
        PipUseCase(
            getPipActionController(),
            getPipDataSource()
        )
    }

    fun getPipUtils(): PipDeviceUtils {
        return _pipUtils
    }

    private val _pipUtils: PipDeviceUtils by lazy(LazyThreadSafetyMode.NONE) {
        PipDeviceUtils(getAppContext())
    }
}
