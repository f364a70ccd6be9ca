/*
 * A MessageItem2 action handler that also gets onShow and onHide callbacks.
 */
package us.zoom.zmsg.message.handler.itf.base

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageItem2

interface BaseVisibilityHandler : MessageActionHandler<MessageItem2> {
    fun onShow()
    fun onHide()
}
