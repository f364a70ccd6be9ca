/*
 * Studio effect steps for the effects use case; the render check returns false and an empty
 * string.
 */
package us.zoom.feature.videoeffects.domain

class StudioEffectUseCase() {

    fun resetStudioEffect() {
    }

    fun checkStudioEffectOnRender(renderInfo: Long): Pair<Boolean, String> {
        return Pair(false, "")
    }

    companion object {

        private const val TAG = "ZmStudioEffectUseCase"
    }
}
