package us.zoom.prism.compose.widgets.button

/**
 * Click handler that does nothing. It is a single shared instance.
 */
internal object ComposableSingletonsZMPrismButtonKtClosure2x1x2x1 : () -> Unit {

    override fun invoke() {
    }
}
