/*
 * Copies the request's files and videos from their URIs into the session data path, compresses its
 * images, erases EXIF metadata from files and images, then re-enters the chain with a request
 * carrying the processed lists. The work is always started on the main thread, and process(chain)
 * returns at once without waiting for it. Copying and compression run in the activity's
 * lifecycleScope on Dispatchers.IO under an 8000 ms timeout. On success, dispatchProcessedRequest
 * runs on the main thread, pauses the call's listener and calls process(chain, newRequest), which
 * continues the chain. Failures, timeouts and a finishing activity are all reported through
 * chain.onError with code 14.
 */
package us.zoom.zmsg.message.send.processor

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.compressImagesForSending
import us.zoom.zmsg.message.send.copyFilesFromUri
import us.zoom.zmsg.message.send.createFileDetailInfo
import us.zoom.zmsg.message.send.eraseExifMetadataForFiles
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.listeners.RequestInterceptor
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageFileInfo
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * This's the default [RequestInterceptor] to process [files]、[images] and [videos] of [MessageBean].
 *
 * When encounter with an error, it forces the [chain] going down by [RequestInterceptor.RequestChain.onError].
 *
 * Note: [chain] would be going down by the current [RequestInterceptor] when the [process] is invoked from the main thread.
 *
 * @see compressImagesForSending
 * @see copyFilesFromUri
 */
open class FileAndTextProcessor(val emitter: MessageResponseBuilder) : RequestInterceptor {
    companion object {
        private const val TAG: String = "FileAndTextProcessor"
        private const val MAX_FILE_SIZE = 100 * 1024 * 1024
    }

    /**
     * Off the main thread, handleFilesAndImages is posted to the main looper and status 2 is
     * returned at once, so the posted call's own return value is dropped. On the main thread the
     * response of handleFilesAndImages is returned directly: 2 if the work started, 14 if the
     * activity was already finishing or destroyed.
     */
    override fun process(chain: RequestInterceptor.RequestChain): MessageResponse {
        val request = emitter.getMessageBean()
        val handler = Handler(Looper.getMainLooper())
        return if (Looper.getMainLooper() == Looper.myLooper()) {
            handleFilesAndImages(chain, request.isSupportVideoClip)
        } else {
            Message.obtain(handler) { handleFilesAndImages(chain, request.isSupportVideoClip) }.sendToTarget()
            MessageResponse(request.sessionId, status = 2, messageId = request.messageId)
        }
    }

    /**
     * Second phase, reached from dispatchProcessedRequest once processing is done. The new bean is
     * stored in the emitter before a response is created for the call. The rest of the chain then
     * runs on a copy whose files, images, videos and attachments lists are empty.
     */
    override fun process(chain: RequestInterceptor.RequestChain, newRequest: MessageBean): MessageResponse {
        emitter.updateMessageBean(newRequest)

        val response = emitter.createResponse(chain.call)
        val requestImpl = newRequest.copyWith(
            files = mutableListOf(),
            images = mutableListOf(),
            videos = mutableListOf(),
            attachments = mutableListOf()
        )
        // The response is reported before chain.execute, so it reaches the chain before any later
        // interceptor runs.
        chain.onResponse(response)
        // the subsequent interceptors would handle with the request.
        return chain.execute(requestImpl)
    }

    private fun handleFilesAndImages(chain: RequestInterceptor.RequestChain, isSupport: Boolean): MessageResponse {
        val request = emitter.getMessageBean()
        val originFiles = request.files
        val originVideos = request.videos
        val originImages = request.images
        val dataPath = request.sessionDataPath
        val maxImageFileSize = request.maxImageFileSize
        val context = request.activity
        val mainThread = Handler(Looper.getMainLooper())
        val call = chain.call

        // A finishing or destroyed activity skips all work and fails synchronously at the bottom.
        // lifecycleScope cancels the coroutine when the activity is destroyed, and that
        // cancellation is not reported as an error.
        if (!context.isFinishing && !context.isDestroyed) {
            // Coroutine scope on Dispatchers.IO thread.
            context.lifecycleScope.async(Dispatchers.IO) {
                // All copying, EXIF erasure and compression must finish within 8000 ms; on timeout
                // the block is cancelled, nothing is dispatched, a log line is written and
                // chain.onError is reported on the main thread.
                val result = try {
                    // The block's last expression is sendMessage's Boolean, so result is non-null
                    // whenever the block completes and is null only on timeout.
                    withTimeoutOrNull(8000L) {
                        // copy files and erase their metadata.
                        val files = copyFilesFromUri(context, dataPath, originFiles).toMutableList()
                        eraseExifMetadataForFiles(files)
                        // For messageType 6, each copied video is given a videoPreview built from
                        // its path, name and length, with isSupport taken from
                        // request.isSupportVideoClip. `also` changes the same objects in place.
                        val videos = copyFilesFromUri(context, dataPath, originVideos).toMutableList()
                            .let { arr ->
                                when {
                                    request.messageType == 6 -> {
                                        arr.map { item ->
                                            item.also { info ->
                                                info.videoPreview = createFileDetailInfo(
                                                    request.sessionId,
                                                    info.path,
                                                    info.displayFileName,
                                                    info.fileLength,
                                                    isSupport
                                                )
                                            }
                                        }.toMutableList()
                                    }
                                    else -> arr
                                }
                            }
                        // Images are compressed against maxImageFileSize first, and EXIF metadata
                        // is then erased from the compressed copies.
                        val images = compressImagesForSending(context, dataPath, originImages, maxImageFileSize).toMutableList()
                        eraseExifMetadataForFiles(images)
                        // notify with new [request] and go ahead normally.
                        val message = Message.obtain(mainThread) {
                            dispatchProcessedRequest(request, files, images, videos, call, this@FileAndTextProcessor, chain)
                        }
                        // An asynchronous message is not held back by synchronous barriers in the
                        // main looper's queue.
                        message.isAsynchronous = true
                        mainThread.sendMessage(message)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so lifecycle cancellation stops the coroutine
                    // without calling chain.onError.
                    throw e
                } catch (e: Exception) {
                    // Any other exception is logged and reported as error 14 on the main thread.
                    // return@async then skips the timeout check below.
                    LogHelper.e(TAG, "[handleFilesAndImages]failed: ${e.message}")
                    mainThread.post {
                        chain.onError(14, RuntimeException("FileAndTextProcessor handles with files and images failed.", e))
                    }
                    return@async
                }
                if (result == null) {
                    LogHelper.e(TAG, "[handleFilesAndImages]timeout, and canceled.")
                    mainThread.post {
                        chain.onError(14, RuntimeException("FileAndTextProcessor handles with files and images failed(timeout)."))
                    }
                }
            }
            // This reports only that processing has started; the processed request arrives later
            // through dispatchProcessedRequest.
            return MessageResponse(request.sessionId, status = 2, messageId = request.messageId)
        }

        chain.onError(14, RuntimeException("FileAndTextProcessor handles with files and images failed(context's lifecycle has been ended up)."))
        return MessageResponse(request.sessionId, status = 14, messageId = request.messageId)
    }

    private fun dispatchProcessedRequest(
        request: MessageBean,
        files: MutableList<MessageFileInfo>,
        images: MutableList<MessageFileInfo>,
        videos: MutableList<MessageFileInfo>,
        call: SendCall,
        processor: FileAndTextProcessor,
        chain: RequestInterceptor.RequestChain
    ) {
        // Only the three lists are replaced, and every other field of the bean is carried over by
        // copyWith.
        val requestImpl = request.copyWith(
            files = files,
            images = images,
            videos = videos
        )
        // A call that is not a RealCall, or that has no listener, falls back to
        // MessageSendListener.NO_OP.
        val listener = (call as? RealCall)?.getListener() ?: MessageSendListener.NO_OP
        listener.onCallPaused(call)
        // processor is this same instance, so this enters the second-phase process with the
        // processed request.
        processor.process(chain, requestImpl)
    }
}
