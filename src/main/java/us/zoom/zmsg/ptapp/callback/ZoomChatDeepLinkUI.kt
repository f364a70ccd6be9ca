/*
 * Bridges native deep-link callbacks to Kotlin listeners through a singleton. initialize fetches a
 * native handle once, and observe registers listeners. Each incoming event goes to every listener
 * currently registered. unInitialize does nothing unless the object is initialized with a nonzero
 * handle; otherwise it drops all listeners and releases the handle. Dispatch walks a fresh copy of
 * the list, so a listener added or removed during a callback only affects later events.
 */
package us.zoom.zmsg.ptapp.callback

import us.zoom.business.common.CommonBridge
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.ptapp.IChatDeepLinkUIHandler

object ZoomChatDeepLinkUI: CommonBridge() {

    const val TAG = "ZoomChatDeepLinkUI"

    /**
     * Zero means no native object exists yet, and unInitialize checks for it before releasing.
     */
    private var mNativeHandle: Long = 0

    /**
     * The list is declared read-only but backed by an ArrayList, and every change casts it to
     * MutableList.
     */
    private val mlisteners: List<IChatDeepLinkUIHandler> = ArrayList()

    // Snapshot copy of the registered listeners
    private val listeners: List<IChatDeepLinkUIHandler>
        get() = mlisteners.toList()

    private external fun nativeInit(): Long

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    override fun initialize() {
        if (!isInitialized()) {
            mNativeHandle = nativeInit()
            super.initialize()
        }
    }

    override fun getTag(): String {
        return TAG
    }

    override fun unInitialize() {
        if (isInitialized() && 0L != mNativeHandle) {
            (mlisteners as MutableList<IChatDeepLinkUIHandler>).clear()
            nativeUninit(mNativeHandle)
            super.unInitialize()
        }
    }

    private external fun nativeUninit(nativeHandle: Long)

    /**
     * The loop walks a snapshot copy of the listeners, so observe or remove may be called from
     * inside a callback.
     */
    fun GetLocaleDisplayString(stringType: Int, inputString: String, outputString: String) {
        LogHelper.e(getTag(), "GetLocaleDisplayStringImpl begin")
        for (listener: IChatDeepLinkUIHandler in listeners) {
            listener.GetLocaleDisplayString(stringType, inputString, outputString)
        }
        LogHelper.e(getTag(), "GetLocaleDisplayStringImpl end")
    }

    fun OnActionReceived(funcName: String, payLoad: String) {
        LogHelper.e(getTag(), "OnActionReceivedImpl begin")
        for (listener: IChatDeepLinkUIHandler in listeners) {
            listener.OnActionReceived(funcName, payLoad)
        }
        LogHelper.e(getTag(), "OnActionReceivedImpl end")
    }

    fun OnEventReceived(eventName: String, payLoad: String) {
        LogHelper.e(getTag(), "OnEventReceivedImpl begin")
        for (listener: IChatDeepLinkUIHandler in listeners) {
            listener.OnEventReceived(eventName, payLoad)
        }
        LogHelper.e(getTag(), "OnEventReceivedImpl end")
    }

    fun observe(observer: IChatDeepLinkUIHandler) {
        // Duplicates are skipped, so a listener observed twice still gets each event once, and one
        // remove call detaches it.
        if (!mlisteners.contains(observer)) {
            (mlisteners as MutableList<IChatDeepLinkUIHandler>).add(observer)
        }
    }

    fun remove(observer: IChatDeepLinkUIHandler) {
        (mlisteners as MutableList<IChatDeepLinkUIHandler>).remove(observer)
    }
}
