package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.PollParams

/**
 * Handler whose action data is PollParams, not MessageItem2.
 */
interface OptPollHandler : MessageActionHandler<PollParams>
