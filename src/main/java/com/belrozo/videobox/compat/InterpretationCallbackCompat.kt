/*
 * Passes interpretation events from the meeting SDK's interpretation sink to the
 * SDKInterpretationUIEventHandler singleton. startObserving and stopObserving attach and detach
 * this object on the sink from MeetingSdkManager's conf container. Each callback resolves its
 * target through findUi by conference instance type. An event for any type other than 1 is
 * dropped, because findUi returns null and the ?. call does nothing.
 */
package com.belrozo.videobox.compat

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.interpretation.InterpretationListener
import us.zoom.internal.event.SDKInterpretationUIEventHandler

/**
 * 用于转发翻译的callback
 */
object InterpretationCallbackCompat : InterpretationListener {

    private const val TAG = "ZmOldInterpretationCallbackCompat"

    fun startObserving() {
        MeetingSdkManager.getConfContainer().getInterpretationSink().observe(this)
    }

    fun stopObserving() {
        MeetingSdkManager.getConfContainer().getInterpretationSink().unobserve(this)
    }

    // Only the main conference instance (type 1) has an interpretation UI sink.
    private fun findUi(confInstType: Int): SDKInterpretationUIEventHandler? {
        // Unlike the LTT relay, types 5 and 8 are not mapped here, so interpretation events from
        // those instances never reach a handler.
        return when (confInstType) {
            1 -> {
                SDKInterpretationUIEventHandler.getInstance()
            }

            else -> {
                null
            }
        }
    }

    /**
     * Only the instance info arrives here, so OnInterpreterListChanged is called with no
     * arguments.
     */
    override fun onInterpreterListChanged(confInstInfo: ConfInstInfo) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnInterpreterListChanged()
    }

    /**
     * The user id and change type are passed unchanged to OnInterpreterInfoChanged.
     */
    override fun onUserLanguageChanged(
        confInstInfo: ConfInstInfo,
        userID: Long,
        changeType: Int
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnInterpreterInfoChanged(userID, changeType)
    }

    /**
     * A reset is delivered as OnParticipantActiveLanInvalid.
     */
    override fun onInterpretationReset(confInstInfo: ConfInstInfo) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnParticipantActiveLanInvalid()
    }

    /**
     * The user id goes to OnParticipantActiveLanChanged.
     */
    override fun onUserInterpreterChanged(
        confInstInfo: ConfInstInfo,
        userID: Long
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnParticipantActiveLanChanged(userID)
    }

    /**
     * The listen-language code is passed as an Int, without being checked here.
     */
    override fun onListenLanguageChanged(
        confInstInfo: ConfInstInfo,
        listenLanguage: Int
    ) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnInterpreterListenLanChanged(listenLanguage)
    }

    /**
     * Start and stop map one-to-one onto OnInterpretationStart and OnInterpretationStop.
     */
    override fun onInterpretationStarted(confInstInfo: ConfInstInfo) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnInterpretationStart()
    }

    override fun onInterpretationStopped(confInstInfo: ConfInstInfo) {
        val ui = findUi(confInstInfo.confInstType)
        ui?.OnInterpretationStop()
    }
}
