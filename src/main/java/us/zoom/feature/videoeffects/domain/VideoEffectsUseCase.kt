/*
 * Applies every enabled video effect to one render handle in a fixed order: avatar first, then
 * virtual background, then video filters and studio effects. The avatar result decides the rest.
 * When an avatar is applied, the background is taken from it and filters and studio effects are
 * skipped. clear and reset change flags held by the virtual background and studio effect use
 * cases.
 */
package us.zoom.feature.videoeffects.domain

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.data.VideoEffectsRepository
import us.zoom.feature.videoeffects.ui.VideoEffectSetting
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature

class VideoEffectsUseCase(
    val veRepo: VideoEffectsRepository,
    val vbUseCase: VirtualBackgroundUseCase,
    val vfUserCase: VideoFilterUseCase,
    val seUseCase: StudioEffectUseCase,
    val avatarUseCase: Avatar3DUseCase,
) {

    /**
     * Reads through to the repository on each access, so it reflects the last reload.
     */
    val enabledFeatures: List<ZmVideoEffectsFeature>
        get() = veRepo.enabledFeatures

    val videoEffectsItems: List<VideoEffectSetting>
        get() = veRepo.videoEffectSettings

    fun checkApplyEffectsOnRender(renderInfo: Long, forceReload: Boolean) {
        LogHelper.debug(TAG, "checkApplyVEOnRender() called with: renderInfo = [$renderInfo]")
        // Reloads before the feature list is read, so this pass uses the fresh list.
        if (forceReload) {
            veRepo.reload()
        }

        val enabledFeatures = veRepo.enabledFeatures
        var isAvatarApplied = false
        var avatarPath = ""

        // The avatar runs first because its result picks the background path and gates filters and
        // studio effects below.
        if (enabledFeatures.contains(ZmVideoEffectsFeature.AVATARS)) {
            LogHelper.debug(TAG, "checkApplyVEOnRender(), before apply avatar.")
            val pair = avatarUseCase.apply3DAvatarOnRender(renderInfo)
            isAvatarApplied = pair.first
            avatarPath = pair.second
        }

        if (enabledFeatures.contains(ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS)) {
            LogHelper.debug(TAG, "checkApplyVEOnRender(), before apply VB.")
            if (isAvatarApplied) {
                LogHelper.debug(TAG, "checkApplyVEOnRender(), apply VB with default one because of avatar")
                vbUseCase.applyOnRenderWithAvatar(renderInfo, avatarPath)
            } else {
                LogHelper.debug(TAG, "checkApplyVEOnRender(), apply VB normally")
                vbUseCase.applyOnRender(renderInfo)
            }
        } else if (enabledFeatures.contains(ZmVideoEffectsFeature.AVATARS)) {
            if (isAvatarApplied) {
                LogHelper.debug(TAG, "checkApplyVEOnRender(), custom VB is disabled, add the default VB from Avatars")
                vbUseCase.applyOnRenderWithDefault(renderInfo, avatarPath)
            } else {
                LogHelper.debug(TAG, "checkApplyVEOnRender() custom VB is disabled and doesn't selet a avatar, so set VB to none")
                vbUseCase.applyPlainOnRender(renderInfo)
            }
        }

        if (enabledFeatures.contains(ZmVideoEffectsFeature.VIDEO_FILTERS)) {
            // Filters are skipped while an avatar is applied. For example, with avatars and
            // filters enabled and an avatar applied, only the avatar and its background run.
            if (!isAvatarApplied) {
                vfUserCase.applyOnRender(renderInfo)
            }
        }

        if (enabledFeatures.contains(ZmVideoEffectsFeature.STUDIO_EFFECTS)) {
            if (!isAvatarApplied) {
                // The returned pair is not used here.
                seUseCase.checkStudioEffectOnRender(renderInfo)
            }
        }
    }

    /** Drops the per-session effect state: the VB intercept and the studio effect. */
    fun clear() {
        vbUseCase.interceptVB = false
        seUseCase.resetStudioEffect()
    }

    /** Reads the enabled features again and lets the launch cleanup of the VB selection run again. */
    fun reset() {
        veRepo.reload()
        vbUseCase.launchCleanupDone = false
    }

    companion object {

        private const val TAG = "ZmVideoEffectsUseCase"
    }
}
