/*
 * A single shared instance whose invoke returns at once with no side effects.
 */
package us.zoom.prism.compose.widgets.textfield

// Default no-op callback.
internal object ZMPrismTextFieldZMTextFieldClosure : () -> Unit {
    override fun invoke() {}
}
