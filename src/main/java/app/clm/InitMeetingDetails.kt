/*
 * Reads a Bundle's meetingID and pwd strings into meeting details; a null Bundle gives null.
 */
package app.clm

import android.os.Bundle

data class InitMeetingDetails(val meetingId: String?, val password: String?) {
    companion object {
        fun fromBundle(bundle: Bundle?) = bundle?.let {
            InitMeetingDetails(it.getString("meetingID"), password = it.getString("pwd"))
        }
    }
}
