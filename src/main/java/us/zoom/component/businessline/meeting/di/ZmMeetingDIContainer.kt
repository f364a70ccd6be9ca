/*
 * Assembles a meeting's object graph on demand: each lazy property is built on first read and then
 * reused, while the context and SDK are read again on every access. One coroutine scope and one
 * event bus are shared by the controller, the lifecycle manager and the three sub-containers.
 */
package us.zoom.component.businessline.meeting.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.blbase.blcore.BLCoreMgr
import us.zoom.component.businessline.meeting.MeetingInstInfo
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingService2
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.di.dependency.ZmDependencyDIContainer
import us.zoom.component.businessline.meeting.di.feature.ZmMeetingFeatureDIContainer
import us.zoom.component.businessline.meeting.di.layout.ZmMeetingLayoutDIContainer
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingLifecycleMgr
import us.zoom.component.businessline.meeting.status.MeetingStatusQuerier
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmMeetingDIContainer {

    /**
     * Not cached: each read returns whatever MeetingManager.appCtx holds at that moment, so each
     * lazy member keeps the value present when it was first built.
     */
    val appContext: Context get() = MeetingManager.appCtx

    val instInfo by lazy {
        MeetingInstInfo()
    }

    /**
     * Also read on every access, so objects built later receive whatever SDK instance is current
     * at their own first construction.
     */
    val sdk: MeetingSdkApi get() = MeetingSdkManager.instance

    /**
     * The first read of this property also creates mainScope if nothing has created it yet,
     * because the constructor arguments are evaluated inside the lazy block.
     */
    val meetingCtrl: MeetingService2 by lazy {
        ZmMeetingCtrl(
            appContext,
            mainScope,
            BLCoreMgr.getLineInterface(),
            BLCoreMgr.getMessengerProvider(),
            BLCoreMgr.getUtils()
        )
    }

    val eventBus: MeetingEventBus by lazy {
        ZmMeetingEventBus()
    }

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failing child does not
     * cancel the scope's other coroutines.
     */
    val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    val lifecycleMgr: MeetingStateProvider by lazy {
        ZmMeetingLifecycleMgr(appContext, mainScope, sdk, eventBus)
    }

    /**
     * Typed only as MeetingLayoutProvider, and passed to the feature container in that form.
     */
    val statusQuerier: MeetingLayoutProvider by lazy {
        MeetingStatusQuerier()
    }

    /**
     * Receives the same lifecycle manager, event bus and scope as this container, so its first
     * read may build those as well.
     */
    val layoutContainer by lazy {
        ZmMeetingLayoutDIContainer(appContext, sdk, lifecycleMgr, eventBus, mainScope)
    }

    val featureContainer by lazy {
        ZmMeetingFeatureDIContainer(appContext, sdk, eventBus, statusQuerier, mainScope)
    }

    val dependencyContainer by lazy {
        ZmDependencyDIContainer(appContext, sdk, eventBus, mainScope)
    }

    companion object {

        private const val TAG = "ZmMeetingDIContainer"

    }

}
