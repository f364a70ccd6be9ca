/*
 * Base for reply items that keep typed data and bind views.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

import android.view.View

abstract class SmartReplyItem<Data: ReplyData>(val data: Data) : ViewBinder {
    abstract override fun <V : View> bind(v: V)
}
