/*
 * Passes PSI call-service events on to UI-side listeners. One shared instance is built on first
 * use, and its native side can only be set up after the general call-service listener is
 * initialized, because that listener's native handle is handed to the native init. Each event
 * enters through a public On* method that wraps a private *Impl method. The Impl logs begin and
 * end, sometimes first updates app-wide state such as the call manager, the audio session or the
 * stored push info, and then forwards the event to the registered listeners. Throwables raised
 * inside an Impl go to the thread's default uncaught-exception handler instead of reaching the
 * caller.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.util.PsiNotificationUtil
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

open class IPSICallServiceListenerUI : CallServiceBase() {
    companion object {
        const val TAG = "IPSICallServiceListenerUI"

        // In Avaya mode the Avaya listener is used in place of the PSI listener.
        @JvmStatic
        val instance: IPSICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The lazy block runs once, so the mode is read only on first access, and a later
            // change of mode does not swap the instance already handed out.
            if (CmmSIPCallManager.getInstance().isAvayaMode()) {
                IAvayaCallServiceListenerUI.instance
            } else {
                IPSICallServiceListenerUI()
            }
        }
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * cares about.
     */
    interface IPSICallServiceListener : FeatureMarker {
        fun onWMIMessageCountChanged(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {}

        fun onMeetingAudioSessionStatus(is_on: Boolean) {}

        fun onAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {}

        fun onPushCallResult(result: PhoneProtos.PSIPushCallResult) {}

        fun onWMIActive(active_or_not: Boolean) {}

        fun onSipInfoUpdated() {}

        fun onMeetingAskToEnableSipAudio(is_enable: Boolean) {}

        fun onUpdateVMNumber(vmNumber: String) {}

        fun onPushPickupReady(gsid: String, result: Boolean) {}

        fun onSetupPushTokenKeySchema(key: String, schema: String) {}
    }

    /**
     * The native side is bound to the general call-service listener's handle, so that listener
     * must be initialized first and is initialized here on demand.
     */
    override fun nativeInit(): Long {
        val psmListenerUI: ICallServiceListenerUI = ICallServiceListenerUI.instance
        if (!psmListenerUI.initialized()) {
            // If the general listener fails to initialize, 0 is returned and no native handle is
            // created for this listener.
            if (psmListenerUI.init() == 0L) {
                return 0L
            }
        }
        return nativeInitImpl(psmListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is cleared after release so the old native pointer is not kept.
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(psmListenerUI: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Java pass down event to UI Listener
     */
    fun OnWMIMessageCountChanged(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
        try {
            OnWMIMessageCountChangedImpl(oldMsgCount, newMsgCount, haveNewMsg)
        } catch (cause: Throwable) {
            // With no default handler installed, the safe call does nothing and the throwable is
            // dropped without being rethrown.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnWMIMessageCountChangedImpl(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
        LogHelper.e(TAG, "OnWMIMessageCountChangedImpl begin,%d, %d, %b", oldMsgCount, newMsgCount, haveNewMsg)
        // The call manager handles the count change before any listener is told, and the three
        // values reach both unchanged: for example old 2, new 3 and haveNewMsg true.
        CmmSIPCallManager.getInstance().handleWMIMessageCountChanged(oldMsgCount, newMsgCount, haveNewMsg)
        mListenerList.getAll().forEach { listener ->
            (listener as IPSICallServiceListener).onWMIMessageCountChanged(
                oldMsgCount,
                newMsgCount,
                haveNewMsg
            )
        }
        LogHelper.e(TAG, "OnWMIMessageCountChangedImpl end")
    }

    fun OnMeetingAudioSessionStatus(is_on: Boolean) {
        try {
            OnMeetingAudioSessionStatusImpl(is_on)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnMeetingAudioSessionStatusImpl(is_on: Boolean) {
        LogHelper.e(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", is_on)
        // The audio session manager is updated before the listeners are notified.
        AudioSessionManager.getInstance().updateMeetingAudioSessionStatus(is_on)
        mListenerList.getAll().forEach { listener -> (listener as IPSICallServiceListener).onMeetingAudioSessionStatus(is_on) }
        LogHelper.e(TAG, "OnMeetingAudioSessionStatusImpl end")
    }


    fun OnAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        try {
            OnAcceptPushCallResultImpl(success, gsid, peerName, peerNumber)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnAcceptPushCallResultImpl(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        LogHelper.e(TAG, "OnAcceptPushCallResultImpl begin, %b, %s, %s, %s", success, gsid, peerName, peerNumber)
        mListenerList.getAll().forEach { listener ->
            if (listener is IPSICallServiceListener) {
                listener.onAcceptPushCallResult(
                    success,
                    gsid,
                    peerName,
                    peerNumber
                )
            }
        }
        LogHelper.e(TAG, "OnAcceptPushCallResultImpl end")
    }

    fun OnPushCallResult(result: ByteArray?) {
        try {
            OnPushCallResultImpl(result)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnPushCallResultImpl(result: ByteArray?) {
        LogHelper.e(TAG, "OnPushCallResultImpl begin")
        var pushResult: PhoneProtos.PSIPushCallResult? = null
        // A null or zero-length payload is never parsed, so pushResult stays null.
        if (result != null && result.isNotEmpty()) {
            pushResult = try {
                PhoneProtos.PSIPushCallResult.parseFrom(result)
            } catch (e: InvalidProtocolBufferException) {
                // A malformed payload is logged and treated like a missing one rather than passed
                // on.
                LogHelper.error(TAG, e, "[OnPushCallResultImpl]exception")
                null
            }
        }
        // With no parsed result, the method returns before notifying anyone and before the end
        // log.
        if (pushResult == null) {
            return
        }
        mListenerList.getAll().forEach { listener ->
            if (listener is IPSICallServiceListener) {
                listener.onPushCallResult(pushResult)
            }
        }
        LogHelper.e(TAG, "OnPushCallResultImpl end")
    }

    fun OnWMIActive(active_or_not: Boolean) {
        try {
            OnWMIActiveImpl(active_or_not)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnWMIActiveImpl(active_or_not: Boolean) {
        LogHelper.e(TAG, "OnWMIActiveImpl begin,%b", active_or_not)
        mListenerList.getAll().forEach { listener -> (listener as IPSICallServiceListener).onWMIActive(active_or_not) }
        LogHelper.e(TAG, "OnWMIActiveImpl end")
    }

    /**
     * Unlike the On* entry points, this has no try/catch, so a throwable from a listener
     * propagates to the caller.
     */
    fun notifySipInfoUpdated() {
        LogHelper.e(TAG, "notifySipInfoUpdated")

        mListenerList.getAll().forEach {
            listener ->
            if (listener is IPSICallServiceListener) {
                listener.onSipInfoUpdated()
            }
        }
    }

    fun OnMeetingAskToEnableSipAudio(turn_on: Boolean) {
        try {
            OnMeetingAskToEnableSipAudioImpl(turn_on)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnMeetingAskToEnableSipAudioImpl(turn_on: Boolean) {
        LogHelper.e(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", turn_on)
        mListenerList.getAll().forEach { listener -> (listener as IPSICallServiceListener).onMeetingAskToEnableSipAudio(turn_on) }
        LogHelper.e(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }

    fun OnUpdateVMNumber(vmNumber: String) {
        try {
            OnUpdateVMNumberImpl(vmNumber)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnUpdateVMNumberImpl(vmNumber: String) {
        LogHelper.e(TAG, "OnUpdateVMNumberImpl begin,%s", vmNumber)
        mListenerList.getAll().forEach { listener ->
            if (listener is IPSICallServiceListener) {
                listener.onUpdateVMNumber(vmNumber)
            }
        }
        LogHelper.e(TAG, "OnUpdateVMNumberImpl end")
    }

    fun OnPushPickupReady(gsid: String, result: Boolean) {
        try {
            OnPushPickupReadyImpl(gsid, result)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnPushPickupReadyImpl(gsid: String, result: Boolean) {
        LogHelper.e(TAG, "OnPushPickupReadyImpl begin,%s, %b", gsid, result)
        mListenerList.getAll().forEach { listener ->
            if (listener is IPSICallServiceListener) {
                listener.onPushPickupReady(
                    gsid,
                    result
                )
            }
        }
        LogHelper.e(TAG, "OnPushPickupReadyImpl end")
    }

    fun OnSetupPushTokenKeySchema(key: String, schema: String) {
        try {
            OnSetupPushTokenKeySchemaImpl(key, schema)
        } catch (cause: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }
    }

    private fun OnSetupPushTokenKeySchemaImpl(key: String, schema: String) {
        LogHelper.e(TAG, "OnSetupPushTokenKeySchemaImpl begin,%s, %s", key, schema)
        // The key and schema are saved before any listener hears of them.
        PsiNotificationUtil.savePsiInfo(key, schema)
        mListenerList.getAll().forEach { listener ->
            if (listener is IPSICallServiceListener) {
                listener.onSetupPushTokenKeySchema(
                    key,
                    schema
                )
            }
        }
        LogHelper.e(TAG, "OnSetupPushTokenKeySchemaImpl end")
    }
}
