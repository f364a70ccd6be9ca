package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.Card
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingInvite(val email: String?,
                         val firstName : String?,
                         val lastName : String?,
                         val displayName: String?,
                         val degree: String?,
                         val sent: ZonedDateTime) : Parcelable, Card {
    /**
     * Left out of the parcel because it is always rebuilt from sent when the object is recreated.
     */
    @IgnoredOnParcel
    override val timestamp: ZonedDateTime = sent

    /**
     * Uses email whenever firstName is null or empty, or an empty string if email is also null.
     * Otherwise displayName is used, falling back to firstName when displayName is null.
     */
    fun displayLabel(): String = if (firstName.isNullOrEmpty()) email.orEmpty() else displayName ?: firstName.orEmpty()

    companion object {
        fun create(
            email: String? = null,
            firstName: String? = null,
            lastName: String? = null,
            displayName: String? = null,
            degree: String? = null,
            sent: ZonedDateTime = ZonedDateTime.now()
        ) : PendingInvite = PendingInvite(email, firstName, lastName, displayName, degree, sent)
    }
}
