/*
 * Holds the meeting component's process-wide state: the application Context, a
 * ZmMeetingDIContainer and an initialized flag. setAppContext stores the context and hands it to
 * LoaderManager, MeetingSdkManager, ZmPListMgr, ZmDriverMgr and PipManager. initialize and release
 * check the flag, so repeating either call does nothing until the other one has run. The getters
 * read whichever container is current, and release replaces that container.
 */
package us.zoom.component.businessline.meeting

import android.annotation.SuppressLint
import android.content.Context
import com.galsalin.pip.PipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.api.MeetingService2
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.di.ZmMeetingDIContainer
import us.zoom.component.businessline.meeting.feature.pip.ZmConfPipAPI
import us.zoom.component.features.driver.ZmDriverMgr
import us.zoom.component.features.plist.ZmPListMgr
import us.zoom.component.sdk.loader.LoaderManager
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper

@SuppressLint("StaticFieldLeak")
internal object MeetingManager {

    /**
     * Reading this before setAppContext has run throws UninitializedPropertyAccessException.
     */
    lateinit var appCtx: Context
    private const val TAG = "ZmMeetingMgr"
    private var initialized = false
    /**
     * This is replaced on each release, so objects fetched from an earlier container are not the
     * ones that later getters return.
     */
    private var diContainer = ZmMeetingDIContainer()

    /**
     * Fixed at TABLET; nothing in this object changes it.
     */
    val uiMode: ZmMeetingUIMode = ZmMeetingUIMode.TABLET

    @JvmStatic
    fun warmUp() {
        // warm up
    }

    fun setAppContext(context: Context) {
        LogHelper.e(TAG, "setAppContext called")
        appCtx = context

        LoaderManager.setAppContext(context)

        MeetingSdkManager.setAppContext(context)

        ZmPListMgr.setAppContext(context)

        ZmDriverMgr.setAppContext(context)

        PipManager.attachAppContext(context)
    }

    fun getDiContainer(): ZmMeetingDIContainer {
        return diContainer
    }

    fun getEventBus(): MeetingEventBus {
        return diContainer.eventBus
    }

    fun getStateProvider(): MeetingStateProvider {
        return diContainer.lifecycleMgr
    }

    fun getMainScope(): CoroutineScope {
        return diContainer.mainScope
    }

    fun getMeetingService(): MeetingService2 {
        return diContainer.meetingCtrl
    }

    fun getLayoutProvider(): MeetingLayoutProvider {
        return diContainer.statusQuerier
    }

    fun initialize() {
        if (!initialized) {
            LogHelper.e(TAG, "initialize called")

            ZmDriverMgr.initialize()

            // The PIP API is registered before PipManager.initialize; release clears it with null
            // before calling PipManager.release.
            PipManager.registerApi(ZmConfPipAPI())
            PipManager.initialize()
            initialized = true
        }
    }

    fun release() {
        if (initialized) {
            LogHelper.e(TAG, "release called")

            ZmDriverMgr.release()

            PipManager.registerApi(null)
            PipManager.release()
            // Cancels only the child coroutines, and the scope's own Job is left uncancelled
            // before the container is replaced.
            diContainer.mainScope.coroutineContext.cancelChildren()

            resetDiContainer()

            initialized = false
        }
    }

    private fun resetDiContainer() {
        diContainer = ZmMeetingDIContainer()
    }
}
