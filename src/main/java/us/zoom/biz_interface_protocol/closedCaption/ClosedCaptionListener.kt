/*
 * Receives caption, live transcription and speaking-language events. Every method except
 * onCaptionReset carries confInstType, so one listener can tell which conference instance raised
 * the event. The transcript message passed to onLTTTextMessageReceived may be null.
 */
package us.zoom.biz_interface_protocol.closedCaption

import us.zoom.component.sdk.meetingdef.livetranscript.LiveTranscriptMessage

interface ClosedCaptionListener {
    fun onCaptionReset()

    fun onStatusUpdated(confInstType: Int, lttTextStatus: Int)
    fun onMeetingSpeakingLanguageUpdated(confInstType: Int, newLang: Int, oldLang: Int)

    fun onMeetingSpeakingLanguageUpdatedByUser(confInstType: Int, newLang: Int)

    fun onStartLTTRequestReceived(confInstType: Int, userId: Long, bEnableTranslation: Boolean)
    fun onStartLTTRequestApproved(confInstType: Int)

    fun onLTTTextMessageReceived(confInstType: Int, msg: LiveTranscriptMessage?)

    fun onEventSpeakingLanguageIncorrect(confInstType: Int, configuredLang: Int, potentialLang: Int)

}
