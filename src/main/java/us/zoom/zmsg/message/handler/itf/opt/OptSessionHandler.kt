package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.SessionItemParams

/**
 * Handler whose action data is SessionItemParams, not MessageItem2.
 */
interface OptSessionHandler : MessageActionHandler<SessionItemParams>
