package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageActionArgs

/**
 * Handler whose action data is its own kind of MessageActionArgs (the implementer casts it), not MessageItem2.
 */
interface OptForwardHandler : MessageActionHandler<MessageActionArgs>
