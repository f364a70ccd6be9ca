/*
 * Receives URL actions and new-SMS notifications from native code, opens the matching call or
 * message screen, and passes each event to the registered listeners. The public entry points
 * HandleUrlAction and OnNewSMS wrap the private implementations. Any throwable goes to the
 * thread's default uncaught-exception handler instead of reaching the caller. The singleton owns a
 * native handle, which nativeInit creates and nativeUninit releases.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.StringUtils

@StabilityInferred(parameters = 1)
class ISIPUrlActionSinkUI : CallServiceBase() {

    companion object {
        const val TAG = "ISIPUrlActionSinkUI"

        @JvmStatic
        val instance: ISIPUrlActionSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionSinkUI()
        }
    }

    /**
     * Every entry in mListenerList is cast to this type when an event arrives, so registering
     * anything else would throw a ClassCastException at that point.
     */
    interface ISIPUrlActionSinkUIListener : FeatureMarker {

        fun onHandleUrlAction(action: Int, phoneNumber: String?)

        fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto)

    }



    fun HandleUrlAction(action: Int, phoneNumber: String?) {
        try {
            HandleUrlActionImpl(action, phoneNumber)
        } catch (e: Throwable) {
            // The error is reported, not rethrown. If no default handler is set, the safe call
            // drops it silently.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnNewSMS(data: ByteArray?) {
        try {
            OnNewSMSImpl(data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }


    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler);
            mNativeHandler = 0
        }
    }


    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    private fun HandleUrlActionImpl(action: Int, phoneNumber: String?) {
        // Null or empty numbers are ignored entirely: no screen opens and no listener is told.
        if (TextUtils.isEmpty(phoneNumber)) {
            return
        }
        LogHelper.info(TAG, "HandleUrlActionImpl begin, %d, %s", action, phoneNumber)
        // The call screen opens only when SIP calling is enabled, but the listeners below are
        // notified in either case.
        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            IntegrationActivity.showSIPCallFromSchema(
                VideoBoxApplication.getNonNullSelfInstance(),
                phoneNumber, action
            )
        }
        // Notifies each listener of the action.
        for (listener in mListenerList.getAll()) {
            listener as ISIPUrlActionSinkUIListener
            listener.onHandleUrlAction(action, phoneNumber)
        }

        LogHelper.info(TAG, "HandleUrlActionImpl end")
    }

    private fun OnNewSMSImpl(data: ByteArray?) {
        LogHelper.info(TAG, "OnNewSMSImpl start")
        // A null or empty payload skips everything after the start log, including the
        // parse-failure error log.
        data?.let {
            if (data.isEmpty())
                return@let
            
            var proto: PhoneProtos.CmmPBXUrlActionSMSParamProto? = null
            // Parse errors are swallowed and leave proto null, which leads to the error log in the
            // run block below.
            try {
                proto = PhoneProtos.CmmPBXUrlActionSMSParamProto.parseFrom(data)
            } catch (ee: Exception) {
            }

            proto?.let {
                // In SIP call mode, a missing target number or an empty session list opens the SMS
                // history, and otherwise the new-SMS screen opens with the parsed proto. Outside
                // that mode, the PBX history opens only if it is enabled, and otherwise no screen
                // opens, though listeners are still notified.
                if (PhoneSmsUtils.shouldUseSipCallMode()) {
                    if (StringUtils.isEmptyOrNull(it.toNumber) || CollectionUtils.isEmpty(CmmSIPMessageManager.getInstance().getSessionList())) {
                        IntegrationActivity.showPBXSMSHistoryFromSchema(
                            VideoBoxApplication.getNonNullSelfInstance()
                        )
                    } else {
                        IntegrationActivity.showPBXNewSMSFromSchema(
                            VideoBoxApplication.getNonNullSelfInstance(),
                            it
                        )
                    }
                } else if (PbxUtils.isPbxHistoryEnabled()) {
                    IntegrationActivity.showPBXHistoryFromSchema(
                        VideoBoxApplication.getNonNullSelfInstance(), true
                    )
                }

                for (listener in mListenerList.getAll()) {
                    listener as ISIPUrlActionSinkUIListener
                    listener.onNewSMS(it);
                }

                LogHelper.info(TAG, "OnNewSMSImpl end");
                // Because let is inline, this return leaves OnNewSMSImpl itself. The run block
                // after it therefore executes only when proto is null.
                return
            }.run {
                LogHelper.error(TAG, "OnNewSMSImpl: parse failed");
            }
        }
    }

    /**
     * No-op base implementation, so a listener can override just the callback it needs.
     */
    @StabilityInferred(parameters = 1)
    open class ISIPUrlActionSinkUIListenerAdapter : ISIPUrlActionSinkUIListener {

        override fun onHandleUrlAction(action: Int, phoneNumber: String?) {
        }

        override fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) {
        }

    }
}
