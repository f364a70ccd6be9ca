/*
 * Saves an office's phone number with an optional extension and a label into office_phones,
 * replacing any clashing row.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OfficePhoneEntity

class OfficePhoneInsertAdapter : EntityInsertAdapter<OfficePhoneEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `office_phones` (`number`,`extension`,`label`,`officeId`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

  public override fun bind(statement: SQLiteStatement, entity: OfficePhoneEntity) {
    statement.bindText(1, entity.number)
    val _tmpextension: String? = entity.extension
    if (_tmpextension == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpextension)
    }
    statement.bindText(3, entity.label)
    statement.bindText(4, entity.officeId)
    // nullif turns an id of 0 into NULL, so 0 marks a phone with no id yet; any other id is kept
    // as given.
    statement.bindLong(5, entity.id.toLong())
  }
}
