package us.zoom.feature.videoeffects.ui

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

/** The switches of the video effects settings dialog. */
sealed class VideoEffectSetting {
    object MirrorSetting : VideoEffectSetting()
    object KeepBackgroundSetting : VideoEffectSetting()
    object KeepFilterSetting : VideoEffectSetting()
    object KeepAvatarSetting : VideoEffectSetting()

    /** The title of the setting's row in the settings dialog. */
    @StringRes
    fun titleRes(): Int = when (this) {
        MirrorSetting -> R.string.zm_video_effects_mirror_my_video_210764
        KeepBackgroundSetting -> R.string.zm_video_effects_keep_background_all_meetings
        KeepFilterSetting -> R.string.zm_video_effects_keep_filter_all_meetings
        KeepAvatarSetting -> R.string.zm_video_effects_keep_avatar_all_meetings
    }
}
