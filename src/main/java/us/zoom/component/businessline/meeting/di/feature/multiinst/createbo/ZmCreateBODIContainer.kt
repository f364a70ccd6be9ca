package us.zoom.component.businessline.meeting.di.feature.multiinst.createbo

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Dependency injection container for CreateBO feature.
 * 
 * Example usage:
 * ```
 * val createBoContainer = ZmCreateBODIContainer(...)
 * val pageController = createBoContainer.pageController
 * ```
 */
public class ZmCreateBODIContainer(
    private val appContext: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    public companion object {
        private const val TAG = "ZmCreateBODIContainer"
    }

    /**
     * Get the CreateBO page controller, created lazily on first access.
     */
    public val pageController: ZmCreateBOPageController by lazy {
        // Synchronized lazy initialization makes this a single controller per container. If the
        // constructor throws, nothing is cached, and the next access to pageController tries to
        // build it again.
        ZmCreateBOPageController(
            sdk,
            eventBus,
            appContext,
        )
    }

}
