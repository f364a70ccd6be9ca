package us.zoom.component.businessline.meeting.di.feature.scene.gallery

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.scene.gallery.controller.GalleryPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Dependency injection container for gallery feature.
 * 
 * Example usage:
 * ```
 * val galleryContainer = ZmGalleryDIContainer(...)
 * val pageController = galleryContainer.galleryPageController
 * ```
 */
public class ZmGalleryDIContainer(
    private val appContext: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    public companion object {
        private const val TAG = "ZmGalleryDIContainer"
    }

    /**
     * Get the gallery page controller, created lazily on first access.
     */
    public val galleryPageController: GalleryPageController by lazy {
        // Lazy creation means no GalleryPageController is built until the property is first read.
        // Every read after that returns the same instance, so discarding the container is the only
        // way to get a fresh one.
        GalleryPageController(
            sdk,
            eventBus,
            appContext,
        )
    }

}
