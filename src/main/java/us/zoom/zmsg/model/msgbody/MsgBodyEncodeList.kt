/*
 * Holds the shared log tag and the lazily built coding policy, falling back to a default policy
 * with an empty core when no service is found.
 */
package us.zoom.zmsg.model.msgbody

import us.zoom.bridge.core.BridgeRouter

val logTag = "MsgBodyEncodeList"
val msgCodingPolicy by lazy {
    BridgeRouter.getService(MsgBodyCodingService::class.java)?.init() ?: MsgBodyCodingPolicy()
}
