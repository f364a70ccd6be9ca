/*
 * Hands out the loader's shared objects, so each is made on first request and then reused for the
 * life of this container instance.
 */
package us.zoom.component.sdk.loader.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.sdk.loader.LoaderManager
import us.zoom.component.sdk.loader.api.LoaderApi
import us.zoom.component.sdk.loader.jni.ZmMainboardNative

class ZmLoaderDIContainer {

    companion object {
        private const val TAG = "ZmLoaderDIContainer"
    }

    private val mainScopeLazy = lazy { MainScope() }
    /**
     * Both lazies build their value once per container, so a new container yields a new scope and
     * a new native wrapper.
     */
    private val mainboardNativeLazy = lazy { ZmMainboardNative() }

    /**
     * Reads the loader manager's context on every call instead of keeping a copy.
     */
    fun getContext(): Context {
        return LoaderManager.appCtx
    }

    fun getMainScope(): CoroutineScope = mainScopeLazy.value

    fun getMainboardNative(): LoaderApi = mainboardNativeLazy.value
}
