/*
 * Binds MessageActionHandler to MessageItem2 action data without adding any members.
 */
package us.zoom.zmsg.message.handler.itf.base

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageItem2

interface BaseMessageHandler : MessageActionHandler<MessageItem2>
