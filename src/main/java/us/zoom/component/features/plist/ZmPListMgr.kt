/*
 * Keeps process-wide plist state: an application context, a registered PListDataSource, and a
 * dependency container that supplies the page controller, the observer API and a main coroutine
 * scope. createPage wires the container's plistController into a new ZmPListPage.
 * getPListApiService hands out the container's observer only between initialize and release.
 * release cancels the scope's child jobs and swaps in a fresh container, so pages built afterwards
 * use a new controller, while the registered data source stays in place.
 */
package us.zoom.component.features.plist

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.plist.api.PListDataSource
import us.zoom.component.features.plist.api.PListObserver
import us.zoom.component.features.plist.di.ZmPListDIContainer
import us.zoom.component.features.plist.page.ZmPListPage
import us.zoom.core.helper.LogHelper

@SuppressLint("StaticFieldLeak")
public object ZmPListMgr {

    private const val TAG = "ZmPListMgr"

    lateinit var appCtx: Context

    private var initialized = false

    /**
     * Set by registerAPI, replaced on each call and not cleared by release.
     */
    private var api: PListDataSource? = null

    internal var diContainer: ZmPListDIContainer = ZmPListDIContainer()
        private set

    fun setAppContext(context: Context) {
        appCtx = context
    }

    fun registerAPI(api: PListDataSource) {
        LogHelper.e(TAG, "registerAPI called")
        this.api = api
    }

    /**
     * Intentionally empty.
     */
    @JvmStatic
    fun touch() { }

    private fun getScope(): CoroutineScope = diContainer.mainScope

    private fun resetDiContainer() {
        diContainer = ZmPListDIContainer()
    }

    /**
     * Uses whichever container is current at call time, so a page created before release keeps the
     * old controller.
     */
    public fun createPage(
        host: ComposePageHost,
        parent: ZmAbsComposePage? = null
    ): ZmAbsComposePage = ZmPListPage(diContainer.plistController, host, parent)

    /**
     * Returns null before initialize and after release, even though a container always exists.
     */
    public fun getPListApiService(): PListObserver? =
        if (initialized) diContainer.pListApi else null

    public fun getPlistApi(): PListDataSource? = api

    /**
     * Repeated calls do nothing until release clears the flag.
     */
    public fun initialize() {
        if (!initialized) {
            LogHelper.e(TAG, "initialize called")
            initialized = true
        }
    }

    public fun release() {
        if (initialized) {
            LogHelper.e(TAG, "release called")
            diContainer.mainScope.coroutineContext.cancelChildren()
            resetDiContainer()
            initialized = false
        }
    }

}
