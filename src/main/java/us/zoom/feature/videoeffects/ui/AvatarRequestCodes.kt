package us.zoom.feature.videoeffects.ui

/**
 * Request codes the avatar pages pass to startActivityForResult and permission requests, so their
 * results come back to the page that asked.
 */
object AvatarRequestCodes {
    /** Picking a picture to build an avatar from (also its storage permission request). */
    const val requestCodeSelectImage = 1001

    /** The avatar editor opened on an existing or just generated avatar. */
    const val requestCodeEditAvatar = 1002

    /** The avatar editor opened to build an avatar by hand. */
    const val requestCodeCreateAvatar = 1003

    /** The avatar editor opened to style an avatar. */
    const val requestCodeStyleAvatar = 1004
}
