package us.zoom.feature.videoeffects.ui

/** The switches of the video effects settings dialog. */
sealed class VideoEffectSetting {
    object MirrorSetting : VideoEffectSetting()
    object KeepBackgroundSetting : VideoEffectSetting()
    object KeepFilterSetting : VideoEffectSetting()
    object KeepAvatarSetting : VideoEffectSetting()
}
