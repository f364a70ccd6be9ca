/*
 * Analytics hooks, one for each click in the avatar flow, each returning a Boolean.
 */
package us.zoom.feature.videoeffects.api

interface VideoEffectsEventTrackDataSource {
    fun trackClickBuildMyself(): Boolean
    fun trackClickSelectImage(): Boolean
    fun trackClickTakePicture(): Boolean
    fun trackClickAvatarTab(): Boolean
    fun trackClickApplyAvatar(): Boolean
}
