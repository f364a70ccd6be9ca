/*
 * Turns emoji, given as a type and skin-tone pair, a unicode string or decoded GIF frames, into
 * 192x192 bitmaps and sends them as packed ARGB pixel frames to the video controller's
 * setVideoFrameSequence for the current conference instance. Every public send first passes
 * shouldSendDynamicEmoji, which reads the shared currentEmojiType set by switchCurrentEmojiType,
 * so DynamicEmoji must have been selected before anything goes out. A unicode string is resolved
 * by trying the emoji drawable utility first, then the parsed conference emoji table, then a fixed
 * fallback list. decodeGifToBitmapLists produces the frame and delay lists that the multi-frame
 * send takes.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View.MeasureSpec

import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.UserStateProvider
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr

import java.nio.ByteBuffer

import us.zoom.common.emoji.ConfEmojiDatabaseInfo
import us.zoom.common.emoji.ConfEmojiHelper
import us.zoom.component.businessline.meeting.utils.EmojiUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.view.emoji.CommonEmojiTextView

object DynamicEmojiHelper {

    private const val TAG = "DynamicEmojiHelper"

    /**
     * Side length in pixels for every sent frame; both scale and sendDynamicEmojiBitmapImpl
     * compare against it.
     */
    private const val BITMAP_SIZE = 192

    // 当前表情类型（普通/动态）
    private var currentEmojiType: IEmojiType = IEmojiType.NormalEmoji

    /**
     * Consulted only while the conference emoji table is unparsed, and matched by exact string
     * equality, so a variant with a different selector or skin tone is not found.
     */
    private val hardCodeEmojis by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            "🎈","🚀","😂","🎉","❤️"
        )
    }

    /**
     * A missing drawable for the type and skin tone sends nothing. The single frame goes with null
     * delays and count, which the impl turns into one zero delay and a count of 1.
     */
    fun sendDynamicEmoji(type: Int, skinTone: Int) {
        LogHelper.info(TAG, "[sendDynamicEmoji] type:$type, skinTone:$skinTone")
        if (!shouldSendDynamicEmoji()) {
            return
        }
        val unicodeDrawable =
            EmojiUtils.getEmojiDrawable(
                type,
                skinTone
            )
        unicodeDrawable?.let {
            val bitmap = toBitmap(it)
            // scale recycles its argument whenever it has to resize, so only newBitmap is usable
            // from here on.
            val newBitmap = scale(bitmap)
            sendDynamicEmojiBitmapImpl(bitmapList = listOf(newBitmap), delays = null, count = null)

            // 发送后回收 bitmap
            newBitmap.recycle()
        }
    }

    /**
     * Same single-frame flow as the type-based overload; a blank or unresolvable unicode yields
     * null and nothing is sent.
     */
    fun sendDynamicEmoji(unicode: String) {
        LogHelper.info(TAG, "[sendDynamicEmoji] unicode:$unicode")
        if (!shouldSendDynamicEmoji()) {
            return
        }
        val bitmap = convertUnicodeToBitmap(unicode)
        bitmap?.let {
            val newBitmap = scale(it)
            sendDynamicEmojiBitmapImpl(bitmapList = listOf(newBitmap), delays = null, count = null)

            // 发送后回收 bitmap
            newBitmap.recycle()
        }
    }

    /**
     * Multi-frame path, fed for example by decodeGifToBitmapLists; delays and count pass through
     * unchanged, and nothing here recycles the caller's bitmaps.
     */
    fun sendDynamicEmoji(bitmapList: List<Bitmap>, delays: IntArray, count: Int) {
        if (!shouldSendDynamicEmoji()) {
            return
        }
        sendDynamicEmojiBitmapImpl(
            bitmapList = bitmapList,
            delays = delays,
            count = count
        )
    }

    // 将 unicode 转换为 Bitmap
    private fun convertUnicodeToBitmap(unicode: String?): Bitmap? {
        if (unicode.isNullOrBlank()) {
            LogHelper.warn(TAG, "[convertUnicodeToBitmap] unicode is null or blank")
            return null
        }
        // 优先从 ZmEmojiDrawableController 获取
        EmojiUtils.getEmojiDrawableByUnicode(unicode)?.let {
            val bitmap = toBitmap(it)
            if (bitmap != null) {
                LogHelper.info(TAG,"[convertUnicodeToBitmap] succeess, from ZmEmojiDrawableController")
                return bitmap
            }
        }

        // 如果 ZmEmojiDrawableController 获取不到，则从 conf emoji 获取
        if (ConfEmojiHelper.getInstance().parseHandler.isParsed) {
            // Entries are bucketed by the first UTF-16 char, then matched by the full string; the
            // entry's text, not the argument, is what gets drawn.
            ConfEmojiHelper.getInstance().parseHandler.prefixMap[unicode[0]]?.emojis?.get(unicode)?.text?.let {
                val bitmap = drawUnicode(it)
                if (bitmap != null) {
                    LogHelper.info(TAG,"[convertUnicodeToBitmap] succeess, from installed emojis")
                    return bitmap
                }
            }
        } else if (unicode in hardCodeEmojis) {
            val bitmap = drawUnicode(unicode)
            if (bitmap != null) {
                LogHelper.info(TAG,"[convertUnicodeToBitmap] succeess, from hard code emojis")
                return bitmap
            }
        }

        // 如果以上都获取不到，则返回 null
        LogHelper.warn(TAG,"[convertUnicodeToBitmap] faild to convert, unicode:$unicode")
        return null
    }

    /**
     * Renders the text in an emoji-capable view at 16sp, measured with AT_MOST bounds of
     * Int.MAX_VALUE so it takes its natural size, and draws it into a bitmap of exactly that size,
     * which scale later stretches to 192x192.
     */
    private fun drawUnicode(unicode: CharSequence): Bitmap? {
        val view = CommonEmojiTextView(VideoBoxApplication.getGlobalContext())
        view.text = unicode
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        view.measure(
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // createBitmap throws for a zero width or height, as with text that measures empty;
        // catching Throwable turns that and out-of-memory errors into null.
        return try {
            val b = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(b)
            view.draw(c)
            b
        } catch (e: Throwable) {
            LogHelper.errorFormat(
                TAG,
                "[drawUnicode] failed to create bitmap, error=$e"
            )
            null
        }

    }

    private fun isOpOn(): Boolean {
        return EmojiUtils.isReactionEnabledInMeeting()
    }

    /**
     * Returns the input unchanged when already 192x192; otherwise returns a filtered scaled copy
     * and recycles the input. A non-square source is stretched, e.g. 64x48 becomes 192x192 with
     * distorted aspect.
     */
    private fun scale(bitmap: Bitmap): Bitmap {
        if (bitmap.width == BITMAP_SIZE && bitmap.height == BITMAP_SIZE) {
            return bitmap
        }
        val newBitmap = Bitmap.createScaledBitmap(bitmap, BITMAP_SIZE, BITMAP_SIZE, true)
        bitmap.recycle()
        return newBitmap
    }

    private fun sendDynamicEmojiBitmapImpl(
        bitmapList: List<Bitmap>,
        delays: IntArray? = null,
        count: Int? = null
    ) {
        // The target instance is resolved on every call from the current instance type, so each
        // send follows whichever instance is active.
        val confInstInfo = MeetingSdkManager.getMeetingContainer().confInst.newConfInstInfo(ConfInstMgr.getInstance().currentConfInstType)
        val helper = UserStateProvider.getVideoController(MeetingSdkManager)
        // the engine takes each frame as its packed ARGB pixels
        val frames = { bitmaps: List<Bitmap> -> bitmaps.map { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }.toTypedArray() }
        val list = ArrayList<Bitmap>()
        // Each input not already 192x192 is copied at that size; the inputs stay owned by the caller.
        bitmapList.forEach {
            list.add(if (it.width == BITMAP_SIZE && it.height == BITMAP_SIZE) it else Bitmap.createScaledBitmap(it, BITMAP_SIZE, BITMAP_SIZE, true))
        }
        // With no controller or an empty list nothing is sent, but any scaled copies are still
        // freed at the end.
        if (helper != null && list.isNotEmpty()) {
            val result =
                if (delays != null && count != null) {
                    helper.setVideoFrameSequence(confInstInfo, frames(list), delays, count)
                } else {
                    // Without both delays and count, a single zero delay and a count of 1 are
                    // passed, matching the single-frame callers.
                    helper.setVideoFrameSequence(confInstInfo, frames(list), IntArray(1), 1)
                }
            LogHelper.info(TAG, "[sendDynamicEmojiBitmapImpl] result:${result}")
        }
        // The identity check frees only the copies made in the loop above; bitmaps passed through
        // unchanged stay with the caller.
        list.forEachIndexed { i, b -> if (b !== bitmapList[i]) b.recycle() }
    }

    // 是否应该发送动态表情
    private fun shouldSendDynamicEmoji(): Boolean {
        // NormalEmoji blocks every send; for DynamicEmoji the enabled check below only writes a
        // log line and the result is true either way.
        if(currentEmojiType == IEmojiType.NormalEmoji) {
            LogHelper.info(TAG,"[shouldSendDynamicEmoji] current is normal emoji type")
            return false
        }
        if (!isDynamicEmojiEnabled()) {
            LogHelper.info(TAG,"[shouldSendDynamicEmoji] dynamic emoji is not enabled")
        }
        return true
    }

    /**
     * A BitmapDrawable hands back the bitmap it holds; any other drawable is rasterized at its
     * intrinsic size, and an intrinsic size of -1 makes createBitmap throw.
     */
    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

    /**
     * Decodes with Glide's standard GIF decoder at sample size 2, halving each dimension, and
     * copies every frame into a mutable ARGB_8888 bitmap so the results are independent of the
     * bitmaps the decoder draws from the shared pool.
     */
    fun decodeGifToBitmapLists(
        context: Context,
        byteBuffer: ByteBuffer
    ): GifDecodeResult {
        val glide = Glide.get(context)
        val bitmapProvider = GifBitmapProvider(
            glide.bitmapPool,
            glide.arrayPool
        )
        val parser = GifHeaderParser()
        parser.setData(byteBuffer)
        val header = parser.parseHeader()
        val decoder = StandardGifDecoder(
            bitmapProvider,
            header,
            byteBuffer,
            2 // sampleSize
        )
        val frameCount = decoder.frameCount
        val bitmapList = ArrayList<Bitmap>()
        val delays = IntArray(frameCount)
        // Moves the decoder onto the first frame before any nextFrame read; each pass then reads a
        // frame and its delay before advancing again.
        decoder.advance()
        for (i in 0 until frameCount) {
            try {
                val gifDecodeResult = decoder.nextFrame
                val delay = decoder.nextDelay
                if (gifDecodeResult != null) {
                    bitmapList.add(gifDecodeResult.copy(Bitmap.Config.ARGB_8888, true))
                    // A frame that decodes to null is skipped with its delay, so delays stay aligned
                    // with bitmapList; unused trailing slots stay 0.
                    delays[bitmapList.size - 1] = delay
                }
                decoder.advance()
            } catch (e: Exception) {
                LogHelper.error(
                    TAG,
                    "[decodeGifToBitmapLists] exception: $e"
                )
                break
            }
        }
        return GifDecodeResult(
            bitmapList = bitmapList,
            delays = delays
        )
    }

    /**
     * True only after switchCurrentEmojiType(DynamicEmoji); the in-meeting reaction option is not
     * consulted.
     */
    fun getShouldSendDynamicEmojis(): Boolean {
        return currentEmojiType == IEmojiType.DynamicEmoji
    }

    // 是否启用动态表情功能
    fun isDynamicEmojiEnabled(): Boolean {
        // The result is the in-meeting reaction option; the option is read a second time for the
        // log line.
        return isOpOn().also {
            LogHelper.info(TAG,"[isDynamicEmojiEnabled] op status:${isOpOn()}")
        }
    }

    // 切换动态/普通表情
    fun switchCurrentEmojiType(type: IEmojiType) {
        // Sets the gate read by every send, then sets the shared emoji helper's category to match,
        // with the flag true only for the dynamic category.
        currentEmojiType = type
        when (type) {
            IEmojiType.DynamicEmoji -> {
                ConfEmojiHelper.getInstance().setCategory(ConfEmojiDatabaseInfo.CategoryEnum.DYNAMIC_EMOJI_CATEGORY, true)
            }
            IEmojiType.NormalEmoji -> {
                ConfEmojiHelper.getInstance().setCategory(ConfEmojiDatabaseInfo.CategoryEnum.NORMAL_EMOJI_CATEGORY, false)
            }
        }
    }
}
