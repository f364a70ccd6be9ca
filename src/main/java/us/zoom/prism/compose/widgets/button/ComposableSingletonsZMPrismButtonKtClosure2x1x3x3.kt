package us.zoom.prism.compose.widgets.button

/**
 * Click handler that does nothing. It is a single shared instance.
 */
internal object ComposableSingletonsZMPrismButtonKtClosure2x1x3x3 : () -> Unit {

    override fun invoke() {
    }
}
