/*
 * Holds the meeting's dependency managers, built from the context, SDK, event bus and scope that
 * its parent container passes in; the plist manager is built on first read and then reused.
 */
package us.zoom.component.businessline.meeting.di.dependency

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.plist.PlistDependencyMgr
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmDependencyDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {

    val plistMgr by lazy {
        PlistDependencyMgr(appCtx, mainScope, sdk)
    }

    companion object {

        private const val TAG = "ZmDependencyDIContainer"

    }

}
