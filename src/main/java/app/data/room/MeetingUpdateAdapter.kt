/*
 * Rewrites every column of the meetings row whose id matches the entity; if the update breaks a
 * constraint, the statement aborts and its changes are rolled back.
 */
package app.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.MeetingEntity
import app.data.entity.ZonedDateTimeEntity

class MeetingUpdateAdapter : EntityDeleteOrUpdateAdapter<MeetingEntity>() {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `meetings` SET `id` = ?,`repId` = ?,`attendeeId` = ?,`password` = ?,`title` = ?,`startepochSecond` = ?,`startnanosecondOfSecond` = ?,`starttimeZone` = ? WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: MeetingEntity) {
    statement.bindText(1, entity.id)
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
    val _tmpstart: ZonedDateTimeEntity = entity.start
    statement.bindLong(6, _tmpstart.epochSecond)
    statement.bindLong(7, _tmpstart.nanosecondOfSecond.toLong())
    statement.bindText(8, _tmpstart.timeZone)
    // Slot 9 feeds the WHERE clause with the same id as slot 1, so this update can never move a
    // meeting to a new id; if no row matches, nothing changes.
    statement.bindText(9, entity.id)
  }
}
