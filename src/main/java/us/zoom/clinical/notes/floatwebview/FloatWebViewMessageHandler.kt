/*
 * Takes bridge messages sent from the floating web page, parses each one as JSON and dispatches on
 * its functionName field. Results go out through two optional callbacks that the owner sets.
 * messageCallback receives the outcomes of ending the meeting, hiding the minimized view and list
 * navigation. responseCallback receives the readiness signal and, for every recognized function, a
 * reply script keyed by the message's jsCallId. Unrecognized names return false so the message is
 * left unhandled, while malformed JSON is reported and still returns true.
 */
package us.zoom.clinical.notes.floatwebview

import org.json.JSONException
import org.json.JSONObject

import us.zoom.bridge.BridgeHolder
import us.zoom.clinical.notes.floatview.ZmCNoteFloatEntrance
import us.zoom.clinical.notes.floatview.callback.FloatWebViewCallback
import us.zoom.clinical.notes.floatview.callback.FloatWebViewSimpleCallback
import us.zoom.clinical.notes.web.JsBridgeResponseBuilder
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.module.api.IMainService
import us.zoom.unifywebview.UnifyWebViewModels
import us.zoom.unifywebview.handler.WebMessageHandler

/**
 * 浮层 WebView 消息处理器
 *
 * 职责：处理 H5 → Native 方向的消息拦截，
 * 并通过回调接口通知上层。
 */
public class FloatWebViewMessageHandler : WebMessageHandler {

    companion object {
        private const val TAG = "FloatWebViewLogic"
    }

    /**
     * Both callbacks are nullable and every use goes through a null check, so any notification is
     * skipped while its callback is unset.
     */
    private var messageCallback: FloatWebViewCallback? = null
    private var responseCallback: FloatWebViewSimpleCallback? = null

    public fun getMessageCallback(): FloatWebViewCallback? {
        return messageCallback
    }

    public fun setMessageCallback(callback: FloatWebViewCallback?) {
        this.messageCallback = callback
    }

    public fun setResponseCallback(callback: FloatWebViewSimpleCallback?) {
        this.responseCallback = callback
    }

    public fun getResponseCallback(): FloatWebViewSimpleCallback? {
        return responseCallback
    }

    /**
     * Returns whether this handler consumed the message. The opt accessors fall back to defaults
     * instead of throwing when a key is missing, so only a body that is not valid JSON reaches the
     * catch block.
     */
    override fun onWebMessage(webMessage: UnifyWebViewModels.BridgeMessage): Boolean {
        var isHandle = true
        try {
            val jsonObject = JSONObject(webMessage.message)
            val funcName = jsonObject.optString("functionName")
            val jsCallbackId = jsonObject.optString("jsCallId")
            LogHelper.info(TAG, "interceptHandle: funcName=$funcName")
            when (funcName) {
                "isReady" -> {
                    // Only the readiness signal goes to responseCallback.onCancel. Because isReady
                    // is recognized, the same callback also gets the reply script below.
                    responseCallback?.onCancel()
                }

                "endMeeting" -> {
                    // Hides the floating UI and force-releases the web view first, then passes
                    // params.value to messageCallback. That value is null when params is absent.
                    ZmCNoteFloatEntrance.hideFloatingUI(true)
                    FloatViewWebViewManger.forceRelease()
                    val params = jsonObject.optJSONObject("params")
                    val value = params?.optString("value")
                    LogHelper.e(TAG, "interceptHandle: endMeeting value=$value")
                    messageCallback?.onResult(value)
                }

                "showMeetingUI" -> {
                    val params = jsonObject.optJSONObject("params")
                    if (params != null) {
                        val state = params.optInt("state")
                        // State 2 moves the hybrid conference to the front (true) and state 3 to
                        // the back (false). A missing state reads as optInt's default of 0 and,
                        // like every other value, is ignored.
                        when (state) {
                            2 -> {
                                val iMeetingService =
                                    BridgeHolder.get().getService(IMainService::class.java)
                                iMeetingService?.onHybridConfMoveToFrontOrBackground(true)
                            }

                            3 -> {
                                val iMeetingService =
                                    BridgeHolder.get().getService(IMainService::class.java)
                                iMeetingService?.onHybridConfMoveToFrontOrBackground(false)
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }

                "showMinimize" -> {
                    val params = jsonObject.optJSONObject("params")
                    if (params != null) {
                        // A missing show flag defaults to false, so the view is hidden and
                        // messageCallback.onCancel fires.
                        val isShowMinimize = params.optBoolean("show", false)
                        LogHelper.info(TAG, "interceptHandle: showMinimize show=$isShowMinimize")
                        if (isShowMinimize) {
                            ZmCNoteFloatEntrance.tryShowFloatView()
                        } else {
                            ZmCNoteFloatEntrance.hideFloatingUI()
                            messageCallback?.onCancel()
                        }
                    }
                }

                "toListWeb" -> {
                    val params = jsonObject.optJSONObject("params")
                    if (params != null) {
                        val funcValue = params.optString("value")
                        // The value from params is delivered through onError, and nothing is sent
                        // when params is absent.
                        messageCallback?.onError(funcValue)
                    }

                }

                else -> {
                    isHandle = false
                }
            }
            // The reply is built from jsCallId for every recognized function, even when the case
            // did nothing (for example, no params), so the page can match the reply to its call.
            if (isHandle) {
                val callback = responseCallback
                if (callback != null) {
                    val response =
                        JsBridgeResponseBuilder.ResponseToFloatBuilder.buildPlainResponse(jsCallbackId)
                    callback.onResult(response.script)
                }
            }
        } catch (exception: JSONException) {
            // The parse failure is reported, but isHandle is still true at this point, so the
            // message counts as handled.
            ErrorReporter.logThrowable(exception)
        }
        return isHandle
    }
}
