package us.zoom.feature.videoeffects.ui.avatar

/** One-shot requests from the 3D avatar controller to its page. */
sealed class AvatarEvent {
    /** Open the avatar editor to build one by hand. */
    object Create : AvatarEvent()

    /** Open the avatar editor on the avatar with this type and index. */
    class Edit(val type: Int, val index: Int) : AvatarEvent()
}
