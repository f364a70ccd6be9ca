/*
 * Groups the background and text-view factories for reply views.
 */
package us.zoom.zmsg.view.adapter.smartreply.ui.factory

interface SmartReplyViewFactory {
    val backgroundFactory: DrawableFactory
    val textViewFactory: TextViewFactory
}
