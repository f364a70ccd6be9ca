/*
 * Parcelable payload holding the name, meeting ID and password used to join a meeting; every field
 * is nullable.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.KeepAnnotation
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class JoinMeeting(
    val firstName: String?,
    val lastName: String?,
    val meetingId: String?,
    val password: String?,
) : Parcelable {
    companion object {
        /**
         * Lets callers omit any field, which then stays null.
         */
        fun create(
            firstName: String? = null,
            lastName: String? = null,
            meetingId: String? = null,
            password: String? = null,
        ) = JoinMeeting(firstName, lastName, meetingId, password)
    }
}
