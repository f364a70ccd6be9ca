/*
 * Sends one chat message by running it through interceptor chains and then, when a response
 * reports status 12, through a list of processors built from the message's attachments. RealCall
 * may run only once, either by blocking through execute or by going onto the dispatcher's queue
 * through enqueue with a CallbackRunnable. Both paths report the start to the listener made for
 * this call and tell the dispatcher when they finish. The first stage uses request-side, base,
 * connection and final interceptors. The processor stage runs on the main thread, and without
 * multi-message support each attachment becomes its own emitter and processor.
 */
package us.zoom.zmsg.message.send.internal

import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.SendCallback
import us.zoom.zmsg.message.send.SendClient
import us.zoom.zmsg.message.send.SendConfig
import us.zoom.zmsg.message.send.SendDispatcher
import us.zoom.zmsg.message.send.emitter.GiphyEmitter
import us.zoom.zmsg.message.send.emitter.MessageEmitter
import us.zoom.zmsg.message.send.emitter.PrivateStickerEmitter
import us.zoom.zmsg.message.send.emitter.SingleAppCardEmitter
import us.zoom.zmsg.message.send.emitter.SingleFileEmitter
import us.zoom.zmsg.message.send.emitter.SingleImageEmitter
import us.zoom.zmsg.message.send.emitter.SingleVideoEmitter
import us.zoom.zmsg.message.send.emitter.SlashCommandEmitter
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.listeners.RequestInterceptor
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageFileInfo
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.message.send.processor.DraftItemProcessor
import us.zoom.zmsg.message.send.processor.FileAndTextProcessor
import us.zoom.zmsg.message.send.processor.FileAndTextProcessorAlt
import us.zoom.zmsg.message.send.processor.FileAndTextProcessorAlt2
import us.zoom.zmsg.message.send.processor.PassThroughProcessor
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent

/**
 * A single-use call that binds one MessageBean to the SendClient, which supplies the dispatcher,
 * interceptors, listener factory, timeout, messenger and navigation context.
 */
@StabilityInferred(parameters = 0)
open class RealCall(
    private val connection: SendClient,
    private val request: MessageBean
) : SendCall {
    override fun navContext(): NavigationComponent {
        return this.connection.navContext
    }

    override fun messenger(): MessengerInstance {
        return this.connection.messenger
    }

    /**
     * Made once for each call with this call as its argument; every lifecycle callback and status
     * report from this class goes to this listener.
     */
    private val listener: MessageSendListener = connection.eventListenerFactory.createListener(this)

    fun getListener(): MessageSendListener = listener
    /**
     * Only cancel touches this list, clearing it under the call's own monitor.
     */
    private val listeners: MutableList<RequestInterceptor> = ArrayList()
    /**
     * Flipped from false to true by execute or enqueue, whichever comes first, so the call runs at
     * most once.
     */
    var executed: AtomicBoolean = AtomicBoolean()
    /**
     * Set by cancel, which CallbackRunnable.run also calls when a non-Exception Throwable escapes.
     */
    var canceled: AtomicBoolean = AtomicBoolean()

    /**
     * Builds a new SendConfig on each call from the client's connectTimeout, so later changes to
     * the client are reflected.
     */
    override fun timeout(): SendConfig {
        return SendConfig(this.connection.connectTimeout)
    }

    override fun isExecuted(): Boolean {
        return executed.get()
    }

    override fun isCanceled(): Boolean {
        return canceled.get()
    }

    /**
     * Runs the call on the current thread, notifying the dispatcher before the run and always
     * after it. Every outcome, failure included, passes to handleResponse.
     */
    override fun execute(): MessageResponse {
        // A second execute or enqueue on the same call throws IllegalStateException before
        // anything is notified.
        check(executed.compareAndSet(false, true)) { "Already Executed" }
        notifyStart()
        // Created before the try so the catch block has a response to report. If
        // runInterceptorChain throws, handleResponse gets this initial response together with the
        // exception.
        var response = MessageResponse.create(request.sessionId)
        try {
            connection.dispatcher.executed(this)
            response = runInterceptorChain()
            // Status 12 means the interceptors have cleared the message, so the processor chain
            // runs next. Off the main thread this returns status 2 at once instead of the
            // processors' result.
            if (response.status == 12) {
                response = executeSafely(request)
            }
            handleResponse(response, null)
        } catch (e: Exception) {
            handleResponse(response, e)
        } finally {
            // Pairs with the executed notice above and runs even when an exception was caught.
            this.connection.dispatcher.finished(this)
        }
        return response
    }

    override fun dispatcher(): SendDispatcher {
        return this.connection.dispatcher
    }

    /**
     * The asynchronous form of execute: the same single-use check and start notice, then the
     * dispatcher decides when the wrapping CallbackRunnable runs.
     */
    override fun enqueue(callback: SendCallback) {
        check(executed.compareAndSet(false, true)) { "Already Executed" }
        notifyStart()
        connection.dispatcher.enqueue(CallbackRunnable(callback))
    }

    /**
     * The processor chain needs the main looper. Called from any other thread, it posts runChain
     * to the dispatcher and returns at once, and the posted chain's own response is discarded.
     */
    fun executeSafely(request: MessageBean): MessageResponse {
        // The processor chain has to run on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            dispatcher().post {
                runChain(request)
            }
            // Status 2 maps to onCallStateChanged in handleResponse, reporting that the send is
            // pending rather than finished.
            return MessageResponse(request.sessionId, status = 2)
        } else {
            return runChain(request)
        }
    }

    /**
     * Tells the listener the call resumed, then runs the processors for this request through an
     * InterceptorChain that starts at index 0.
     */
    private fun runChain(request: MessageBean): MessageResponse {
        listener.onCallResumed(this)
        val processors = buildProcessors(request)
        val chainRunner = InterceptorChain(
            this,
            processors,
            0,
            request,
            null
        )
        return chainRunner.execute(request)
    }

    /**
     * Chooses the emitter for the text part: type 2 maps to SlashCommandEmitter, 3 to
     * GiphyEmitter, 7 to PrivateStickerEmitter, 6 to SingleVideoEmitter, and any other value to
     * MessageEmitter.
     */
    private fun createEmitter(request: MessageBean): MessageResponseBuilder {
        return when (request.messageType) {
            2 -> {
                SlashCommandEmitter(request)
            }

            3 -> {
                GiphyEmitter(request)
            }

            7 -> {
                PrivateStickerEmitter(request)
            }

            6 -> {
                SingleVideoEmitter(request)
            }

            else -> {
                MessageEmitter(request)
            }
        }
    }

    /**
     * Returns the processors in this order: split videos, then files, images, previews, draft
     * items, then text. The loops remove handled entries from the request's own lists, so this
     * method changes the request it is given.
     */
    open fun buildProcessors(request: MessageBean): List<RequestInterceptor> {
        val processors: MutableList<RequestInterceptor> = ArrayList()

        // Worked out before any removal below, so it describes the attachments as they arrived. A
        // request with one image and some text yields false here even after the image is split
        // off.
        val containsOnlyText = request.files.isEmpty()
            .and(request.videos.isEmpty())
            .and(request.images.isEmpty())
            .and(request.previews.isNullOrEmpty());

        // Without multi-message support, every attachment is split into a request of its own
        if (!request.isSupportSendMultipleMessage) {
            // Walks the videos list and removes every entry. mimeTypeCode 2 becomes a Giphy
            // message and 3 a private sticker, each carrying the item in images. Any other code
            // becomes a single image, type 4, handled by FileAndTextProcessor.
            val videoIterator = request.videos.iterator()
            while (videoIterator.hasNext()) {
                val video = videoIterator.next()
                if (video.mimeTypeCode == 2) {
                    val gifEvent = GiphyEmitter(
                        request.copyWith(
                            messageType = 3,
                            videos = mutableListOf(),
                            images = listOf(video),
                            files = mutableListOf()
                        )
                    )
                    processors.add(FileAndTextProcessorAlt(gifEvent))
                    videoIterator.remove()
                } else if (video.mimeTypeCode == 3) {
                    val stickerEvent = PrivateStickerEmitter(
                        request.copyWith(
                            messageType = 7,
                            images = listOf(video),
                            files = mutableListOf(),
                            videos = mutableListOf()
                        )
                    )
                    processors.add(FileAndTextProcessorAlt2(stickerEvent))
                    videoIterator.remove()
                } else {
                    val imageEvent = SingleImageEmitter(
                        request.copyWith(
                            messageType = 4,
                            images = listOf(video),
                            files = mutableListOf(),
                            videos = mutableListOf()
                        )
                    )
                    processors.add(FileAndTextProcessor(imageEvent))
                    videoIterator.remove()
                }
            }
            // Only files with mimeTypeCode 5 are split into their own type 1 message. Files with
            // any other code stay in request.files.
            val fileIterator = request.files.iterator()
            while (fileIterator.hasNext()) {
                val file = fileIterator.next()
                if (file.mimeTypeCode == 5) {
                    val fileEvent = SingleFileEmitter(
                        request.copyWith(
                            messageType = 1,
                            files = listOf(file),
                            images = mutableListOf(),
                            videos = mutableListOf()
                        )
                    )
                    processors.add(FileAndTextProcessor(fileEvent))
                    fileIterator.remove()
                }
            }
            // Entries in images with mimeTypeCode 4 move into videos of a type 6
            // SingleVideoEmitter request. All other images stay where they are.
            val imageIterator = request.images.iterator()
            while (imageIterator.hasNext()) {
                val image = imageIterator.next()
                if (image.mimeTypeCode == 4) {
                    val videoEvent = SingleVideoEmitter(
                        request.copyWith(
                            messageType = 6,
                            videos = listOf(image),
                            images = mutableListOf(),
                            files = mutableListOf()
                        )
                    )
                    processors.add(FileAndTextProcessor(videoEvent))
                    imageIterator.remove()
                }
            }
            // Skipped when previews is null. Otherwise each preview becomes its own app-card
            // request, given to PassThroughProcessor and removed from the list.
            request.previews?.let { previews ->
                val previewIterator = previews.iterator()
                while (previewIterator.hasNext()) {
                    val preview = previewIterator.next()
                    val appCardEvent = SingleAppCardEmitter(
                        request.copyWith(
                            messageType = 6,
                            videos = mutableListOf(),
                            images = mutableListOf(),
                            files = mutableListOf(),
                            previews = listOf(preview)
                        )
                    )
                    processors.add(PassThroughProcessor(appCardEvent))
                    previewIterator.remove()
                }
            }
            // Every draft item is taken out. The four listed type values make an image request
            // whose MessageFileInfo has mimeType 6, and every other type makes a file request with
            // mimeType 7. Both kinds go through DraftItemProcessor.
            request.draftFontStyle?.let { draftFontStyle ->
                val draftIterator = draftFontStyle.iterator()
                while (draftIterator.hasNext()) {
                    val item = draftIterator.next()
                    if (item.getType() == 8388608L ||
                        item.getType() == 1048576L ||
                        item.getType() == 16777216L ||
                        item.getType() == 67108864L
                    ) {
                        val imageEvent = SingleImageEmitter(
                            request.copyWith(
                                messageType = 4,
                                images = listOf(
                                    MessageFileInfo(
                                        filePath = item.getFilePath(),
                                        mimeType = 6
                                    )
                                ),
                                files = mutableListOf(),
                                videos = mutableListOf()
                            )
                        )
                        processors.add(DraftItemProcessor(imageEvent))
                        draftIterator.remove()
                    } else {
                        val fileEvent = SingleFileEmitter(
                            request.copyWith(
                                messageType = 1,
                                files = listOf(
                                    MessageFileInfo(
                                        filePath = item.getFilePath(),
                                        mimeType = 7
                                    )
                                ),
                                images = mutableListOf(),
                                videos = mutableListOf()
                            )
                        )
                        processors.add(DraftItemProcessor(fileEvent))
                        draftIterator.remove()
                    }
                }
            }
            // Adds at most one text processor, built from what is left of the request, so the
            // emitter sees only attachments the loops kept. With no text, no processor is added
            // for the leftovers.
            val containsText = request.editableText.isNullOrEmpty().not()
            if (containsText) {
                val event = createEmitter(request)
                // Pure text goes through EmitterMessageProcessor. If attachments were present at
                // the start, FileAndTextProcessor is used, even when every attachment has since
                // been split off.
                if (containsOnlyText) {
                    processors.add(EmitterMessageProcessor(event))
                } else {
                    processors.add(FileAndTextProcessor(event))
                }
            }
        } else {
            // With multi-message support the whole request stays together as exactly one
            // processor. Slash commands pass straight through, and anything else is a
            // MessageEmitter that is text-only or text plus files.
            val processor = if (request.messageType == 2) {
                val slashEvent = SlashCommandEmitter(request)
                PassThroughProcessor(slashEvent)
            } else {
                val event = MessageEmitter(request)
                if (containsOnlyText) {
                    EmitterMessageProcessor(event)
                } else {
                    FileAndTextProcessor(event)
                }
            }
            return listOf(processor)
        }
        // Without multi-message support this list can be empty, for example with no text and only
        // files whose mimeTypeCode is not 5.
        return processors
    }

    /**
     * Wraps an enqueued call so the dispatcher can run it on an executor and find the RealCall it
     * belongs to through call.
     */
    inner class CallbackRunnable internal constructor(private val callback: SendCallback) :
        Runnable {
        val call: RealCall
            get() = this@RealCall

        /**
         * If the executor rejects the task, the caller gets onFailure with an
         * InterruptedIOException caused by the rejection. The dispatcher is then told the call
         * finished, because run will never execute to do so.
         */
        fun enqueue(executorService: ExecutorService) {
            var callbackCalled = false
            try {
                executorService.execute(this)
                callbackCalled = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                callback.onFailure(this@RealCall, ioException)
            } finally {
                if (!callbackCalled) {
                    this@RealCall.connection.dispatcher.finished(this)
                }
            }
        }

        /**
         * Runs on the executor. Unlike execute, this path calls handleResponse only when an
         * Exception is thrown.
         */
        override fun run() {
            var response = MessageResponse.create(this@RealCall.request.sessionId)
            var callbackCalled = false
            try {
                response = this@RealCall.runInterceptorChain()
                // Set before onResponse so that an exception thrown by the callback itself, or by
                // the later executeSafely, never also triggers onFailure once a response has been
                // delivered.
                callbackCalled = true
                callback.onResponse(this@RealCall, response)
                // The processor stage starts after the callback already has the interceptor
                // result, and its own response is not passed on.
                if (response.status == 12) {
                    this@RealCall.executeSafely(this@RealCall.request)
                }
            } catch (e: Exception) {
                this@RealCall.handleResponse(response, e)
                if (!callbackCalled) {
                    callback.onFailure(this@RealCall, e)
                }
            } catch (t: Throwable) {
                cancel()
                if (!callbackCalled) {
                    val ioException = IOException("canceled due to $t")
                    ioException.addSuppressed(t)
                    callback.onFailure(this@RealCall, ioException)
                }
                throw t
            } finally {
                // Runs on every path, pairing with the executor submission in enqueue.
                this@RealCall.dispatcher().finished(this)
            }
        }
    }

    /**
     * Clearing happens under the call's monitor and the flag is set afterwards. Calling this more
     * than once has no further effect.
     */
    override fun cancel() {
        synchronized(this) {
            listeners.clear()
        }
        canceled.set(true)
    }

    private fun notifyStart() {
        this.listener.onCallStarted(this)
    }

    /**
     * Builds two lists for ChainRunner. One holds the request interceptors followed by the
     * client's network interceptors. The other holds the base interceptors, the client's
     * interceptors and then the final ones, so ActivityStateInterceptor comes last unless a
     * subclass changes it.
     */
    private fun runInterceptorChain(): MessageResponse {
        val requestInterceptor = requestInterceptors()
        val chainInterceptor = getBaseInterceptors()

        val interceptors = requestInterceptor + this.connection.networkInterceptors
        val chain =
            chainInterceptor + connection.interceptors + getFinalInterceptors()

        val chainRunner = ChainRunner(
            this,
            chain,
            interceptors,
            0,
            0,
            request,
            true
        )

        // Reported here before the runner executes, not after it returns.
        this.listener.onCallCompleted(this)
        // Each of the two execute paths gets a non-empty interceptor list here unless a subclass
        // overrides requestInterceptors to return nothing and the client has no network
        // interceptors.
        if (interceptors.isNotEmpty()) {
            return chainRunner.executeWithRequest(request)
        } else {
            return chainRunner.execute(request)
        }
    }

    /**
     * Overridable. Order is kept as listed, with draft files converted before the editable text is
     * checked, and the chat environment checked last.
     */
    open fun requestInterceptors(): List<ChainInterceptor> {
        return listOf(
            DraftFileConversionInterceptor(),
            EditableValidationInterceptor(),
            ImagesAndFilesConversionInterceptor(),
            ChatEnvironmentInterceptor()
        )
    }

    /**
     * Overridable interceptors that run at the head of the main chain, DLP validation first and
     * then the media resource check.
     */
    open fun getBaseInterceptors(): List<ChainInterceptor> {
        return listOf(
            ChatDLPValidateInterceptor(),
            MediaResourceCheckInterceptor()
        )
    }

    /**
     * Overridable tail of the main chain, placed after the client's own interceptors.
     */
    open fun getFinalInterceptors(): List<ChainInterceptor> {
        return listOf(ActivityStateInterceptor())
    }

    /**
     * Maps a status to one listener call or one log line. Codes 8, 10 and 11 pass the response's
     * xmppCode, and 13, 15 and 16 pass a code of 0 along with any exception. Statuses 1, 9 and 12
     * only log, whatever the exception. For statuses 5 and 6 an exception is logged as info, and
     * for unlisted statuses as an error.
     */
    open fun handleResponse(response: MessageResponse, exception: Exception?) {
        when (response.status) {
            2 -> {
                listener.onCallStateChanged(this, 2)
            }
            4 -> {
                listener.onNetworkChanged(this, false)
            }
            7 -> {
                listener.onNetworkChanged(this, true)
            }
            8,
            10,
            11 -> {
                listener.onXmppError(this, response.status, response.xmppCode)
            }
            13,
            15,
            16 -> {
                listener.onCallFailed(this, response.status, 0, exception, response)
            }
            9 -> {
                LogHelper.info(TAG, "send msg successfully.")
            }
            1 -> {
                LogHelper.info(TAG, "valid state = ${response.status}")
            }
            12 -> {
                LogHelper.info(TAG, "send msg is ready.")
            }
            5,
            6 -> {
                if (exception != null) {
                    LogHelper.info(TAG, exception.message)
                }
            }
            else -> {
                if (exception != null) {
                    LogHelper.error(TAG, exception.message)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by every LogHelper call in handleResponse.
         */
        private const val TAG = "RealBuzz"
    }


}
