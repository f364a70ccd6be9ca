package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.ReactionParams

/**
 * Handler whose action data is ReactionParams, not MessageItem2.
 */
interface OptReactionHandler : MessageActionHandler<ReactionParams>
