/*
 * Returns the same content type, "item", for every index.
 */
package us.zoom.component.features.plist.ui

internal object ZmPListElementUIPListPanelClosure1x1x3 : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return "item"
    }
}
