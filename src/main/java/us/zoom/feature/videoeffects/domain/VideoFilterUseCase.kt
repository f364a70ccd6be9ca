/*
 * Turns the stored video filter selection into a render call. applyOnRender reads the saved (type,
 * index) pair from the repository and then does one of three things: it disables the filter,
 * refuses, or enables that filter on the given render. The restriction checks in the utilities run
 * between reading and enabling, so a restricted type is not passed to the repository while
 * restrictions are on.
 */
package us.zoom.feature.videoeffects.domain

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.data.avatar.AvatarRepository
import us.zoom.feature.videoeffects.data.videofilter.VideoFilterRepository
import us.zoom.feature.videoeffects.utils.VideoEffectsLogger
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils

class VideoFilterUseCase(
    val utils: VideoEffectsUtils,
    val vfRepo: VideoFilterRepository,
    val avatarRepo: AvatarRepository
) {
    companion object {
        private const val TAG = "ZmVideoFilterUseCase"
    }

    /**
     * Applies the previously selected video filter to the render, or disables the
     * filter when no valid selection is stored.
     */
    fun applyOnRender(renderInfo: Long): Boolean {
        LogHelper.debug(
            TAG,
            "applyVFOnRender() called, renderInfo=$renderInfo",
        )
        val (type, idx) = vfRepo.getPrevSelectedVF()
        // A -1 in either slot means there is no usable selection. For example, (3, -1) disables
        // the filter instead of enabling type 3.
        if (type == -1 || idx == -1) {
            return vfRepo.disableVideoFilterOnRender(renderInfo)
        }
        // Both checks must hold to block the filter, so a restricted type is still enabled when
        // restrictions are off. The blocked path makes no render call and returns false after
        // logging the call stack.
        if (utils.isVideoFilterRestricted() &&
            utils.isRestrictedFilter(type)
        ) {
            VideoEffectsLogger.printCallStack()
            return false
        }
        return vfRepo.enableVideoFilterOnRender(
            renderInfo,
            type,
            idx
        )
    }

    private fun resetFilter() {
        VideoEffectsLogger.printCallStack()
    }

}
