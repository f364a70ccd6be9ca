/*
 * Turns a Base64 string into a FontStyle message. It returns null when the input is null or empty,
 * fails to decode, decodes to zero bytes, or fails to parse. Parsed items are then copied into a
 * fresh builder, keeping only those that set type, start and end positions.
 */
package us.zoom.zmsg.util

import android.util.Base64

import com.belrozo.videobox.ptapp.ZMsgProtos

object FontStyleDecoder {
    @JvmStatic
    fun decodeFontStyle(base64Str: String?): ZMsgProtos.FontStyle? {
        if (base64Str.isNullOrEmpty()) return null
        val buffer = base64Str.toByteArray()
        // Malformed input throws IllegalArgumentException, which yields null here.
        val base64Decoded = try {
            Base64.decode(buffer, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        if (base64Decoded.size == 0) return null
        // Rejects unparsable messages rather than returning partial data.
        val fontStyle = try {
            ZMsgProtos.FontStyle.parseFrom(base64Decoded)
        } catch (e: Exception) {
            return null
        }
        val normalizedFontStyle = ZMsgProtos.FontStyle.newBuilder()
        for (i in 0 until fontStyle.itemCount) {
            val srcItem = fontStyle.getItem(i)
            // An item lacking any of type, startpos or endpos is dropped, so three items where the
            // second has no endpos give a two-item result.
            if (!srcItem.hasType() || !srcItem.hasStartpos() || !srcItem.hasEndpos()) continue
            val item: ZMsgProtos.FontStyleItem.Builder = ZMsgProtos.FontStyleItem.newBuilder()
            // Only these ten fields are carried over to each rebuilt item.
            item.type = srcItem.type
            item.startpos = srcItem.startpos
            item.endpos = srcItem.endpos
            item.version = srcItem.version
            item.reserve1 = srcItem.reserve1
            item.reserve2 = srcItem.reserve2
            item.fileId = srcItem.fileId
            item.filePath = srcItem.filePath
            item.fileSize = srcItem.fileSize
            item.imageSize = srcItem.imageSize
            normalizedFontStyle.addItem(item)
        }
        return normalizedFontStyle.build()
    }
}
