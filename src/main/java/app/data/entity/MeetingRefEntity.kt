/*
 * Room table of lightweight references to agenda entries. Each AgendaItem becomes a row holding an
 * id, a kind and its start time, one row per item of a meeting list.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import app.sync.MeetingListContents
import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.MeetingRef

@KeepAnnotation
@Entity(
    tableName = "meeting_refs"
)
class MeetingRefEntity(
    @PrimaryKey
    val id: String,
    var type: MeetingRef.RefType,
    @Embedded(prefix = "timestamp")
    var timestamp: ZonedDateTimeEntity
) {
    companion object {
        fun fromContent(content: AgendaItem): MeetingRefEntity {
            // The item's title is used as the primary key, so two items with the same title get
            // the same id.
            val id = content.title
            val start = ZonedDateTimeEntity.fromZonedDateTime(content.startTime)
            // The when has no else branch, so adding a new AgendaItem subtype breaks compilation
            // until it is mapped to a RefType.
            val type = when (content) {
                is AgendaItem.MeetingItem -> MeetingRef.RefType.MEETING
                is AgendaItem.RemoteCLMSessionItem -> MeetingRef.RefType.REMOTE_CLM
                is AgendaItem.NotificationItem -> MeetingRef.RefType.NOTIFICATION
            }
            return MeetingRefEntity(id, type, start)
        }

        /**
         * Keeps the order of toListItems.
         */
        fun fromContents(content: MeetingListContents): List<MeetingRefEntity> {
            return content.toListItems().map { fromContent(it) }
        }
    }
}
