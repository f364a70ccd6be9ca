/*
 * Decides how a saved 3D avatar is applied to a render handle and answers feature checks for the
 * avatar UI. apply3DAvatarOnRender reads the previously selected avatar indices from the avatar
 * repository and enables or disables the avatar on the render to match. It then reports whether an
 * avatar is applied, together with its background. The customized repository's item count is
 * compared with a fixed minimum.
 */
package us.zoom.feature.videoeffects.domain

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.data.avatar.AvatarRepository
import us.zoom.feature.videoeffects.data.avatar.customized.CustomizedAvatarRepository
import us.zoom.feature.videoeffects.utils.VideoEffectsLogger
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils

class Avatar3DUseCase(
    val utils: VideoEffectsUtils,
    val avatarRepo: AvatarRepository,
    val cusAvatarRepo: CustomizedAvatarRepository,
) {

    fun checkAvatarFeature(): Boolean {
        val showAvatarBtnValue = utils.getShowAvatarBtnValue()
        if (showAvatarBtnValue == 1) {
            traceVideoEffects()
        }
        return true
    }

    val isAvatarFeatureEnabled: Boolean
        get() {
            traceVideoEffects()
            return true
        }

    private fun traceVideoEffects() {
        VideoEffectsLogger.trace()
    }

    fun hasEnoughCustomizedAvatars(): Boolean {
        // True when the count is at least 25, so 24 items gives false.
        return cusAvatarRepo.source.getCustomizedAvatarItemSize() >= MIN_CUSTOMIZED_ITEM_SIZE
    }

    fun apply3DAvatarOnRender(renderInfo: Long): Pair<Boolean, String> {
        LogHelper.debug(TAG, "apply3DAvatarOnRender() called, renderInfo=$renderInfo")
        val ret = avatarRepo.prevSelectedAvatar

        // A null index in the stored pair becomes -1, which is treated as nothing selected.
        val oldTplPathIndex = ret.first ?: -1
        val oldTplIndex = ret.second ?: -1

        if (oldTplPathIndex == -1 || oldTplIndex == -1) {
            avatarRepo.disable3DAvatarOnRender(renderInfo)
        } else {
            // Returns early without enabling or disabling anything on the render, so the caller
            // gets false and an empty background.
            if (utils.isAvatarDisabled()) {
                VideoEffectsLogger.trace()
                return Pair(false, "")
            } else {
                avatarRepo.enable3DAvatarOnRender(renderInfo, oldTplPathIndex, oldTplIndex)
            }
        }

        // After a disable, the background is still looked up, using the -1 indices.
        return Pair(
            avatarRepo.isAvatarApplied(),
            avatarRepo.getBgOfAvatar(oldTplPathIndex, oldTplIndex)
        )
    }

    companion object {

        private const val TAG = "Zm3DAvatarUseCase"

        private const val MIN_CUSTOMIZED_ITEM_SIZE = 25
    }
}
