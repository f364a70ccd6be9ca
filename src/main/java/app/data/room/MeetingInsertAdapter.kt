/*
 * Binds a MeetingEntity to an insert into meetings that skips any row whose key already exists,
 * leaving the stored meeting untouched.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.MeetingEntity
import app.data.entity.ZonedDateTimeEntity

class MeetingInsertAdapter : EntityInsertAdapter<MeetingEntity>() {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `meetings` (`id`,`repId`,`attendeeId`,`password`,`title`,`startepochSecond`,`startnanosecondOfSecond`,`starttimeZone`) VALUES (?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: MeetingEntity) {
    statement.bindText(1, entity.id)
    // repId and title are nullable, so each gets bindNull or bindText at its slot; the other text
    // fields are bound directly.
    val _tmprepId: String? = entity.repId
    if (_tmprepId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmprepId)
    }
    statement.bindText(3, entity.attendeeId)
    statement.bindText(4, entity.password)
    val _tmptitle: String? = entity.title
    if (_tmptitle == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmptitle)
    }
    // start is spread over three columns: whole epoch seconds, nanoseconds within that second, and
    // the zone text.
    val _tmpstart: ZonedDateTimeEntity = entity.start
    statement.bindLong(6, _tmpstart.epochSecond)
    statement.bindLong(7, _tmpstart.nanosecondOfSecond.toLong())
    statement.bindText(8, _tmpstart.timeZone)
  }
}
