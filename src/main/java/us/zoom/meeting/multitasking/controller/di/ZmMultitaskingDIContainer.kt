/*
 * Builds the multitasking object graph lazily. The controller needs the use case, and the use case
 * needs the data source, so the first read of multitaskingController creates the data source, then
 * the use case, then the controller. Each lazy uses LazyThreadSafetyMode.NONE, so first access
 * must not race across threads.
 */
package us.zoom.meeting.multitasking.controller.di

import android.content.Context
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.multitasking.controller.MultitaskingController
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.multitasking.controller.data.MultitaskingDataSource
import us.zoom.meeting.multitasking.controller.data.MultitaskingFakeDataSource
import us.zoom.meeting.multitasking.controller.usecase.MultitaskingUseCase

class ZmMultitaskingDIContainer {

    /**
     * The init blocks run in declaration order when the container is constructed, before any lazy
     * value exists, so these logs do not mark when the objects are built.
     */
    init {
        LogHelper.e(TAG, "multitaskingController called")
    }

    /**
     * Reads the manager's field on each access and throws if initAppContext has not run.
     */
    val appContext: Context
        get() = MultitaskingManager.appCtx

    val multitaskingController: MultitaskingController by lazy(LazyThreadSafetyMode.NONE) {
        MultitaskingController(multitaskingUseCase)
    }

    init {
        LogHelper.e(TAG, "multitaskingDataSource called")
    }

    // Falls back to a logging-only data source when no API is registered
    private val multitaskingDataSource: MultitaskingDataSource by lazy(LazyThreadSafetyMode.NONE) {
        // apiRef is read once, on first use; a provider registered afterward is ignored until the
        // manager replaces this container.
        MultitaskingManager.apiRef?.getDataSource() ?: MultitaskingFakeDataSource()
    }

    init {
        LogHelper.e(TAG, "multitaskingUseCase called")
    }

    private val multitaskingUseCase: MultitaskingUseCase by lazy(LazyThreadSafetyMode.NONE) {
        MultitaskingUseCase(multitaskingDataSource)
    }

    companion object { private const val TAG = "ZmMultitaskingDIContainer" }
}
