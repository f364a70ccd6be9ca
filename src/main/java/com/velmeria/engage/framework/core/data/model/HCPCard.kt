/*
 * Holds a parcelable card with an id, first, last and display names, and an optional inviter title
 * and photo URL. create fills any missing argument with a default.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.datetime.firstCharacter

@Parcelize
data class HCPCard(
    val id: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val inviterTitle: String? = null,
    val photoUrl: String? = null,
) : Parcelable {
    companion object HCPCardFactory {
        /**
         * The displayName default is built from the resolved names, so create(firstName = "Ann")
         * gives "Ann Hcp".
         */
        fun create(
            id: String = "testHcpCardId",
            firstName: String = "Test",
            lastName: String = "Hcp",
            displayName: String = "$firstName $lastName",
            inviterTitle: String? = null,
            photoUrl: String? = null,
        ): HCPCard = HCPCard(
            id = id,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            inviterTitle = inviterTitle,
            photoUrl = photoUrl,
        )
    }

    /**
     * Uppercases the result of firstCharacter on lastName rather than the whole name, e.g. "smith"
     * gives "S".
     */
    val lastNameUpper: String
        get() = lastName.firstCharacter().uppercase()

    /**
     * Both null and "" give false.
     */
    val hasInviterTitle: Boolean
        get() = inviterTitle.isNullOrEmpty().not()
}
