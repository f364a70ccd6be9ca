/*
 * Saves an office's opening slot (day, start time, minutes) into office_hours, replacing a
 * clashing row.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OfficeHourEntity

class OfficeHourInsertAdapter : EntityInsertAdapter<OfficeHourEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `office_hours` (`day`,`startTime`,`durationMins`,`officeId`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

  public override fun bind(statement: SQLiteStatement, entity: OfficeHourEntity) {
    statement.bindLong(1, entity.day.toLong())
    statement.bindText(2, entity.startTime)
    statement.bindLong(3, entity.durationMins.toLong())
    statement.bindText(4, entity.officeId)
    // nullif turns an officeHourId of 0 into NULL in the id column, so 0 means no id given; an id
    // of 12 is stored as 12.
    statement.bindLong(5, entity.officeHourId.toLong())
  }
}
