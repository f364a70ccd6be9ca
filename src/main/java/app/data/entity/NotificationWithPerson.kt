/*
 * A Room query result that loads a notification row together with the rep or HCP row its repId or
 * hcpId points to. It turns that bundle back into a Notification.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Notification

@KeepAnnotation
data class NotificationWithPerson(
    @Embedded
    val notification: NotificationEntity,
    @Relation(parentColumn = "repId", entityColumn = "id", entity = RepEntity::class)
    val rep: RepWithChannelAndCommonHCPs?,
    @Relation(parentColumn = "hcpId", entityColumn = "id", entity = HcpEntity::class)
    val hcp: HcpWithChannelAndCommonHcps?
) {
    /**
     * The rep is checked before the HCP, so the HCP is ignored when both are present. If neither
     * resolves, the method throws InstantiationError instead of returning.
     */
    fun toNotification() = Notification(
        id = notification.id,
        type = notification.type,
        person = rep?.toRep() ?: hcp?.toPersonHcp() ?: throw InstantiationError("Notification has no person!"),
        inviteMessage = notification.inviteMessage,
        timestamp = notification.timestamp.toZonedDateTime(),
        new = notification.isNew,
        scheduleDetails = notification.scheduleDetails?.toScheduleDetails(),
        scheduleAdvDetails = notification.scheduleAdvDetails?.toScheduleAdvDetails(),
        unreadMessages = notification.unreadMessages
    )
}
