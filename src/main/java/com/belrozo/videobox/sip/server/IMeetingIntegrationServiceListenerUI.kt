/*
 * Passes meeting-integration events to the call manager and to every registered listener. Callers
 * use the public On... methods. Each one wraps a private Impl in a try/catch that hands any
 * Throwable to the thread's default uncaught-exception handler, except the invite overload of
 * OnPeerJoinMeetingResult, which dispatches directly. Each Impl logs, usually forwards the event
 * to a singleton manager first, and then casts every entry of mListenerList to
 * IMeetingIntegrationServiceListener and invokes the matching callback. Native setup and teardown
 * go through nativeInit and nativeUninit, which share mNativeHandler with CallServiceBase. The
 * companion object lazily creates one shared instance.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IMeetingIntegrationServiceListenerUI : CallServiceBase() {

    /**
     * Callback contract for consumers of these events. Every String parameter is nullable here,
     * even where the public entry points take non-null Strings, so implementations must handle
     * null.
     */
    interface IMeetingIntegrationServiceListener : FeatureMarker {
        fun onPeerJoinMeetingResult(callId: String?, meetingNum: Long, result: Int)

        fun onPeerJoinMeetingResultWithInvite(callId: String?, meetingNum: Long, result: Int, isInviteToMeeting: Boolean)

        fun onReceivedJoinMeetingRequest(callId: String?, meetingNum: Long, pwd: String?, type: Int)

        fun onMeetingStarted(callId: String?, meetingNum: Long, pwd: String?, isOk: Boolean)

        fun onReceivedJoinMeetingRequestByPmi(callId: String?, pmiLinkName: String?, pwd: String?, type: Int)

        fun onMeetingAudioSessionStatus(isOn: Boolean)

        fun onMeetingStateChanged(state: Int)

        fun onMeetingAskToEnableSipAudio(turnOn: Boolean)

        fun onMeetingJoined(callId: String?, isOk: Boolean)

        fun onMeetingCancelResult(callId: String?, result: Int)
    }

    /**
     * No-op implementation of every callback, so a subclass overrides only the events it needs and
     * ignores the rest.
     */
    @StabilityInferred(parameters = 1)
    open class IMeetingIntegrationServiceListenerAdapter : IMeetingIntegrationServiceListener {
        override fun onPeerJoinMeetingResult(callId: String?, meetingNum: Long, result: Int) {
        }

        override fun onPeerJoinMeetingResultWithInvite(
            callId: String?,
            meetingNum: Long,
            result: Int,
            isInviteToMeeting: Boolean
        ) {
        }

        override fun onReceivedJoinMeetingRequest(
            callId: String?,
            meetingNum: Long,
            pwd: String?,
            type: Int
        ) {
        }

        override fun onMeetingStarted(callId: String?, meetingNum: Long, pwd: String?, isOk: Boolean) {
        }

        override fun onReceivedJoinMeetingRequestByPmi(
            callId: String?,
            pmiLinkName: String?,
            pwd: String?,
            type: Int
        ) {
        }

        override fun onMeetingAudioSessionStatus(isOn: Boolean) {
        }

        override fun onMeetingStateChanged(state: Int) {
        }

        override fun onMeetingAskToEnableSipAudio(turnOn: Boolean) {
        }

        override fun onMeetingJoined(callId: String?, isOk: Boolean) {
        }

        override fun onMeetingCancelResult(callId: String?, result: Int) {
        }
    }

    /**
     * Delegates to native code and returns its handle unchanged; what a zero result means is left
     * to CallServiceBase.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Without this guard the native release would be called again when it has already run or
        // init never succeeded.
        if (!initialized()) {
            return
        }
        nativeUninitImpl(mNativeHandler)
        // Zeroing the field after release keeps the freed handle value from being reused by later
        // calls.
        mNativeHandler = 0
    }

    /**
     * Entry point for peer join results without an invite flag; the Impl notifies
     * CmmSIPCallManager before the listeners.
     */
    fun OnPeerJoinMeetingResult(callId: String, meetingNum: Long, result: Int) {
        try {
            OnPeerJoinMeetingResultImpl(callId, meetingNum, result)
        } catch (e: Throwable) {
            // The safe call means that if no default handler is installed, the Throwable is
            // dropped and the caller returns normally.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * This overload has no try/catch, so any exception, including a failed listener cast, reaches
     * the caller. It also skips CmmSIPCallManager and only calls onPeerJoinMeetingResultWithInvite
     * on listeners.
     */
    fun OnPeerJoinMeetingResult(callId: String?, meetingNum: Long, result: Int, isInviteToMeeting: Boolean) {
        LogHelper.e(TAG, "OnPeerJoinMeetingResult begin, %s, %d, %d, %b", callId, meetingNum, result, isInviteToMeeting)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onPeerJoinMeetingResultWithInvite(callId, meetingNum, result, isInviteToMeeting)
        }
        LogHelper.e(TAG, "OnPeerJoinMeetingResult end")
    }

    /**
     * Join request addressed by meeting number; the PMI-link variant below takes a link string
     * instead.
     */
    fun OnReceivedJoinMeetingRequest(callId: String, meetingNum: Long, pwd: String, type: Int) {
        try {
            OnReceivedJoinMeetingRequestImpl(callId, meetingNum, pwd, type)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Same guarded dispatch as the numeric join request, but keyed by a PMI link.
     */
    fun OnReceivedJoinMeetingRequestByPMI(callId: String, pmiLink: String, pwd: String, type: Int) {
        try {
            OnReceivedJoinMeetingRequestByPMIImpl(callId, pmiLink, pwd, type)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Reports whether starting a meeting succeeded via isOk; the manager is told before the
     * listeners.
     */
    fun OnMeetingStartedResult(callId: String, meetingNum: Long, pwd: String, isOk: Boolean) {
        try {
            OnMeetingStartedResultImpl(callId, meetingNum, pwd, isOk)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Reports whether a meeting join succeeded; listeners receive it as onMeetingJoined.
     */
    fun OnMeetingJoinedResult(callId: String, isOk: Boolean) {
        try {
            OnMeetingJoinedResultImpl(callId, isOk)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Accepts a nullable callId and passes it through unchanged to listeners.
     */
    fun OnMeetingCancelResult(callId: String?, result: Int) {
        try {
            OnMeetingCancelResultImpl(callId, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The state code is an opaque Int passed unchanged to the manager and the listeners.
     */
    fun OnMeetingStateChanged(state: Int) {
        try {
            OnMeetingStateChangedImpl(state)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Only listeners receive this event; no manager is notified.
     */
    fun OnMeetingAskToEnableSipAudio(isEnable: Boolean) {
        try {
            OnMeetingAskToEnableSipAudioImpl(isEnable)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Audio session status goes to AudioSessionManager as well as to the listeners.
     */
    fun OnMeetingAudioSessionStatus(isOn: Boolean) {
        try {
            OnMeetingAudioSessionStatusImpl(isOn)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnMeetingAudioSessionStatusImpl(isOn: Boolean) {
        LogHelper.e(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", isOn)
        // AudioSessionManager updates before any listener runs, so listeners see the manager
        // already in the new state.
        AudioSessionManager.getInstance().onMeetingAudioSessionStatus(isOn)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onMeetingAudioSessionStatus(isOn)
        }
        LogHelper.e(TAG, "OnMeetingAudioSessionStatusImpl end")
    }

    /**
     * Each listener receives onMeetingAskToEnableSipAudio. A
     * registered listener that is not an IMeetingIntegrationServiceListener throws
     * ClassCastException, which the caller's catch block handles.
     */
    private fun OnMeetingAskToEnableSipAudioImpl(isEnable: Boolean) {
        LogHelper.e(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", isEnable)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onMeetingAskToEnableSipAudio(isEnable)
        }
        LogHelper.e(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }

    /**
     * Forwards the state to CmmSIPCallManager first, then to each listener in list order.
     */
    private fun OnMeetingStateChangedImpl(state: Int) {
        LogHelper.e(TAG, "OnMeetingStateChangedImpl begin, %d", state)
        val oMgr = CmmSIPCallManager.getInstance()
        oMgr.onMeetingStateChanged(state)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onMeetingStateChanged(state)
        }
        LogHelper.e(TAG, "OnMeetingStateChangedImpl end")
    }

    /**
     * The log tags here read OnPeerJoinMeetingResultImpl, so cancel results appear under that name
     * in logs. Listeners receive onMeetingCancelResult.
     */
    private fun OnMeetingCancelResultImpl(callId: String?, result: Int) {
        LogHelper.e(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d", callId, result)
        CmmSIPCallManager.getInstance()
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onMeetingCancelResult(callId, result)
        }
        LogHelper.e(TAG, "OnPeerJoinMeetingResultImpl end")
    }

    /**
     * The manager records the join result before listeners receive onMeetingJoined.
     */
    private fun OnMeetingJoinedResultImpl(callId: String, isOk: Boolean) {
        LogHelper.e(TAG, "OnMeetingJoinedResultImpl begin, %s, %b", callId, isOk)
        val oMgr: CmmSIPCallManager = CmmSIPCallManager.getInstance()
        oMgr.onMeetingJoinedResult(callId, isOk)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onMeetingJoined(callId, isOk)
        }
        LogHelper.e(TAG, "OnMeetingJoinedResultImpl end")
    }

    private fun OnMeetingStartedResultImpl(callId: String, meetingNum: Long, pwd: String, isOk: Boolean) {
        // The password is passed to the manager and the listeners but left out of the log line.
        LogHelper.e(TAG, "OnMeetingStartedResultImpl begin, %s, %d, %b", callId, meetingNum, isOk)
        val oMgr: CmmSIPCallManager = CmmSIPCallManager.getInstance()
        oMgr.onMeetingStartedResult(callId, meetingNum, pwd, isOk)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onMeetingStarted(callId, meetingNum, pwd, isOk)
        }
        LogHelper.e(TAG, "OnMeetingStartedResultImpl end")
    }

    /**
     * The manager receives 0 as the meeting number and the PMI link in its place. Listeners
     * receive onReceivedJoinMeetingRequestByPmi.
     */
    private fun OnReceivedJoinMeetingRequestByPMIImpl(
        callId: String,
        pmiLink: String,
        pwd: String,
        type: Int
    ) {
        // As with the numeric path, pwd is forwarded but not logged.
        LogHelper.e(TAG, "OnReceivedJoinMeetingRequestByPMIImpl begin, %s, %s, %d", callId, pmiLink, type)
        val oMgr: CmmSIPCallManager = CmmSIPCallManager.getInstance()
        oMgr.onReceivedJoinMeetingRequest(callId, 0, pmiLink, pwd, type)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onReceivedJoinMeetingRequestByPmi(callId, pmiLink, pwd, type)
        }
        LogHelper.e(TAG, "OnReceivedJoinMeetingRequestByPMIImpl end")
    }

    private fun OnReceivedJoinMeetingRequestImpl(callId: String, meetingNum: Long, pwd: String, type: Int) {
        LogHelper.e(TAG, "OnReceivedJoinMeetingRequestImpl begin, %s, %d, %d", callId, meetingNum, type)
        val oMgr: CmmSIPCallManager = CmmSIPCallManager.getInstance()
        // Null fills the PMI link slot, so the manager can tell this numeric request apart from
        // the PMI path, which passes 0 and a link.
        oMgr.onReceivedJoinMeetingRequest(callId, meetingNum, null, pwd, type)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onReceivedJoinMeetingRequest(callId, meetingNum, pwd, type)
        }
        LogHelper.e(TAG, "OnReceivedJoinMeetingRequestImpl end")
    }

    /**
     * The manager is notified first, then listeners receive onPeerJoinMeetingResult.
     */
    private fun OnPeerJoinMeetingResultImpl(callId: String, meetingNum: Long, result: Int) {
        // Only the non-invite overload reaches this method; the invite overload bypasses the
        // manager.
        LogHelper.e(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d, %d", callId, meetingNum, result)
        val oMgr: CmmSIPCallManager = CmmSIPCallManager.getInstance()
        oMgr.onPeerJoinMeetingResult(callId, meetingNum, result)
        val l = mListenerList.getAll()
        for (listener in l) {
            val ls = listener as IMeetingIntegrationServiceListener
            ls.onPeerJoinMeetingResult(callId, meetingNum, result)
        }
        LogHelper.e(TAG, "OnPeerJoinMeetingResultImpl end")
    }

    /**
     * Returns the native handle that nativeInit hands back to the base class.
     */
    private external fun nativeInitImpl(): Long
    /**
     * Takes the handle held in mNativeHandler and is only called after the initialized() check
     * passes.
     */
    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        // Log tag used by every begin and end message in this class.
        const val TAG = "IMeetingIntegrationServiceListenerUI"

        // Created on first access under a lock, so concurrent first callers all get the same
        // object.
        @JvmStatic
        val instance: IMeetingIntegrationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMeetingIntegrationServiceListenerUI()
        }
    }
}
