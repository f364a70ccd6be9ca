package us.zoom.module.api.presentmode.viewer.service

/**
 * The present viewer as the meeting's command listeners reach it: told when a share source's
 * presenter layout changes, so it lays that source out again.
 */
interface PresentViewerService {
    fun onPresentLayoutChanged(instanceType: Int, shareSourceId: Long)
}
