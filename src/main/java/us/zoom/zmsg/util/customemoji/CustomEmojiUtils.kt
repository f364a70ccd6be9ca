/*
 * Groups shared helpers for custom emoji loading: conversion from message emoji protos into
 * sticker protos, base classes that request and span targets extend, do-nothing load controllers,
 * and status codes with readable texts. The public converters delegate to Converter and pass null
 * input through as null. ActivityHolderRequest ties a CustomEmojiTask to the activity holder that
 * ViewEmojiTarget registers itself with on attach.
 */
package us.zoom.zmsg.util.customemoji

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.emoji.EmojiImageSpan
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.zmsg.util.ZoomCustomEmojiHelper

@StabilityInferred(parameters = 1)
object CustomEmojiUtils {
    const val TAG = "CustomEmojiHelper"
    const val DEBUG = false

    private val converter = Converter

    @JvmStatic
    fun toStickerInfo(info: ZMsgProtos.ZCustomEmojiInfo?): IMProtos.StickerInfo? =
        converter.toStickerInfo(info)

    @JvmStatic
    fun toStickerType(type: Int): Int = converter.mapCodeToType(type)

    @JvmStatic
    fun toStickerInfoList(emojiInfoList: ZMsgProtos.ZCustomEmojiInfoList?): IMProtos.StickerInfoList? =
        converter.toStickerInfoList(emojiInfoList)

    @StabilityInferred(parameters = 0)
    abstract class ActivityHolderRequest(
        val activityHolder: ZoomCustomEmojiHelper.ActivityHolder,
    ) : CustomEmojiTask

    object Converter {
        // Maps an emoji type code to the sticker type value; unknown codes give 0.
        fun mapCodeToType(code: Int): Int = when (code) {
            // For example code 1 becomes 3, and code 7 falls through to 0.
            0 -> 1
            1 -> 3
            2 -> 5
            else -> 0
        }

        /**
         * Copies five fields: file id, name, owner id, cmk state and cmk code.
         */
        fun toStickerInfo(info: ZMsgProtos.ZCustomEmojiInfo?): IMProtos.StickerInfo? {
            if (info == null) {
                return null
            }
            val builder = IMProtos.StickerInfo.newBuilder()
            builder.fileId = info.fileId
            builder.emojiName = info.name
            builder.ownerId = info.ownerId

            builder.cmkState = info.cmkState
            builder.cmkCode = info.cmkCode
            return builder.build()
        }

        fun toStickerInfoList(emojiInfoList: ZMsgProtos.ZCustomEmojiInfoList?): IMProtos.StickerInfoList? {
            if (emojiInfoList == null) {
                return null
            }
            val builder = IMProtos.StickerInfoList.newBuilder()
            // A null emoji list yields an empty sticker list; only a null container gives null.
            val iterator = emojiInfoList.emojisList ?: return builder.build()
            for (emojiInfo in iterator) {
                // Entries are converted in order, so the sticker list keeps the emoji order and
                // count.
                builder.addStickers(toStickerInfo(emojiInfo))
            }
            return builder.build()
        }
    }

    @StabilityInferred(parameters = 0)
    abstract class SpanTargetBase(
        val span: EmojiImageSpan,
    ) : CustomEmojiLoadListener {
        override fun onDestroy() {}
    }

    @StabilityInferred(parameters = 1)
    object NoOpTarget : EmojiLoadController {
        override fun cancel() {}

        override fun resume(): Boolean = true

        override fun clear() {}
    }

    @StabilityInferred(parameters = 1)
    object NullTarget : EmojiLoadController {
        override fun cancel() {}

        override fun resume(): Boolean = true

        override fun clear() {}
    }

    @StabilityInferred(parameters = 1)
    class EmojiStatus {
        companion object {
            const val STATUS_NONE = 0
            const val STATUS_DOWNLOADING = 1
            const val STATUS_LOCAL = 2
            const val STATUS_DELETED = 3
            const val STATUS_SUCCESS = 4
            const val STATUS_FAILED = 5
            const val STATUS_LIMIT_EXCEEDED = 6

            @JvmStatic
            fun getStatusText(code: Int): String {
                return when (code) {
                    STATUS_DOWNLOADING -> "sdk is downloading"
                    STATUS_LOCAL -> "success local resource"
                    STATUS_DELETED -> "fail emoji is deleted"
                    STATUS_SUCCESS -> "success"
                    STATUS_FAILED -> "failed"
                    STATUS_LIMIT_EXCEEDED -> "exceed_jobs_maximum_limit"
                    else -> "unknown"
                }
            }
        }
    }
}
