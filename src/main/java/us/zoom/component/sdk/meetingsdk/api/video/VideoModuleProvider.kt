package us.zoom.component.sdk.meetingsdk.api.video

/**
 * Holds our video classes.
 */
interface VideoModuleProvider {

    /** Obtains the video control instance. */
    val videoController: VideoController
}
