package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.ThreadParams

/**
 * Handler whose action data is ThreadParams, not MessageItem2.
 */
interface OptThreadHandler : MessageActionHandler<ThreadParams>
