package com.belrozo.videobox.view.sip.sms

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Reads who is engaged in (replying to) a shared SMS session, and until when, from the session proto.
 */
class SessionEngagedHelper {

    class SessionEngaged(
        val extension: PhoneProtos.PBXExtension?,
        val expirationTime: Long
    )

    private var sessionEngaged: SessionEngaged? = null

    fun fromMessageSession(session: PhoneProtos.PBXMessageSession?) {
        sessionEngaged = if (session != null && session.hasEngagedExtension()) {
            SessionEngaged(session.engagedExtension, session.engagedExpirationTime)
        } else {
            null
        }
    }

    /** The engagement read by fromMessageSession; null when the session has none. */
    fun getSessionEngaged(): SessionEngaged? = sessionEngaged
}
