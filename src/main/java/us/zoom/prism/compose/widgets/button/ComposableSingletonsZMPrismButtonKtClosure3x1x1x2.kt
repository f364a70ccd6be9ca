/*
 * Stateless callback object; calling invoke has no effect and returns Unit.
 */
package us.zoom.prism.compose.widgets.button

internal object ComposableSingletonsZMPrismButtonKtClosure3x1x1x2 : Function0<Unit> {
    override fun invoke() {}
}
