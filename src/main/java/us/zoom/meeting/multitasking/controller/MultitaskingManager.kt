/*
 * Process-wide singleton that holds the app context, an optional API provider, and a DI container
 * that builds the controller. initialize attaches the view container only once. release detaches
 * it and swaps in a fresh DI container, so the next getController builds a new controller. The
 * data source reads apiRef only when the graph is first built, so registerApi must run before that
 * first build to take effect.
 */
package us.zoom.meeting.multitasking.controller

import android.annotation.SuppressLint
import android.content.Context
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.multitasking.controller.api.MultitaskingApiProvider
import us.zoom.meeting.multitasking.controller.di.ZmMultitaskingDIContainer
import us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer

/**
 * The object keeps a Context in a static field, and the lint warning about that is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object MultitaskingManager {

    private const val TAG = "ZmMultitaskingMgr"

    /**
     * Reading it before initAppContext throws UninitializedPropertyAccessException.
     */
    lateinit var appCtx: Context

    var apiRef: MultitaskingApiProvider? = null

    private var isInitialized = false

    private var diContainer = ZmMultitaskingDIContainer()

    @JvmStatic
    fun initAppContext(context: Context) {
        LogHelper.log(TAG, "setAppContext() called, context = $context")
        appCtx = context
    }

    @JvmStatic
    fun registerApi(api: MultitaskingApiProvider?) {
        LogHelper.log(TAG, "registerAPI() called, api = $api")
        this.apiRef = api
    }

    @JvmStatic
    fun initialize(multitaskingViewContainer: ZmMultitaskingViewContainer) {
        LogHelper.log(TAG, "initialize() called, multitaskingViewContainer = $multitaskingViewContainer, isInitialized = $isInitialized")
        // Repeated calls keep the first container until release resets the flag.
        if (!isInitialized) {
            isInitialized = true
            diContainer.multitaskingController.setViewContainer(multitaskingViewContainer)
        }
    }

    @JvmStatic
    fun getController(): MultitaskingController {
        return diContainer.multitaskingController
    }

    @JvmStatic
    fun prepare() {
        // do nothing
    }

    @JvmStatic
    fun clear() {
        // do nothing
    }

    @JvmStatic
    fun release() {
        LogHelper.log(TAG, "release() called, isInitialized=$isInitialized")
        if (isInitialized) {
            diContainer.multitaskingController.release()
            // A new DI container makes the next controller re-read apiRef for its data source.
            resetDiContainer()
            isInitialized = false
        }
    }

    private fun resetDiContainer() {
        diContainer = ZmMultitaskingDIContainer()
    }
}
