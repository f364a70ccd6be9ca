/*
 * One shared instance can be passed wherever a click callback is required.
 */
package us.zoom.uinova.compose

// No-op click handler.
internal object ComposableSingletonsCommonElementsKtClosure2x1x1 : () -> Unit {
    override fun invoke() {
    }
}
