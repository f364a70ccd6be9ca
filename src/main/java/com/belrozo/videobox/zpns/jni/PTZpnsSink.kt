/*
 * Singleton bridge to a native object and to listeners for clinical note push events. initialize
 * stores the handle returned by nativeInit, and unInitialize resets it to 0.
 * onPushNotifyClinicalNoteEvent has no Kotlin caller here; it logs and fans the event out to every
 * registered IPtZpnsListener. @Keep keeps the object and its members from being shrunk or renamed.
 */
package com.belrozo.videobox.zpns.jni

import androidx.annotation.Keep
import us.zoom.business.common.CommonBridge
import us.zoom.business.interfaces.IPtZpnsListener
import us.zoom.core.data.ListenerRegistry
import us.zoom.core.helper.LogHelper

@Keep
object PTZpnsSink :CommonBridge() {

    private const val TAG = "PtZpnsSink"
    /**
     * 0 means there is no native object: before initialize, after unInitialize, or when nativeInit
     * threw.
     */
    private var nativeHandle: Long = 0L



    fun getNativeHandle(): Long {
        return nativeHandle
    }

    private external fun nativeInit():Long

    private fun onPushNotifyClinicalNoteEvent(note_name: String, note_file_status: Int) {

        try {
            LogHelper.e(TAG, "onPushNotifyClinicalNoteEvent note_name=$note_name note_file_status=$note_file_status")
            // Registry entries that are not IPtZpnsListener cast to null and are skipped.
            mListenerList.getAll().map { it as? IPtZpnsListener }.forEach { it?.onPushNotifyClinicalNoteEvent(note_name, note_file_status) }
        }catch (e: Throwable) {
            // A listener exception goes to the default uncaught handler instead of propagating to
            // the caller, and it stops later listeners from being notified.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private val mListenerList = ListenerRegistry()


    fun addIPtZpnsListener(listener: IPtZpnsListener?) {
        if (null == listener) {
            return
        }
        // Adding an instance that is already registered first removes the old entry, so one
        // listener is never stored twice.
        val list = mListenerList.getAll()
        for (lis in list) {
            if (lis === listener) {
                removeIPtZpnsListener(lis as IPtZpnsListener)
            }
        }
        mListenerList.add(listener)
    }

    fun removeIPtZpnsListener(listener: IPtZpnsListener?) {
        // A null listener is ignored.
        if (null == listener) {
            return
        }
        mListenerList.remove(listener)
    }

    override fun getTag(): String {
        return TAG
    }



    override fun initialize() {
        super.initialize()
        LogHelper.e(TAG, "initialize")
        try {
            // If nativeInit throws, the failure is logged and the handle stays 0; initialize does
            // not rethrow.
            nativeHandle = nativeInit()
        }catch (t:Throwable) {
            LogHelper.error(TAG, t, "nativeInit failed")
        }
    }

    override fun unInitialize() {
        super.unInitialize()
        nativeHandle = 0L
    }

}
