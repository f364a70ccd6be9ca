/*
 * Each instance owns a native handle created at construction and forwards native callbacks to its
 * ZappCommonCallback, attaching itself to that callback in init. It tracks the webview ids it is
 * bound to and passes them to native teardown in destroy(), then forgets them.
 */
package us.zoom.zapp.common.jni

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONException
import us.zoom.core.helper.LogHelper

@Keep
@StabilityInferred(parameters = 0)
class ZappCommonSink(val callback: ZappCommonCallback) : WebViewCallback {

    companion object {
        private const val TAG = "ZappCommonSink"
    }

    /**
     * Holds each bound id once; binding and unbinding replace the array rather than change it in
     * place.
     */
    private var unifyWebviewIds = arrayOf<String>();

    /**
     * Property initializers run in declaration order before the init block, so the native handle
     * exists before the callback is given this sink.
     */
    private val nativePtr: Long = nativeInit()

    init {
        callback.attachSink(this)
    }

    fun getNativePtr() = nativePtr

    private external fun nativeInit(): Long

    private external fun nativeUnInit(nativePtr: Long, webviewIds: Array<String>)

    fun bindWebview(unifyWebviewId: String) {
        if (!unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds = unifyWebviewIds + unifyWebviewId;
        }
    }

    fun unbindWebview(unifyWebviewId: String) {
        if (unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds = unifyWebviewIds.filter { it != unifyWebviewId }.toTypedArray()
        }
    }

    fun destroy() {
        nativeUnInit(nativePtr, unifyWebviewIds)
        unifyWebviewIds = arrayOf()
    }

    @Throws(JSONException::class)
    override fun GetExtraRequestHeaderMap(unifyWebViewId: String): Array<String> {
        val map = callback.getExtraRequestHeaderMap(unifyWebViewId)
        // The map is flattened into alternating keys and values, for example {A=1, B=2} becomes
        // [A, 1, B, 2].
        val ret = buildList {
            map.entries.forEach {
                add(it.key)
                add(it.value)
            }
        }.toTypedArray()
        // 只记录 header 名称，不记录值
        LogHelper.e(TAG, "GetExtraRequestHeaderMap: " + map.keys)
        return ret
    }

    override fun IsAllowNavigate(unifyWebViewId: String, url: String): Boolean {
        return callback.allowNavigate(unifyWebViewId, url)
    }

    /**
     * This is not forwarded to callback.onCheckHasSound.
     */
    override fun OnCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {
        //do nothing
    }

    /**
     * The result bytes are passed unchanged to the callback.
     */
    override fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {
        LogHelper.e(TAG, "onOpenApp: unifyWebViewId:$unifyWebViewId this:$this")
        callback.onOpenApp(unifyWebViewId, openAppResult);
    }

    override fun OnChatAppStatusChange(appId: String, action: Int) {
        callback.onChatAppStatusChange(appId, action)
    }

    override fun OnProductTokenExpired(type: Int) {
        callback.onProductTokenExpired(type)
    }
}
