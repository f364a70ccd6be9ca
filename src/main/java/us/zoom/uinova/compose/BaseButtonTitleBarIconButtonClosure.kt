/*
 * Supplies one shared () -> Unit callback that does nothing when invoked.
 */
package us.zoom.uinova.compose

/**
 * No-op action.
 */
internal object BaseButtonTitleBarIconButtonClosure : () -> Unit {
    override fun invoke() {}
}
