/*
 * Merges serialized bytes into a protobuf builder and reports whether the merged message has every
 * required field set.
 */
package us.zoom.zmsg.util

import us.google.protobuf.CodedInputStream
import us.google.protobuf.MessageLite

import us.zoom.core.helper.LogHelper

object ProtoUtils {
    private const val TAG = "ProtobufUtils"

    /**
     * 合并并检查是否初始化
     */
    fun mergeAndCheckInitialized(msgBuilder: MessageLite.Builder?, data: ByteArray?): Boolean {
        // A null builder, null data or zero bytes return false without touching the builder.
        if (msgBuilder == null || data == null || data.size == 0) return false
        return try {
            msgBuilder.mergeFrom(CodedInputStream.newInstance(data))
            msgBuilder.isInitialized
        } catch (e: Exception) {
            LogHelper.error(TAG, e.message)
            false
        }
    }
}
