package us.zoom.component.features.plist.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.features.plist.ZmPListMgr
import us.zoom.component.features.plist.api.PListObserver
import us.zoom.component.features.plist.business.PListSinkDispatcher
import us.zoom.component.features.plist.business.ZmPListInterface
import us.zoom.component.features.plist.controller.ZmPListPageController

/**
 * Dependency container for the plist page and its controller.
 */
internal class ZmPListDIContainer {

    /**
     * Read from ZmPListMgr on every access rather than cached, so it reflects whatever appCtx
     * holds at call time.
     */
    val context: Context
        get() = ZmPListMgr.appCtx

    /**
     * Lazy, so the first read builds the dispatcher on mainScope; mainScope is itself lazy, so
     * declaring it further down causes no ordering problem.
     */
    val dispatcher by lazy { PListSinkDispatcher(mainScope) }

    private val zmInterface: ZmPListInterface by lazy {
        ZmPListInterface(dispatcher)
    }

    val pListApi: PListObserver
        get() = zmInterface

    val mainScope: CoroutineScope by lazy { MainScope() }

    /**
     * Built once on first access and shared with dispatcher, so the controller and pListApi see
     * the same dispatcher instance.
     */
    val plistController by lazy {
        ZmPListPageController(
            ZmPListMgr.getPlistApi(),
            dispatcher,
            context
        )
    }

    companion object {
        private const val TAG = "ZmPListDIContainer"
    }

}
