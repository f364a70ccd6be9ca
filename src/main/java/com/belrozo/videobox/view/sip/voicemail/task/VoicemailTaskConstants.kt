/*
 * Holds the log tag, a default type and the pixel cap on the transcription scroll height.
 */
package com.belrozo.videobox.view.sip.voicemail.task

object VoicemailTaskConstants {

    const val TAG: String = "tag_voicemail_task"

    const val DEFAULT_TYPE: Int = 1

    const val MAX_HEIGHT: Int = 500
}
