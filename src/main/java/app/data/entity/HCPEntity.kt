package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person

@KeepAnnotation
@Entity(tableName = "hcps")
data class HcpEntity(
    @PrimaryKey val id: String,
    var firstName: String,
    var lastName: String,
    var displayName: String,
    var rawDisplayName: String?,
    var countryCode: String,
    var isPrescriber: Boolean,
    var velmeriaId: String?,
    var degree: String?,
    var specialty: String?,
    var title: String?,
    var isContact: Boolean,
    var invitePending: Boolean,
    var photoUrl: String?,
    var invitedNotificationId: String?,
    var deleted: Boolean,
    var crmAccountId: String?,
) {
    /**
     * Maps a domain HCP to its stored row; every column is copied from the matching HCP field,
     * with the HCP's id becoming the primary key.
     */
    companion object FACTORY {
        /**
         * countryCode, isPrescriber and degree are filled from the HCP fields of the same names,
         * the same fields toHcp writes back.
         */
        fun fromHcp(hcp: Person.HCP) = HcpEntity(
            id = hcp.id,
            firstName = hcp.firstName,
            lastName = hcp.lastName,
            displayName = hcp.displayName,
            rawDisplayName = hcp.rawDisplayName,
            countryCode = hcp.countryCode,
            isPrescriber = hcp.isPrescriber,
            velmeriaId = hcp.velmeriaId,
            degree = hcp.degree,
            specialty = hcp.specialty,
            title = hcp.title,
            isContact = hcp.isContact,
            invitePending = hcp.invitePending,
            photoUrl = hcp.photoUrl,
            invitedNotificationId = hcp.invitedNotificationId,
            deleted = hcp.deleted,
            crmAccountId = hcp.crmAccountId,
        )
    }

    /**
     * No email is stored, so it comes back null. The two positional arguments are fixed at 0 and
     * false, and the positional argument after deleted is null, so none of these are stored in the
     * row.
     */
    fun toHcp(channelId: String? = null) = Person.HCP(
        email = null,
        firstName = firstName,
        lastName = lastName,
        displayName = displayName,
        rawDisplayName = rawDisplayName,
        isPrescriber = isPrescriber,
        countryCode = countryCode,
        id = id,
        degree = degree,
        specialty = specialty,
        title = title,
        velmeriaId = velmeriaId,
        channelId = channelId,
        photoUrl = photoUrl,
        isContact = isContact,
        invitePending = invitePending,
        0,
        false,
        deleted = deleted,
        null,
        invitedNotificationId = invitedNotificationId,
        crmAccountId = crmAccountId,
    )
}
