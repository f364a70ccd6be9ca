package us.zoom.component.businessline.meeting.di.feature.bar.top

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Dependency injection container for top bar feature.
 * 
 * Example usage:
 * ```
 * val topbarContainer = ZmTopbarDIContainer(...)
 * val pageController = topbarContainer.pageController
 * ```
 */
public class ZmTopbarDIContainer(
    private val appContext: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val statusQuerier: MeetingLayoutProvider,
    private val mainScope: CoroutineScope,
) {
    public companion object {
        private const val TAG = "ZmToolbarDIContainer"
    }

    /**
     * Get the top bar page controller, created lazily on first access.
     */
    public val pageController: ZmTopbarPageController by lazy {
        // The default lazy delegate is synchronized, so each container builds exactly one
        // controller even if several threads read pageController at once. Arguments are passed by
        // position in the order sdk, eventBus, statusQuerier, appContext; swapping them compiles
        // only if the constructor's parameter types allow it.
        ZmTopbarPageController(
            sdk,
            eventBus,
            statusQuerier,
            appContext,
        )
    }

}
