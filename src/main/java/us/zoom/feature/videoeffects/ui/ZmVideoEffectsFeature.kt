package us.zoom.feature.videoeffects.ui

/**
 * The tabs of the video effects page; tag names the feature's page and is what
 * VideoEffectsManager.getFeatureTags lists (the same strings as its TAG_ constants).
 */
enum class ZmVideoEffectsFeature(val tag: String) {
    VIRTUAL_BACKGROUNDS("feature_tag_virtual_background"),
    VIDEO_FILTERS("feature_tag_video_filter"),
    STUDIO_EFFECTS("feature_tag_studio_effects"),
    AVATARS("feature_tag_3d_avatar"),
}
