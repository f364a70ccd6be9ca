/*
 * Default SmartReplyViewFactory. Each getter returns the same object on every read, so the adapter
 * and text factory can share them.
 */
package us.zoom.zmsg.view.adapter.smartreply.ui.factory

import us.zoom.zmsg.view.adapter.smartreply.ui.item.BackgroundDrawableFactory
import us.zoom.zmsg.view.adapter.smartreply.ui.item.SmartReplyTextViewFactory

object DefaultSmartReplyViewFactory: SmartReplyViewFactory {

    override val backgroundFactory: DrawableFactory
        get() = BackgroundDrawableFactory

    override val textViewFactory: TextViewFactory
        get() = SmartReplyTextViewFactory
}
