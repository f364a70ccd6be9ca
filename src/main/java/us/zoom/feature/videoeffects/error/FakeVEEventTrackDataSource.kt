/*
 * Implements VideoEffectsEventTrackDataSource so that all five click trackers record nothing and
 * return false, with no state kept between calls.
 */
package us.zoom.feature.videoeffects.error

import us.zoom.feature.videoeffects.api.VideoEffectsEventTrackDataSource

class FakeVEEventTrackDataSource: VideoEffectsEventTrackDataSource {

    companion object {
        private const val TAG = "FakeVEEventTrackDataSource"
    }

    override fun trackClickAvatarTab(): Boolean {
        return false
    }

    override fun trackClickSelectImage(): Boolean {
        return false
    }

    override fun trackClickTakePicture(): Boolean {
        return false
    }

    override fun trackClickBuildMyself(): Boolean {
        return false
    }

    override fun trackClickApplyAvatar(): Boolean {
        return false
    }
}
