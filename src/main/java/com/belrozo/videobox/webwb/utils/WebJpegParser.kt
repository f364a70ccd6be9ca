/*
 * Turns canvas whiteboard frames, which arrive as base64 JPEG text split into chunks, into raw
 * ARGB pixel arrays. Each parseFrame call stores one chunk from the frame's info object. The call
 * that fills the last empty slot then runs the rest of the pipeline. The chunks are joined and
 * base64-decoded, the JPEG header is read for its size, and the image is decoded into a pooled
 * Bitmap. Its pixels are copied into a pooled IntArray, and the info is rewritten to describe one
 * raw chunk. The pixels and the re-encoded info then go to onUpload. The chunk array, chunkTotal,
 * joinBuffer, decodeOptions and frameSize are reused across calls. In the code shown, calls come
 * from one handler thread under parserLock. After clearCaches, parseFrame returns at once.
 */
package com.belrozo.videobox.webwb.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import org.json.JSONException
import org.json.JSONObject
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.UiUtils

/**
 * 会议JPEG解析器
 * 功能：处理canvas类型白板的JPEG格式帧数据解析。
 * 支持：
 *  1、分片数据合并：将多片payload(base64编码的JPEG)合并，包括分片等待机制。
 *  2、(base64, jpegBytes)层：base64解码为字节数组，解析JPEG头部获取尺寸并解码为Bitmap。
 *  3、(bitmap, rgbaIntArray)层：Bitmap提取像素数据并转为ARGB格式的int数组。
 *  4、payload组装层：将像素数据重新编码为payload，更新元数据。
 *  5、内存管理层：使用LruArrayPool和BitmapPool进行内存复用，优化性能。
 */
class WebJpegParser {
    companion object{
        private const val TAG = "MeetingWebJpegParser"

        // 帧头部/元数据（info）中的 key
        private const val KEY_INFO = "info"
        private const val KEY_FRAME_ID = "frameID"
        private const val KEY_DATA = "data"
        private const val KEY_CHUNK_STRING_INDEX = "chunkStringIndex"
        private const val KEY_CHUNK_INDEX = "chunkIndex"
        private const val KEY_CHUNK_BYTE_INDEX = "chunkByteIndex"
        private const val KEY_CHUNK_BYTE_LENGTH = "chunkByteLength"
        private const val KEY_FRAME_BYTE_LENGTH = "frameByteLength"
        private const val KEY_CHUNK_COUNT = "chunkCount"

        const val PARSER_VERSION = 1

        // 数组池大小 = 屏幕面积 * POOL_SCALE
        private const val POOL_SCALE = 8
    }

    // 创建JPEG解码选项，不只读取边界、不预分配bitmap内存
    private var decodeOptions = BitmapFactory.Options().apply {
        inJustDecodeBounds = false
        inBitmap = null
    }

    /**
     * Slot i holds the base64 text of chunk i. A null slot means that chunk has not yet arrived
     * for the current frame.
     */
    private var chunks: Array<String?>? = null  //保存分片数据的数组
    /**
     * Number of chunks in the current frame. It is taken from the first chunk ever stored and
     * again from every chunk with index 0.
     */
    private var chunkTotal: Int = 0 //分片总数
    /**
     * Declared before both pools because their initializers read it. It is null without an app
     * context or after clearCaches, and parseFrame drops frames while it is null.
     */
    private var sizeCalculator: MemorySizeCalculator? = createSizeCalculator()
    private val arrayPool = createArrayPool()
    private val bitmapPool = createBitmapPool()     // Bitmap重用池(用于复用内存)
    /**
     * Index 0 is the width and index 1 the height. readBounds fills them and decodeJpeg reads them
     * to pick a pooled bitmap.
     */
    private val frameSize = arrayOf(0, 0)  // 读取JPEG头部获取的帧宽和高
    /**
     * The buffer is cleared at the start of each join instead of being reallocated.
     */
    private var joinBuffer = StringBuffer()  // 用于拼接分片数据

    /**
     * 重置解码选项
     */
    private fun resetDecodeOptions() {
        // decodeJpeg points inBitmap at a pooled bitmap that is returned to the pool after the
        // pixels are copied. Clearing it here means the options no longer refer to a bitmap the
        // pool may hand out again.
        decodeOptions.apply {
            inJustDecodeBounds = false
            inBitmap = null
        }
    }

    /**
     * 回收Bitmap到池中
     */
    private fun recycleBitmap(bitmap: Bitmap) {
        bitmapPool.put(bitmap)
    }

    /**
     * 解析JPEG帧的完整流程：分片合并->JPEG解码->提取像素->重新组装payload（base64）->回调onUpload()
     */
    fun parseFrame(jsonObj: JSONObject, listener: WebWbBridgeCallback?) {
        // A null calculator marks a cleared parser, or one created without an app context.
        if (sizeCalculator == null) return
        // Frames without an info object are ignored, and the stored chunks are left untouched.
        val jsonInfo = jsonObj.optJSONObject(KEY_INFO) ?: return
        try {
            // 1、读取和处理分片信息
            readInfo(jsonInfo)
            // Chunks may arrive in any order. The frame completes on whichever call fills the last
            // empty slot.
            if (!allChunksReceived()) {
                return
            }

            // 2、合并分片(同步)
            val base64Str = joinChunks()

            // 3、base64解码为字节数组(同步)
            val jpegData = Base64.decode(base64Str, Base64.NO_WRAP)

            // 4、读取JPEG头部获取宽高
            readBounds(jpegData, decodeOptions, frameSize)

            // 5、解码JPEG为Bitmap
            val bitmap = decodeJpeg(jpegData)

            // 6、提取像素数据
            val pixels = extractPixels(bitmap)

            // 7、回收Bitmap
            recycleBitmap(bitmap)

            // 8、重置解码选项
            resetDecodeOptions()

            //9、构建json需要的payload/info
            val encodedPayload = buildEncodedInfo(jsonInfo, pixels)

            // onUpload runs under the same lock as the manager's other listener callbacks and its
            // listener setter. The pixel array is returned to the pool right after onUpload
            // returns, so a listener must copy the pixels to keep them.
            synchronized(SyncLocks.callbackLock) {
                // 10、回调解析结果
                listener?.onUpload(encodedPayload, pixels)
            }
            // 11、释放pixels到缓存池
            releasePixels(pixels)
        } catch (e: Exception) {
            // Any failure, including a null decode result, drops this frame only; the chunk array
            // is cleared once joined or when a new frame resets it.
            ErrorReporter.logRuntimeException(RuntimeException(e))
        }
    }

    /**
     * 组合分片数据（同步）
     */
    private fun joinChunks() :String{
        if (joinBuffer.isNotEmpty()) {
            joinBuffer.delete(0, joinBuffer.length)
        }
        // Slots are joined in index order, so chunks that arrived out of order still form the
        // right base64 string.
        for (i in 0..< chunkTotal) {
            joinBuffer.append(chunks!![i])
        }
        // Emptying the slots makes allChunksReceived false until a full new set has been stored.
        chunks!!.fill(null)
        return joinBuffer.toString()
    }

    /**
     * 读取和处理分片信息（同步）
     */
    private fun readInfo(jsonInfo: JSONObject) {
        // Absent keys read as 0 or the empty string rather than raising an error.
        val frameID = jsonInfo.optLong(KEY_FRAME_ID)
        val data = jsonInfo.optString(KEY_DATA)
        // The chunk text and, below, its index are removed from the same info object that
        // buildEncodedInfo later re-encodes. The output therefore carries only metadata.
        jsonInfo.remove(KEY_DATA)

        val chunkCount = jsonInfo.optInt(KEY_CHUNK_COUNT)
        val chunkStringIndex = jsonInfo.optInt(KEY_CHUNK_STRING_INDEX)
        jsonInfo.remove(KEY_CHUNK_STRING_INDEX)

        storeChunk(chunkCount, frameID, chunkStringIndex, data)
    }

    /**
     * 存储分片数据（同步）
     */
    private fun storeChunk(chunkCount: Int, frameID: Long, chunkStringIndex: Int, data: String) {
        // The first chunk ever seen sizes the array, whatever its index.
        if (chunks == null) {
            chunks = arrayOfNulls(chunkCount)
            chunkTotal = chunkCount
        }

        // 新帧开始时重置分片数组
        if (chunkStringIndex == 0) {
            // Example: the old frame had 3 chunks. A chunk with index 0 and chunkCount 5 gets a
            // new 5-slot array, while one with chunkCount 3 reuses the old array after clearing
            // it.
            if (chunkTotal != chunkCount) {
                chunks = arrayOfNulls(chunkCount)
            } else {
                //分片数不变时复用数组，清空旧数据
                chunks!!.fill(null)
            }
            chunkTotal = chunkCount
        }

        // Out-of-range indexes are dropped, so a stray chunk cannot write past the array.
        if (chunkStringIndex >= 0 && chunkStringIndex < chunkTotal) {
            chunks!![chunkStringIndex] = data
        }
    }

    /**
     * 构建编码后的info数据（同步）
     */
    @Throws(JSONException::class)
    private fun buildEncodedInfo(jsonInfo: JSONObject, pixels: IntArray): String {
        // Describes the pixels as a single chunk at 4 bytes per ARGB int. Example: a 1280×720
        // frame has 921600 ints, so both byte lengths become 3686400.
        jsonInfo.apply {
            put(KEY_CHUNK_COUNT, 1)
            put(KEY_CHUNK_INDEX, 0)
            put(KEY_CHUNK_BYTE_INDEX, 0)
            put(KEY_CHUNK_BYTE_LENGTH, pixels.size * 4)
            put(KEY_FRAME_BYTE_LENGTH, pixels.size * 4)
        }

        // The info JSON is converted to UTF-8 bytes, then base64-encoded without line breaks.
        val infoStr = jsonInfo.toString()
        val infoBytes = infoStr.toByteArray()
        return Base64.encodeToString(infoBytes, Base64.NO_WRAP)
    }

    /**
     * 提取Bitmap的像素(同步)
     */
    private fun extractPixels(bitmap: Bitmap): IntArray {
        // Uses the decoded bitmap's own size and a stride equal to its width. Rows therefore lie
        // back to back, with pixel (x, y) at index y*width+x.
        val width = bitmap.width
        val height = bitmap.height
        val pixels = obtainPixelArray(width, height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        return pixels
    }

    /**
     * JPEG解码（通过Bitmap重用池优化内存）
     */
    private fun decodeJpeg(jpegData: ByteArray): Bitmap {
        // 尺寸有效时从池中取Bitmap作为inBitmap复用
        if (frameSize[0] > 0 && frameSize[1] > 0) {
            // The pooled bitmap matches the header size in ARGB_8888, so the decoder can reuse its
            // memory for this frame.
            val width = frameSize[0]
            val height = frameSize[1]
            val inBitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888)
            decodeOptions.inBitmap = inBitmap
        }

        // 解码JPEG
        decodeOptions.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.size, decodeOptions)
    }

    //====================================内存复用优化========================================================
    /**
     * 从池中获取像素数组（同步）
     */
    private fun obtainPixelArray(width: Int, height: Int): IntArray {
        val size = width * height
        // The pool hands back an array of exactly the requested size; a fresh array is allocated
        // when none fits.
        return arrayPool.getExact(size, IntArray::class.java) ?: IntArray(size)
    }

    /**
     * 释放像素数组到池中（同步）
     */
    private fun releasePixels(pixels: IntArray) {
        // A returned array can be handed out again by a later getExact call for the same size.
        arrayPool.put(pixels)
    }
    //==============================================================================================

    /**
     * 检查是否所有分片都已接收
     */
    private fun allChunksReceived() : Boolean {
        // A frame is complete when the array exists, has at least chunkTotal slots and holds no
        // null slot.
        return chunks != null && chunks!!.size >= chunkTotal && !chunks!!.contains(null)
    }

    /**
     * 读取JPEG头部获取宽高，存入bitmapAttribute
     */
    private fun readBounds(data: ByteArray, options: BitmapFactory.Options, bitmapAttribute: Array<Int>) {
        if (bitmapAttribute.size < 2) return
        try {
            // 保存原始inJustDecodeBounds状态
            val originalJustDecodeBounds = options.inJustDecodeBounds

            // 设置为只读取边界
            options.inJustDecodeBounds = true

            // 使用offset和length参数解码
            BitmapFactory.decodeByteArray(data, 0, data.size, options)

            // 恢复原始inJustDecodeBounds状态
            options.inJustDecodeBounds = originalJustDecodeBounds

            // 存储尺寸信息到数组
            bitmapAttribute[0] = options.outWidth
            bitmapAttribute[1] = options.outHeight
        } catch (e: Exception) {
            // 出错时重置宽高
            options.outWidth = 0
            options.outHeight = 0
        }
    }

    /**
     * 创建内存大小计算器，无Context时返回null
     */
    private fun createSizeCalculator(): MemorySizeCalculator? {
        // Without an app context there is no calculator. parseFrame then drops every frame, and
        // the fallback pool sizes below become 0.
        val context = ZmBaseApplication.getAppContext() ?: return null
        return MemorySizeCalculator.Builder(context).build()
    }

    /**
     * 创建数组池
     */
    private fun createArrayPool(): LruArrayPool {
        val context = ZmBaseApplication.getAppContext()
        if (context != null) {
            val screenArea = UiUtils.getScreenArea(context)
            if (screenArea > 0) {
                // Example: if the screen area is 2592000, the array pool gets 20736000 bytes.
                val arrayPoolSize = screenArea * POOL_SCALE
                LogHelper.e(TAG, "create LruArrayPool1 size=${arrayPoolSize}")
                return LruArrayPool(arrayPoolSize)
            }
        }
        // 无法按屏幕大小计算时，使用MemorySizeCalculator的建议值
        val arrayPoolSize = sizeCalculator?.getArrayPoolSizeInBytes() ?: 0
        LogHelper.e(TAG, "create LruArrayPool2 size=${arrayPoolSize}")
        return LruArrayPool(arrayPoolSize)
    }

    /**
     * 创建Bitmap池
     */
    private fun createBitmapPool(): BitmapPool {
        // When the suggested size is 0 or the calculator is missing, BitmapPoolAdapter keeps
        // nothing, so each decode allocates a new bitmap.
        val bitmapPoolSize = sizeCalculator?.bitmapPoolSize ?: 0
        return if (bitmapPoolSize > 0) { //sizeCalculator等于null也会走else创建空池
            LruBitmapPool(bitmapPoolSize.toLong())
        } else {
            // 创建空池
            BitmapPoolAdapter()
        }
    }

    /**
     * 清理资源和缓存
     */
    fun clearCaches() {
        // 清理分片缓存
        chunks = null

        // 清理大小计算器
        sizeCalculator = null

        // 清理数组池
        arrayPool.clearMemory()

        // 清理Bitmap池
        bitmapPool.clearMemory()
    }
}
