/*
 * Defines the Room table for reps, each tied to a group row, and builds a row from a domain
 * Person.Rep by keeping only its group's ID.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.core.enums.JobFunction
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Channel2.ChannelMode
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Deleting a group row cascades to delete its reps, and the groupId index serves that foreign-key
 * lookup.
 */
@Entity(
    tableName = "reps",
    foreignKeys = [ForeignKey(
        entity = GroupEntity::class,
        parentColumns = ["id"],
        childColumns = ["groupId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("groupId")]
)
@KeepAnnotation
data class RepEntity(
    var email: String?,
    var firstName: String,
    var lastName: String,
    var displayName: String,
    var rawDisplayName: String?,

    @PrimaryKey val id: String,
    var groupId: String,
    var title: String?,
    var phone: String?,
    var photoUrl: String?,
    var isContact: Boolean,
    var invitePending: Boolean,
    var samplesAllowed: Boolean,
    var roleCategory: JobFunction,

    var notes: String?,
    var channelType: ChannelMode,

    var invitedNotificationId: String?,
    var inactive: Boolean,
    var hcpInitiatedSchLink: String?,
    var dbcLink: String?,
    var profileShareLink: String?
) {
    companion object {
        /**
         * Arguments are positional, so their order must match the constructor's; for example,
         * swapping title and phone would still compile, since both are String?.
         */
        fun fromRep(rep: Person.Rep) = with(rep) {
            RepEntity(
                email, firstName, lastName, displayName, rawDisplayName,
                id, group.id, title, phone,
                photoUrl, isContact, invitePending, samplesAllowed,
                roleCategory, notes, channelType, invitedNotificationId, inactive,
                hcpInitiatedSchLink,
                dbcLink,
                profileShareLink
            )
        }
    }
}
