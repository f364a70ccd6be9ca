package com.belrozo.videobox.sip.ptt

/**
 * A push-to-talk channel with the app's state for it: started/joined/talking/mic flags, the pending web callback
 * ids and the events that started or joined it.
 */
class PttChannelBean(
    val channelId: String,
    val channelName: String?,
    val isAutoJoin: Boolean,
    var activeMemberCount: Int,
) {
    var isStarted = false
    var isJoined = false
    var isTalking = false
    var hasMic = false
    var startEvent: PttStartChannelEvent? = null
    var joinEvent: PttJoinChannelEvent = PttJoinChannelEvent.DEFAULT
    var startJsCallId: String? = null
    var leaveJsCallId: String? = null
    var getMicJsCallId: String? = null
    var releaseMicJsCallId: String? = null

    /** Back to the state of a channel nobody is in: no talk, no mic, no pending requests. */
    fun reset() {
        isStarted = false
        isJoined = false
        isTalking = false
        hasMic = false
        startEvent = null
        joinEvent = PttJoinChannelEvent.DEFAULT
        startJsCallId = null
        leaveJsCallId = null
        getMicJsCallId = null
        releaseMicJsCallId = null
    }
}
