/*
 * Singleton that links native code to Kotlin listeners for starting a face-to-face meeting.
 * Building the instance calls init(), which stores the handle returned by nativeInit, and finalize
 * passes a nonzero handle back to nativeUninit. The Notify* methods pass start and end events to
 * every registered IStartVoiceRecorderMeetingStateListener. On a zero result,
 * NotifyStartF2FMeetingResult also schedules the conference to open from the front activity two
 * seconds later.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene

import android.widget.Toast

import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMStartConfrenceConfIntentWrapper
import com.belrozo.videobox.util.ConfIPCHelper
import com.belrozo.videobox.utils.meeting.AlterHostUtils

import us.zoom.core.data.ListenerRegistry
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.ToastUtils2
import us.zoom.videomeetings.R

class ZmQuickStartF2FMeetingCallback private constructor() {
    private val mStartVoiceRecorderMeetingStateListeners = ListenerRegistry()
    private var mNativeHandle: Long = 0L

    companion object {
        private const val TAG = "ZmQuickStartF2FMeetingCallback"

        private var sIntance: ZmQuickStartF2FMeetingCallback? = null

        /**
         * The result is never null in practice, because the field is assigned just before it is
         * returned. Only the nullable return type suggests otherwise.
         */
        @JvmStatic
        fun getInstance(): ZmQuickStartF2FMeetingCallback? {
            if (sIntance == null) {
                sIntance = ZmQuickStartF2FMeetingCallback()
            }

            return sIntance
        }
    }

    init {
        init()
    }

    /**
     * A handle of 0 means nativeInit has not succeeded, so a later init() call tries again.
     */
    private val initialized: Boolean
        get() = mNativeHandle != 0L


    private external fun nativeInit(): Long
    private external fun nativeUninit(paramLong: Long)


    /**
     * A result of 0 counts as success. Listeners get onStartVoiceRecorderMeetingStateEnd(true) for
     * 0 and false for any other value, and they are told before the follow-up action is scheduled
     * or the toast is shown.
     */
    fun NotifyStartF2FMeetingResult(result: Int, info: String?, errorMsg: String?) {
        LogHelper.info(
            TAG,
            "NotifyStartF2FMeetingResult() called with: result = [$result], info = [$info], errorMsg = [$errorMsg]" +
                " hasF2FMeeting: " + ConfIPCHelper.getInstance().hasF2FMeeting()
        )

        val listeners = mStartVoiceRecorderMeetingStateListeners.getAll()
        for (i in listeners.indices) {
            // Entries reach the private registry only through
            // addStartVoiceRecorderMeetingStateListener, so every entry has this listener type.
            val listener = listeners[i] as IStartVoiceRecorderMeetingStateListener
            listener.onStartVoiceRecorderMeetingStateEnd(result == 0)
        }

        if (result == 0) {
            // The front activity is read again when the 2000 ms delay ends. If no activity is in
            // front at that moment, the conference is not started and nothing else happens.
            AlterHostUtils.postDelayed(object : Runnable {
                override fun run() {
                    val activity = ZMActivity.getFrontActivity()
                    if (activity == null) {
                        return
                    } else {
                        AlterHostUtils.startConference(
                            activity,
                            ZMStartConfrenceConfIntentWrapper()
                        )
                    }
                }
            }, 2000L)

        } else {
            // On failure, clears the preloaded-conf-UI flag and shows errorMsg; the toast is
            // shown only when errorMsg is non-null and an activity is in front.
            VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(false)
            if (ZMActivity.getFrontActivity() != null && errorMsg != null) {
                ToastUtils2.showToast(
                    ZMActivity.getFrontActivity(),
                    errorMsg!!,
                    Toast.LENGTH_LONG,
                    R.drawable.zm_ic_warning
                )
            }
        }
    }

    /**
     * Passes hasF2FMeeting unchanged to each listener, telling it whether a face-to-face meeting
     * is already running.
     */
    fun NotifyStartF2FMeetingStart(hasF2FMeeting: Boolean) {
        val listeners = mStartVoiceRecorderMeetingStateListeners.getAll()
        for (listener in listeners) {
            (listener as IStartVoiceRecorderMeetingStateListener).onStartVoiceRecorderMeetingStateStart(
                hasF2FMeeting
            )
        }
    }

    /**
     * 添加监听
     *
     * @param listener
     */
    fun addStartVoiceRecorderMeetingStateListener(listener: IStartVoiceRecorderMeetingStateListener?) {
        // Drops any earlier registration of the same object, compared by identity, before adding
        // it. A listener added twice therefore ends up registered once.
        val listeners = mStartVoiceRecorderMeetingStateListeners.getAll()
        for (i in listeners.indices) {
            val listenerTmp = listeners[i]
            if (listenerTmp === listener) {
                removeStartVoiceRecorderMeetingStateListener(listener)
            }
        }
        mStartVoiceRecorderMeetingStateListeners.add(listener)
    }

    /**
     * Runs when the object is garbage collected. It releases the native side only if init() got a
     * nonzero handle.
     */
    @Throws(Throwable::class)
    fun finalize() {
        val nativeHandle = mNativeHandle
        if (nativeHandle != 0L) {
            nativeUninit(nativeHandle)
        }
    }

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    fun init() {
        if (initialized) {
            return
        }
        // Any Throwable from nativeInit is logged and swallowed, and the handle stays 0, so
        // initialized remains false.
        try {
            mNativeHandle = nativeInit()
        } catch (e: Throwable) {
            LogHelper.error(TAG, e, "init ZmQuickStartF2FMeetingCallback failed")
        }
    }

    /**
     * 移除监听
     *
     * @param listener
     */
    fun removeStartVoiceRecorderMeetingStateListener(listener: IStartVoiceRecorderMeetingStateListener?) {
        mStartVoiceRecorderMeetingStateListeners.remove(listener)
    }

    interface IStartVoiceRecorderMeetingStateListener : FeatureMarker {
        /**
         *  @param hasF2FMeeting 是否在会议中， true 在会中；false不在会中;
         */
        fun onStartVoiceRecorderMeetingStateStart(hasF2FMeeting: Boolean)

        /**
         *  @param bSuccess 启动结果，成功还是失败  true 启动成功；false 启动失败
         */
        fun onStartVoiceRecorderMeetingStateEnd(bSuccess: Boolean)
    }
}
