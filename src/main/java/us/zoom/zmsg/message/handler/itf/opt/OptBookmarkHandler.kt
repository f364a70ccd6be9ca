/*
 * Binds MessageActionHandler to ScheduleMeetingParams action data without adding any members.
 */
package us.zoom.zmsg.message.handler.itf.opt

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.ScheduleMeetingParams

interface OptBookmarkHandler : MessageActionHandler<ScheduleMeetingParams>
