package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageActionParams

/**
 * Handler whose action data is MessageActionParams, not MessageItem2.
 */
interface OptForwardHandler : MessageActionHandler<MessageActionParams>
