/*
 * Room table of meetings keyed by id, each tied to a rep row whose deletion also deletes its
 * meetings, with a factory that copies a domain Meeting into a row.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Meeting

@KeepAnnotation
@Entity(
    tableName = "meetings",
    foreignKeys = [ForeignKey(
        entity = RepEntity::class,
        parentColumns = ["id"],
        childColumns = ["repId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("repId")]
)
/**
 * repId may be null in the table, though fromMeeting always fills it. The start time is stored as
 * embedded columns prefixed with start.
 */
data class MeetingEntity(
    @PrimaryKey
    val id: String,
    var repId: String?,
    @Embedded(prefix = "start")
    var start: ZonedDateTimeEntity,
    var attendeeId: String,
    var password: String,
    var title: String?
) {
    companion object {
        fun fromMeeting(meeting: Meeting): MeetingEntity {
            // Arguments are positional, so reordering the constructor fields would put values in
            // the wrong columns.
            return MeetingEntity(
                meeting.id,
                meeting.rep.id,
                ZonedDateTimeEntity.fromZonedDateTime(meeting.start),
                meeting.attendeeId,
                meeting.password,
                meeting.title
            )
        }
    }
}
