/*
 * Base class that receives responses from the zapp native layer through an attached
 * ZappCommonSink. Subclasses override the open hooks: by default these do nothing, return an empty
 * header map or forbid navigation. When a lifecycle owner is given, its ON_DESTROY calls
 * destroy(), which destroys the sink and detaches from the owner.
 */
package us.zoom.zapp.common.jni

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.json.JSONException

/**
 * 来自 zapp jni 的响应回调，全部传递到此类中
 * 使用方可继承此类来完成自己的 zapp 能力
 */
@StabilityInferred(parameters = 0)
open class ZappCommonCallback(lifecycleOwner: LifecycleOwner?) {

    private var sink: ZappCommonSink? = null
    internal var owner: LifecycleOwner? = lifecycleOwner
    private val destroyObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // The source is checked against the current owner, so once destroy() clears owner, any
            // late event is ignored.
            if (source == owner && event == Lifecycle.Event.ON_DESTROY) {
                destroy()
            }
        }
    }


    init {
        owner?.lifecycle?.addObserver(destroyObserver)
    }

    fun attachSink(zappCommonSink: ZappCommonSink) {
        sink = zappCommonSink
    }

    fun getSink(): ZappCommonSink? = sink

    fun setSink(sink: ZappCommonSink?) {
        this.sink = sink
    }

    /**
     * By default every navigation is refused until a subclass allows it.
     */
    open fun allowNavigate(unifyWebViewId: String, url: String): Boolean {
        return false
    }

    /**
     * zapp 发送消息时需要携带的额外 header
     */
    @Throws(JSONException::class)
    open fun getExtraRequestHeaderMap(unifyWebviewId: String): Map<String, String> {
        return emptyMap()
    }

    open fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {

    }

    open fun onChatAppStatusChange(appId: String, action: Int) {

    }

    open fun onProductTokenExpired(type: Int) {

    }

    open fun onCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {

    }

    /**
     * 释放资源：销毁 sink 并移除生命周期监听
     */
    open fun destroy() {
        // The observer is removed before owner is cleared, because removing it needs the owner's
        // lifecycle.
        sink?.destroy()
        owner?.lifecycle?.removeObserver(destroyObserver)
        owner = null
    }


}
