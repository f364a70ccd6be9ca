package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.HighlightParams

/**
 * Handler whose action data is HighlightParams, not MessageItem2.
 */
interface OptHighlightHandler : MessageActionHandler<HighlightParams>
