/*
 * Stores a Notification as one row of the notifications table. The polymorphic person is split
 * into two nullable foreign keys, hcpId and repId, and deleting either parent row removes its
 * notifications. The timestamp and the optional schedule objects are flattened into the same row
 * as embedded columns. Reading a row back goes through NotificationWithPerson, which rejoins the
 * person.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person

/**
 * The schedule embeddings use prefixes so their column names do not clash with each other or with
 * the timestamp's unprefixed columns, and a null embedded object is stored as all-null columns.
 */
@Entity(tableName = "notifications",
    foreignKeys = [ForeignKey(entity = HcpEntity::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["hcpId"]),
        Index(value = ["repId"])])
@KeepAnnotation
data class NotificationEntity(
    @PrimaryKey
    val id: String,
    var type: Notification.NotificationType,
    var hcpId: String?,
    var repId: String?,
    var inviteMessage: String?,
    @Embedded
    var timestamp: ZonedDateTimeEntity,
    var isNew: Boolean,
    var unreadMessages: Boolean?,
    @Embedded(prefix = "scheduleDetails")
    var scheduleDetails: ScheduleDetailsEntity?,
    @Embedded(prefix = "scheduleAdvDetails")
    var scheduleAdvDetails: ScheduleAdvDetailsEntity?
) {
    companion object {
        /**
         * The safe casts fill at most one of hcpId and repId. A person of any other type leaves
         * both null, and NotificationWithPerson.toNotification then throws.
         */
        fun fromNotification(notification: Notification): NotificationEntity {
            return NotificationEntity(
                id = notification.id,
                type = notification.type,
                hcpId = (notification.person as? Person.HCP)?.id,
                repId = (notification.person as? Person.Rep)?.id,
                inviteMessage = notification.inviteMessage,
                timestamp = ZonedDateTimeEntity.fromZonedDateTime(notification.timestamp),
                isNew = notification.new,
                scheduleDetails = notification.scheduleDetails?.let { ScheduleDetailsEntity.fromScheduleDetails(it) },
                scheduleAdvDetails = notification.scheduleAdvDetails?.let { ScheduleAdvDetailsEntity.fromScheduleAdvDetails(it) },
                unreadMessages = notification.unreadMessages
            )
        }
    }
}
