/*
 * Checks that a draft message carries at most one item, drawn from only one of its files, images
 * or videos, and then passes it along the request chain. process(chain) makes sure the check runs
 * on the main thread. handleFilesAndImages rejects bad combinations and sends video drafts to
 * handleVideoRequest. That method copies the videos in a coroutine and posts the result back to
 * the main thread. Every path ends in process(chain, newRequest), which stores the bean in
 * emitter, reports a response and executes a copy stripped of its attachment lists.
 */
package us.zoom.zmsg.message.send.processor

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.copyFilesFromUri
import us.zoom.zmsg.message.send.createFileDetailInfo
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.listeners.RequestInterceptor
import us.zoom.zmsg.message.send.listeners.RequestInterceptor.RequestChain
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageFileInfo
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * The emitter's message bean is the state shared by every step: each method reads it fresh, and it
 * is replaced only in process(chain, newRequest).
 */
class DraftItemProcessor(
    private val emitter: MessageResponseBuilder
) : RequestInterceptor {
    companion object {
        private const val TAG = "DraftItemProcessor"
    }


    override fun process(chain: RequestInterceptor.RequestChain): MessageResponse {
        val request = emitter.getMessageBean()
        val handler = Handler(Looper.getMainLooper())
        // On the main thread the work runs at once and its response is returned; otherwise the
        // posted runnable's result is dropped and the status-2 response below is returned at once.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return handleFilesAndImages(chain, request.isSupportVideoClip)
        } else {
            // Not on the main thread: handle the items there later.
            handler.sendMessage(Message.obtain(handler) {
                this@DraftItemProcessor.handleFilesAndImages(chain, request.isSupportVideoClip)
            })
        }
        return MessageResponse(
            request.sessionId, status = 2,
            threadId = request.threadId

        )
    }

    private fun handleFilesAndImages(
        chain: RequestInterceptor.RequestChain,
        isSupportVideoClip: Boolean
    ): MessageResponse {
        val request = emitter.getMessageBean()
        val files = request.files
        val images = request.images
        val videos = request.videos
        val activity = request.activity
        val sessionDataPath = request.sessionDataPath
        // Each list may hold at most one element; for example, two images are rejected here with
        // status 2 before any combination check.
        if (files.size > 1) {
            LogHelper.w(TAG, "[handleFilesAndImages] files\' number exceeds 1.")
            return MessageResponse(request.sessionId, status = 2, threadId = request.threadId)
        }

        if (images.size > 1) {
            LogHelper.w(TAG, "[handleFilesAndImages] images\' number exceeds 1.")
            return MessageResponse(request.sessionId, status = 2, threadId = request.threadId)
        }

        if (videos.size > 1) {
            LogHelper.w(TAG, "[handleFilesAndImages] videos\' number exceeds 1.")
            return MessageResponse(request.sessionId, status = 2, threadId = request.threadId)
        }

        // Since each list now has at most one element, this rejects any draft where two of the
        // three lists are non-empty, such as one file plus one image.
        if ((files.size == 1 && (images.isNotEmpty() || videos.isNotEmpty()))
            || (images.size == 1 && (files.isNotEmpty() || videos.isNotEmpty()))
            || (videos.size == 1 && (images.isNotEmpty() || files.isNotEmpty()))) {
            LogHelper.w(TAG, "[handleFilesAndImages] Among files, images, and videos, only one set can contain only one element.")
            return MessageResponse(request.sessionId, status = 2, threadId = request.threadId)
        }

        if (videos.isNotEmpty()) {
            return handleVideoRequest(
                chain, activity, isSupportVideoClip, sessionDataPath, videos
            )
        }
        // With no videos there is nothing to copy, so an unchanged copy of the bean goes straight
        // to the chain.
        val copy = emitter.getMessageBean().copy()
        return process(chain, copy)
    }

    private fun handleVideoRequest(
        chain: RequestChain,
        context: FragmentActivity,
        isSupportVideoClip: Boolean,
        sessionDataPath: String?,
        videos: List<MessageFileInfo>
    ): MessageResponse {
        val request = emitter.getMessageBean()
        val call = chain.call
        val handler = Handler(Looper.getMainLooper())
        chain.call.dispatcher()
        // The coroutine runs in the activity's lifecycleScope, so it is canceled when that
        // lifecycle ends; the caller gets status 2 before the copy finishes.
        if (!context.isFinishing && !context.isDestroyed) {
            context.lifecycleScope.async {
                // Copying the videos is given 8 seconds before it is canceled.
                val result = try { withTimeoutOrNull(8000L) {
                    val sessionId = request.sessionId
                    // For messageType 6, each copied file gets a videoPreview built from its
                    // session id, path, name, length and the clip flag; other types use the copied
                    // list as is.
                    val files = if (request.messageType == 6) {
                        copyFilesFromUri(context, sessionDataPath, videos).map {
                            it.videoPreview = createFileDetailInfo(
                                sessionId,
                                it.path,
                                it.displayFileName,
                                it.fileLength,
                                isSupportVideoClip
                            )
                            it
                        }.toMutableList()
                    } else {
                        copyFilesFromUri(context, sessionDataPath, videos)
                    }

                    // The result is dispatched on the main looper, so dispatchVideoRequest runs on
                    // the main thread like the synchronous path.
                    val message = Message.obtain(handler) {
                        dispatchVideoRequest(request, files, call, this@DraftItemProcessor, chain)
                    }
                    // An asynchronous message is not held back by a sync barrier in the main
                    // queue.
                    message.isAsynchronous = true
                    handler.sendMessage(message)
                }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that lifecycle cancellation ends the coroutine
                    // instead of being logged as a copy failure.
                    throw e
                } catch (e: Exception) {
                    LogHelper.e(TAG, "[handleFilesAndImages]copy failed: ${e.message}")
                    null
                }
                // Null means either the 8-second timeout expired or the copy threw; in both cases
                // the chain gets error 14.
                if (result == null) {
                    LogHelper.e(TAG, "[handleFilesAndImages]timeout, and canceled.")
                    chain.onError(
                        14,
                        RuntimeException("DraftItemProcessor handles with videos failed(copy timed out or failed).")
                    )
                }
            }
            return MessageResponse(request.sessionId, status = 2, threadId = request.threadId)
        }
        // This path is reached only when the activity is finishing or destroyed; no copy is
        // started.
        chain.onError(
            14,
            RuntimeException("DraftItemProcessor handles with files and images failed(context\'s lifecycle has been ended up).")
        )
        return MessageResponse(request.sessionId, status = 14, threadId = request.threadId)
    }

    private fun dispatchVideoRequest(
        request: MessageBean,
        files: List<MessageFileInfo>,
        call: SendCall,
        draftItemProcessor: DraftItemProcessor,
        chain: RequestChain
    ) {
        // The copied videos replace the original video list, and files and images are emptied so
        // that only the copied videos go forward.
        val copy = request.copyWith(
            files = ArrayList(),
            images = ArrayList(),
            videos = files
        )
        // Calls that are not RealCall fall back to the NO_OP listener.
        val listener = (call as? RealCall)?.getListener() ?: MessageSendListener.NO_OP
        listener.onCallPaused(call)
        draftItemProcessor.process(chain, copy)
    }

    override fun process(
        chain: RequestChain,
        newRequest: MessageBean
    ): MessageResponse {
        // The bean is stored first so that createResponse builds its response from this request.
        emitter.setMessageBean(newRequest)
        val response = emitter.createResponse(chain.call)
        val copy = newRequest.copyWith(
            files = ArrayList(),
            images = ArrayList(),
            videos = ArrayList(),
            attachments = ArrayList()
        )
        // The response is reported before the chain runs on, and the next step receives the bean
        // without files, images, videos or attachments.
        chain.onResponse(response)
        return chain.execute(copy)
    }
}
