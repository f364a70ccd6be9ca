package com.belrozo.videobox.view.sip.sms

import java.io.Serializable

/**
 * What an SMS conversation screen is opened with: an existing session by id, or a new one from the recipients'
 * numbers and the sender's number; with the schedule to open for editing and whether drafts are kept.
 */
class PBXSessionParams(
    val sessionId: String?,
    val toNumber: String?,
    val toName: String?,
    val isFromNotification: Boolean,
    val toNumbers: ArrayList<String>?,
    val fromNumber: String?,
    val isFromSearch: Boolean,
    val isForward: Boolean,
    val scheduleId: String?,
    val isSupportDraft: Boolean,
    val draftText: String?,
    val imagePaths: ArrayList<String>?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
