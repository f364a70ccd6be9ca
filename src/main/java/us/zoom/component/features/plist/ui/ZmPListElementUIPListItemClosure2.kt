/*
 * Supplies a shared callback that takes no arguments and does nothing when invoked.
 */
package us.zoom.component.features.plist.ui

internal object ZmPListElementUIPListItemClosure2 : Function0<Unit> {
    override fun invoke() {
    }
}
