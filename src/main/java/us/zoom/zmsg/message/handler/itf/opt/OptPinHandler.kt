package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.PinParams

/**
 * Handler whose action data is PinParams, not MessageItem2.
 */
interface OptPinHandler : MessageActionHandler<PinParams>
