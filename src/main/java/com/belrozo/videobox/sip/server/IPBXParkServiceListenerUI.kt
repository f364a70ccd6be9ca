/*
 * Relays call-park notifications to registered Kotlin listeners. Each public On... method wraps
 * its private ...Impl counterpart in a catch-all that hands any Throwable to the default
 * uncaught-exception handler, or drops it when none is set. The Impl methods decode protobuf
 * payloads where there are any, then call the matching method on every entry of the inherited
 * mListenerList. A payload that fails to parse is logged and reaches no listener. Native setup and
 * teardown go through nativeInit and nativeUninit, and one shared instance is created lazily in
 * the companion object.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.CallParkGroupProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallParkParam
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import java.io.IOException
import kotlin.LazyThreadSafetyMode

class IPBXParkServiceListenerUI : NativeListenerUI() {

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs and ignores the rest.
     */
    interface IPBXParkServiceListener : FeatureMarker {
        fun onAimedCallParkListUpdated() {
            // default impl
        }

        fun onCallParkGroupAdded(callParkGroup: CallParkGroupProto) {
            // default impl
        }

        fun onCallParkGroupDeleted(callParkGroup: CallParkGroupProto) {
            // default impl
        }

        fun onCallParkGroupUpdated(callParkGroup: CallParkGroupProto) {
            // default impl
        }

        fun onSharedCallParkedEvent(parkEvent: Int, lineCallId: String?, bean: CmmCallParkParamBean) {
            // default impl
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * 指定停泊列表更新
     */
    private fun OnAimedCallParkListUpdatedImpl() {
        LogHelper.info(TAG, "OnAimedCallParkListUpdatedImpl begin")
        // Each entry is cast to IPBXParkServiceListener; an entry of another type throws, which
        // skips the remaining listeners and ends up in the handler used by
        // OnAimedCallParkListUpdated.
        mListenerList.getAll().forEach {
            val listener = it as IPBXParkServiceListener
            listener.onAimedCallParkListUpdated()
        }
        LogHelper.info(TAG, "OnAimedCallParkListUpdatedImpl end")
    }

    /**
     * 停泊组增加
     */
    private fun OnCallParkGroupAddedImpl(data: ByteArray?) {
        LogHelper.info(TAG, "OnCallParkGroupAddedImpl begin")
        // A payload that fails to parse becomes null, so the early return below notifies no
        // listener and the end log line is never written.
        val parkGroup: CallParkGroupProto? = try {
            CallParkGroupProto.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnCallParkGroupAddedImpl parse data failed!")
            null
        }
        if (parkGroup == null) {
            return
        }

        mListenerList.getAll().forEach {
            val listener = it as IPBXParkServiceListener
            listener.onCallParkGroupAdded(parkGroup)
        }
        LogHelper.info(TAG, "OnCallParkGroupAddedImpl end")
    }

    /**
     * 停泊组删除
     */
    private fun OnCallParkGroupDeletedImpl(data: ByteArray?) {
        LogHelper.info(TAG, "OnCallParkGroupDeletedImpl begin")
        // This uses the same decode-or-return steps as the add path, so listeners are only ever
        // given a fully parsed group.
        val parkGroup: CallParkGroupProto? = try {
            CallParkGroupProto.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnCallParkGroupDeletedImpl parse data failed!")
            null
        }
        if (parkGroup == null) {
            return
        }

        mListenerList.getAll().forEach {
            val listener = it as IPBXParkServiceListener
            listener.onCallParkGroupDeleted(parkGroup)
        }
        LogHelper.info(TAG, "OnCallParkGroupDeletedImpl end")
    }

    /**
     * 停泊组更新
     */
    private fun OnCallParkGroupUpdatedImpl(data: ByteArray?) {
        LogHelper.info(TAG, "OnCallParkGroupUpdatedImpl begin")
        val parkGroup: CallParkGroupProto? = try {
            CallParkGroupProto.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnCallParkGroupUpdatedImpl parse data failed!")
            null
        }
        if (parkGroup == null) {
            return
        }

        mListenerList.getAll().forEach {
            val listener = it as IPBXParkServiceListener
            listener.onCallParkGroupUpdated(parkGroup)
        }
        LogHelper.info(TAG, "OnCallParkGroupUpdatedImpl end")
    }

    /**
     * 共享停泊事件
     */
    private fun OnSharedCallParkedEventImpl(parkEvent: Int, lineCallId: String?, data: ByteArray?) {
        LogHelper.info("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl begin")
        // Unlike the group handlers, a parse failure returns straight from the catch block, so
        // neither CallParkManager nor any listener hears of the event.
        val param: CmmCallParkParam? = try {
            CmmCallParkParam.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error("IPBXCallServiceListenerUI", e, "OnSharedCallParkedEventImpl, parse content failed!")
            return
        }
        if (param != null) {
            LogHelper.info(
                "IPBXCallServiceListenerUI",
                "OnSharedCallParkedEventImpl begin, %d, %s ,param:%s,%d,%d",
                parkEvent,
                lineCallId,
                param.locNum,
                param.beginTime,
                param.timeOut
            )
        }

        // One bean is built from the call id and the parsed param and shared by CallParkManager
        // and every listener; the manager always handles it before the listeners are called.
        val paramBean = CmmCallParkParamBean(lineCallId, param)
        CallParkManager.getInstance().handleSharedCallParkedEvent(parkEvent, lineCallId, paramBean)
        mListenerList.getAll().forEach {
            val listener = it as IPBXParkServiceListener
            listener.onSharedCallParkedEvent(parkEvent, lineCallId, paramBean)
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl end")
    }

    /**
     * Catches every Throwable, including failures thrown inside listeners, so none reaches the
     * caller; when no default handler is set, the error is silently dropped.
     */
    fun OnAimedCallParkListUpdated() {
        try {
            OnAimedCallParkListUpdatedImpl()
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun OnCallParkGroupAdded(data: ByteArray?) {
        try {
            OnCallParkGroupAddedImpl(data)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun OnCallParkGroupDeleted(data: ByteArray?) {
        try {
            OnCallParkGroupDeletedImpl(data)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun OnCallParkGroupUpdated(data: ByteArray?) {
        try {
            OnCallParkGroupUpdatedImpl(data)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    fun OnSharedCallParkedEvent(parkEvent: Int, lineCallId: String?, data: ByteArray?) {
        try {
            OnSharedCallParkedEventImpl(parkEvent, lineCallId, data)
        } catch (throwable: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * The native side is freed only when initialized() holds, and mNativeHandler is then zeroed so
     * the old handle is not kept.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    companion object {
        const val TAG = "IPBXParkServiceListenerUI"

        @JvmStatic
        val instance: IPBXParkServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXParkServiceListenerUI()
        }
    }
}
