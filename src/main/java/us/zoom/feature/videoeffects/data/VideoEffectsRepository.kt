/*
 * Rebuilds two lists from the data source's yes/no checks: the enabled feature tabs and the
 * settings switches. Each reload replaces both lists whole rather than editing them, and the
 * private setters keep callers to reading them. The order of each list is fixed by the order of
 * the checks, not by the source.
 */
package us.zoom.feature.videoeffects.data

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.ui.VideoEffectSetting
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature

/**
 * Which video effects features and settings the meeting offers, read from the data source on
 * creation and again on each reload.
 */
class VideoEffectsRepository(val veSource: VideoEffectsDataSource) {

    var enabledFeatures: List<ZmVideoEffectsFeature> = emptyList()
        private set

    var videoEffectSettings: List<VideoEffectSetting> = emptyList()
        private set

    /**
     * Runs after the two property initializers above, so the empty defaults are overwritten rather
     * than resetting what reload built.
     */
    init {
        reload()
    }

    fun reload() {
        // With only filters and avatars enabled, this yields [VIDEO_FILTERS, AVATARS].
        enabledFeatures = buildList {
            if (veSource.isVBEnabled()) add(ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS)
            if (veSource.isVFEnabled()) add(ZmVideoEffectsFeature.VIDEO_FILTERS)
            if (veSource.isSEEnabled()) add(ZmVideoEffectsFeature.STUDIO_EFFECTS)
            if (veSource.isAvatarEnabled()) add(ZmVideoEffectsFeature.AVATARS)
        }
        videoEffectSettings = buildList {
            if (veSource.showMirrorSetting()) add(VideoEffectSetting.MirrorSetting)
            if (veSource.showKeepVBSetting()) add(VideoEffectSetting.KeepBackgroundSetting)
            if (veSource.showKeepVFSetting()) add(VideoEffectSetting.KeepFilterSetting)
            if (veSource.showKeepAvatarSetting()) add(VideoEffectSetting.KeepAvatarSetting)
        }
        LogHelper.d(TAG, "reload(), features=$enabledFeatures, settings=$videoEffectSettings")
    }

    companion object {
        private const val TAG = "ZmVideoEffectsRepository"
    }
}
