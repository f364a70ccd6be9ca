/*
 * Callback object whose invoke does nothing and returns Unit immediately.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

internal object ComposableSingletonsReactionElementUIKtClosure3x1x18 : () -> Unit {
    override fun invoke() = Unit
}
