/*
 * Binds MessageActionHandler to TemplateMessageParams action data without adding any members.
 */
package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.TemplateMessageParams

interface OptCopyHandler : MessageActionHandler<TemplateMessageParams>
