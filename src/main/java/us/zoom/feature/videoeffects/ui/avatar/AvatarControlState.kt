package us.zoom.feature.videoeffects.ui.avatar

/** Top buttons of the 3D avatar page: None while the feature is on, Add while custom avatars are allowed. */
data class AvatarControlState(
    val isAvatarFeatureEnabled: Boolean = false,
    val isCustom3DAvatarEnabled: Boolean = false,
)
