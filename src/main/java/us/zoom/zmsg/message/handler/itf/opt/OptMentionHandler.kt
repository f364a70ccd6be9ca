/*
 * Binds MessageActionHandler to ImageMessageParams action data without adding any members.
 */
package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.ImageMessageParams

interface OptMentionHandler : MessageActionHandler<ImageMessageParams>
