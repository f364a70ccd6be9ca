/*
 * Sends the engine's push-to-talk callbacks out to the app. Each On* method logs its name, runs
 * its work inside dispatch, and passes the same arguments on. For talk start and end, it first
 * turns the raw ids into a PttSpeechBean. OnGetSpeechResult reaches only CmmPttManager, because
 * Listener has no matching method. The native side is set up through nativeInit and released
 * through nativeUninit, which works on the handle held by CallServiceBase.
 */
package com.belrozo.videobox.sip.ptt

import com.belrozo.videobox.sip.server.CallServiceBase
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

/**
 * The engine's push-to-talk event sink. Native callbacks arrive on the upper-case On* methods; each goes to
 * CmmPttManager, then to every registered Listener.
 */
class IPTTServiceEventSinkUI : CallServiceBase() {
    companion object {
        const val TAG = "IPTTServiceEventSinkUI"

        /**
         * The instance is built on first access under a lock, so every caller shares one sink.
         */
        @JvmStatic
        val instance: IPTTServiceEventSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPTTServiceEventSinkUI()
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)

    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface Listener : FeatureMarker {
        fun onStartChannelResult(res: Int, channelId: String?) {}
        fun onStopChannelResult(res: Int, channelId: String?) {}
        fun onJoinChannelResult(res: Int, channelId: String?) {}
        fun onLeaveChannelResult(res: Int, channelId: String?) {}
        fun onGetMicResult(res: Int, channelId: String?, speechId: Long) {}
        fun onReleaseMicResult(res: Int, channelId: String?, speechId: Long) {}
        fun onChannelTalkStart(bean: PttSpeechBean?) {}
        fun onChannelTalkEnd(bean: PttSpeechBean?) {}
        fun onChannelMembersUpdated(channelId: String?, activeMemberCount: Int) {}
        fun onChannelUpdated() {}
    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * The handle is released only while the sink is initialized, and is then set to 0L, so the
     * released value does not stay in mNativeHandler.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * filterIsInstance builds a new list that keeps only entries implementing this Listener;
     * anything else in the inherited list gets no PTT events.
     */
    private fun listeners(): List<Listener> = mListenerList.all.filterIsInstance<Listener>()

    /**
     * A Throwable from the manager or from any listener ends the block there, so later listeners
     * miss that event. It goes to the default uncaught-exception handler, and is silently dropped
     * when none is set.
     */
    private fun dispatch(name: String, block: () -> Unit) {
        try {
            LogHelper.info(TAG, name)
            block()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnStartChannelResult(res: Int, channelId: String?) = dispatch("OnStartChannelResult") {
        CmmPttManager.onStartChannelResult(res, channelId)
        listeners().forEach { it.onStartChannelResult(res, channelId) }
    }

    fun OnStopChannelResult(res: Int, channelId: String?) = dispatch("OnStopChannelResult") {
        CmmPttManager.onStopChannelResult(res, channelId)
        listeners().forEach { it.onStopChannelResult(res, channelId) }
    }

    fun OnJoinChannelResult(res: Int, channelId: String?) = dispatch("OnJoinChannelResult") {
        CmmPttManager.onJoinChannelResult(res, channelId)
        listeners().forEach { it.onJoinChannelResult(res, channelId) }
    }

    fun OnLeaveChannelResult(res: Int, channelId: String?) = dispatch("OnLeaveChannelResult") {
        CmmPttManager.onLeaveChannelResult(res, channelId)
        listeners().forEach { it.onLeaveChannelResult(res, channelId) }
    }

    fun OnGetMicResult(res: Int, channelId: String?, speechId: Long) = dispatch("OnGetMicResult") {
        CmmPttManager.onGetMicResult(res, channelId, speechId)
        listeners().forEach { it.onGetMicResult(res, channelId, speechId) }
    }

    fun OnReleaseMicResult(res: Int, channelId: String?, speechId: Long) = dispatch("OnReleaseMicResult") {
        CmmPttManager.onReleaseMicResult(res, channelId, speechId)
        listeners().forEach { it.onReleaseMicResult(res, channelId, speechId) }
    }

    /**
     * Only CmmPttManager hears this result; no Listener callback exists for it.
     */
    fun OnGetSpeechResult(res: Int, channelId: String?, speechId: Long) = dispatch("OnGetSpeechResult") {
        CmmPttManager.onGetSpeechResult(res, channelId, speechId)
    }

    /** Someone started speaking in the channel. */
    fun OnChannelTalkStart(channelId: String?, speechId: Long, userId: String?, userName: String?) =
        dispatch("OnChannelTalkStart") {
            // The bean can be null (see speechBean), and both the manager and the listeners
            // receive that null as it is.
            val bean = speechBean(channelId, speechId, userId, userName)
            CmmPttManager.onChannelTalkStart(bean)
            listeners().forEach { it.onChannelTalkStart(bean) }
        }

    fun OnChannelTalkEnd(channelId: String?, speechId: Long, userId: String?, userName: String?) =
        dispatch("OnChannelTalkEnd") {
            val bean = speechBean(channelId, speechId, userId, userName)
            CmmPttManager.onChannelTalkEnd(bean)
            listeners().forEach { it.onChannelTalkEnd(bean) }
        }

    fun OnChannelMembersUpdated(channelId: String?, activeMemberCount: Int) = dispatch("OnChannelMembersUpdated") {
        CmmPttManager.onChannelMembersUpdated(channelId, activeMemberCount)
        listeners().forEach { it.onChannelMembersUpdated(channelId, activeMemberCount) }
    }

    fun OnChannelUpdated() = dispatch("OnChannelUpdated") {
        CmmPttManager.onChannelUpdated()
        listeners().forEach { it.onChannelUpdated() }
    }

    /**
     * Returns null when channelId is null or empty. Otherwise the result always has a bean, and
     * its user is null when userId is missing. Example: ("c1", 7, null, "N") gives
     * PttSpeechBean(7, "c1", null).
     */
    private fun speechBean(channelId: String?, speechId: Long, userId: String?, userName: String?): PttSpeechBean? {
        if (channelId.isNullOrEmpty()) return null
        // userId fills both the id and the jid slots. Example: userId "u1" with userName "N" gives
        // PttUser("u1", "N", "u1").
        val user = if (userId.isNullOrEmpty()) null else PttUser(userId, userName, userId)
        return PttSpeechBean(speechId, channelId, user)
    }
}
