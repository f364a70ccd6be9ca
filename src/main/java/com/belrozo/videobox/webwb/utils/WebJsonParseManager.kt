/*
 * Routes JSON strings from the web whiteboard to a WebWbBridgeCallback. inMeetingMessage types are
 * handled on the caller's thread. OpenUrlRequest goes to onOpenUrl, and any other message name
 * goes to onMessage, followed by onFinish for getWhiteboardToken. SendCanvasAsJPEG frames are
 * posted to a dedicated HandlerThread, which feeds them to a WebJpegParser. That thread and parser
 * exist only when wbType is 2. release clears the listener and tears down the thread, handler and
 * parser. callbackLock, handlerLock and parserLock order those steps against the worker.
 */
package com.belrozo.videobox.webwb.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.annotation.WorkerThread
import org.json.JSONException
import org.json.JSONObject
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils

/**
 * 会议Json解析管理器
 */
class WebJsonParseManager(val wbType: Int) {
    companion object{
        private const val TAG = "MeetingWebJsonParseManager"
        private const val MSG_SEND_CANVAS_JPEG = "SendCanvasAsJPEG"
    }

    private var parseThread: HandlerThread? = null
    private var parseHandler: Handler? = null
    private var jpegParser: WebJpegParser? = null
    var listener: WebWbBridgeCallback? = null
        set(value) {
            // A listener change waits for any callback currently running under callbackLock.
            synchronized(SyncLocks.callbackLock) {
                field = value
            }
        }

    init {
        // wbType is a constructor property, so isCanvasMode is already valid during init.
        if (isCanvasMode) {
            jpegParser = WebJpegParser()
            parseThread = HandlerThread("MeetingWebJsonParseManager")
            parseThread!!.start()
            parseHandler = object : Handler(parseThread!!.looper) {
                override fun handleMessage(msg: Message) {
                    // 1 is the only message code parseMessage posts, and it is used for JPEG
                    // frames.
                    if (msg.what == 1) {
                        // Holding parserLock stops release from clearing and nulling the parser
                        // while a frame is being parsed.
                        synchronized(SyncLocks.parserLock) {
                            jpegParser?.parseFrame(msg.obj as JSONObject, listener)
                        }
                    }
                }
            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        listener = null
        if (isCanvasMode) {
            // After the looper is stopped, the handler is emptied and nulled under handlerLock.
            // From then on, parseMessage finds no handler to post to.
            parseThread?.quitSafely()
            parseThread  = null

            synchronized(SyncLocks.handlerLock) {
                parseHandler?.removeCallbacksAndMessages(null)
                parseHandler = null
            }

            synchronized(SyncLocks.parserLock) {
                if (jpegParser != null) {
                    jpegParser!!.clearCaches()
                    jpegParser = null
                }
            }
        }
    }

    /**
     * 判断是否为绘图模式
     */
    private val isCanvasMode: Boolean get(){
        return wbType == 2
    }

    /**
     * 解析JSON消息。
     *
     * 【注意】SendCanvasAsJPEG消息交由解析线程通过sendMessage异步处理。
     */
    @WorkerThread
    fun parseMessage(message: String?) {
        try {
            // Null or empty input is ignored.
            if (message.isNullOrEmpty()) return

            val jsonObject = JSONObject(message)
            val type = jsonObject.optString("type")

            if (StringUtils.isSameString(type, "inMeetingMessage")) {
                val messageData = jsonObject.optJSONObject("data") ?: return

                val messageName = messageData.optString("messageName")
                if (StringUtils.isSameString(messageName, "OpenUrlRequest")) {
                    synchronized(SyncLocks.callbackLock) {
                        listener?.onOpenUrl(messageData.optString("url"))
                    }
                } else {
                    synchronized(SyncLocks.callbackLock) {
                        listener?.onMessage(message)
                        // onFinish follows onMessage under the same lock, so the listener handles
                        // the token message before finishing.
                        if (StringUtils.isSameString(messageName, "getWhiteboardToken")) {
                            listener?.onFinish()
                        }
                    }
                }

            } else if (StringUtils.isSameString(type, MSG_SEND_CANVAS_JPEG)) {
                val msg = Message.obtain().apply {
                    what = 1
                    obj = jsonObject
                }

                // When wbType is not 2, or after release, the handler is null and JPEG frames are
                // dropped.
                synchronized(SyncLocks.handlerLock) {
                    parseHandler?.run { sendMessage(msg) }
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON is reported and the message is dropped. Other exception types are not
            // caught here.
            ErrorReporter.logRuntimeException(RuntimeException(e))
        }
    }
}
