/*
 * Visibility flags for the avatar-creation action buttons; each defaults to false, so a default
 * instance shows no button.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

data class ZmCreateAvatarActionButtonState(
    val showTakePicture: Boolean = false,
    val showUseImage: Boolean = false,
    val showSelectImage: Boolean = false,
    val showBuildMyself: Boolean = false,
    val showStyleAvatar: Boolean = false,
    val showRetry: Boolean = false,
)
