/*
 * Empty function object: invoking it runs no code and returns Unit.
 */
package us.zoom.prism.compose.widgets.button

internal object ComposableSingletonsZMPrismButtonKtClosure2x1x1x3 : () -> Unit {

    override fun invoke() {
    }
}
