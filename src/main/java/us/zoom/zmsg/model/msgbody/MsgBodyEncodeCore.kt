/*
 * Registry from message-type number to encoder, filled by registerEncodeList and read by
 * findEncodeList.
 */
package us.zoom.zmsg.model.msgbody

import android.annotation.SuppressLint

class MsgBodyEncodeCore {
    val encodeLists = mutableMapOf<Int, BaseMsgBodyEncoder<*>>()

    @SuppressLint("UNCHECKED_CAST")
    fun <T> findEncodeList(type: Int): BaseMsgBodyEncoder<T>? {
        return try {
            // The cast is unchecked under erasure, so a mismatched T does not fail here but only
            // where a value is later used.
            encodeLists[type] as BaseMsgBodyEncoder<T>?
        } catch (e: Exception) {
            null
        }
    }

    fun registerEncodeList(types: Set<Int>, encodeList: BaseMsgBodyEncoder<*>) {
        types.forEach {
            // Registering a type again replaces its earlier encoder.
            encodeLists[it] = encodeList
        }
    }
}
