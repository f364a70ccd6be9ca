/*
 * A no-argument callback that does nothing when invoked.
 */
package us.zoom.feature.videoeffects.ui.avatar

internal object Zm3DAvatarPageTopButtonsClosure1x2 : () -> Unit {
    override fun invoke() = Unit
}
