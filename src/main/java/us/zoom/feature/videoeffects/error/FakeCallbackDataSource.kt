/*
 * Accepts callback registration and removal but keeps no reference, so a registered
 * VideoEffectsCallback is never called through it.
 */
package us.zoom.feature.videoeffects.error

import us.zoom.feature.videoeffects.api.CallbackDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsCallback

class FakeCallbackDataSource : CallbackDataSource {
    companion object {
        private const val TAG = "FakeCallbackDataSource"
    }

    override fun registerVECallback(callback: VideoEffectsCallback) {
    }

    override fun unregisterVECallback(callback: VideoEffectsCallback) {
    }
}
