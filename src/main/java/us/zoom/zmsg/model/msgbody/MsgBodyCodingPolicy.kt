/*
 * Entry point for coding message bodies: it asks the core for the encoder registered under the
 * type number and runs it, turning any exception into a logged error and a null result.
 */
package us.zoom.zmsg.model.msgbody

import us.zoom.core.helper.LogHelper

class MsgBodyCodingPolicy(
    val core: MsgBodyEncodeCore = MsgBodyEncodeCore()
) {
    fun registerEncodeList(types: Set<Int>, encodeList: BaseMsgBodyEncoder<*>){
        core.registerEncodeList(types, encodeList)
    }
    fun <T> encode(type: Int, action: T?): String? {
        return try {
            // A type with no registered encoder gives null without logging anything.
            core.findEncodeList<T>(type)?.encode(action, type)
        } catch (e: Exception) {
            LogHelper.logError(logTag, e.message)
            null
        }
    }
    fun <T> decode(type: Int, body: String?): T? {
        return try {
            core.findEncodeList<T>(type)?.decode(body, type)
        } catch (e: Exception) {
            LogHelper.logError(logTag, e.message)
            null
        }
    }
}
