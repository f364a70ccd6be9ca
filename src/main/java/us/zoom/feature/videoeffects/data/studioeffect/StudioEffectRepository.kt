/*
 * Reports studio effects as always enabled. release does no work.
 */
package us.zoom.feature.videoeffects.data.studioeffect

class StudioEffectRepository {

    companion object {
        private const val TAG = "ZmStudioEffectRepository"
    }

    fun isEnabled(): Boolean {
        return true
    }

    fun release() {

    }
}
