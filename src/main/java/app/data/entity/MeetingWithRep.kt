/*
 * Room relation that loads a meeting row together with the rep whose id equals the meeting's
 * repId, and maps the pair into the domain Meeting model.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Person

@KeepAnnotation
data class MeetingWithRep(
  @Embedded
  val meeting: MeetingEntity,

  @Relation(entity = RepEntity::class, parentColumn = "repId", entityColumn = "id")
  val rep: RepWithGroupAndBrands?
) {
  /**
   * If no rep row matches repId, rep is null and Person.createRep() supplies the fallback rep;
   * start is converted with toZonedDateTime().
   */
  fun toMeeting(): Meeting =
    Meeting(
      id = meeting.id,
      rep = rep?.toRep() ?: Person.createRep(),
      start = meeting.start.toZonedDateTime(),
      attendeeId = meeting.attendeeId,
      password = meeting.password,
      title = meeting.title,
    )
}
