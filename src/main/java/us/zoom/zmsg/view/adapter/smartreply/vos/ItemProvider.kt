/*
 * Declares a source of a ViewBinder item, typed by its binder.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

interface ItemProvider<T: ViewBinder> {
    fun item(): T
}
