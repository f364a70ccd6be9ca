/*
 * Stores pending invites in Room and converts them to and from the PendingInvite model. The sent
 * time is embedded as ZonedDateTimeEntity columns. The row id exists only in the entity.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.PendingInvite

@KeepAnnotation
@Entity(tableName = "pending_invites")
data class PendingInviteEntity(
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var displayName: String?,
    var degree: String?,
    @Embedded var sent: ZonedDateTimeEntity,
) {
    /**
     * Left at 0, autoGenerate lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * The arguments are positional, so their order must match the PendingInvite constructor; the
     * row id is dropped.
     */
    fun toPendingInvite(): PendingInvite {
        return PendingInvite(
            email, firstName, lastName, displayName, degree, sent.toZonedDateTime()
        )
    }

    companion object {
        /**
         * The id stays 0, so inserting the result always creates a new row.
         */
        fun fromPendingInvite(pendingInvite: PendingInvite): PendingInviteEntity {
            return PendingInviteEntity(
                pendingInvite.email,
                pendingInvite.firstName,
                pendingInvite.lastName,
                pendingInvite.displayName,
                pendingInvite.degree,
                ZonedDateTimeEntity.fromZonedDateTime(pendingInvite.sent)
            )
        }
    }
}
