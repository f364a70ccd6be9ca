/*
 * Service contract whose init builds the coding policy used for message bodies.
 */
package us.zoom.zmsg.model.msgbody

import us.zoom.bridge.template.ServiceTemplate

interface MsgBodyCodingService  : ServiceTemplate {
    fun init(): MsgBodyCodingPolicy
}
