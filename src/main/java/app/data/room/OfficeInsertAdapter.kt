/*
 * Inserts an office into offices only when its key is new; an office already stored is kept as it
 * was, unlike the REPLACE variant in OfficeUpsertAdapter.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OfficeEntity

class OfficeInsertAdapter : EntityInsertAdapter<OfficeEntity>() {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `offices` (`id`,`name`,`description`,`postalCode`,`countryCode`,`timezone`) VALUES (?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: OfficeEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    // description and postalCode may be null and are then bound as SQL NULL; name, countryCode and
    // timezone are always bound as text.
    val _tmpdescription: String? = entity.description
    if (_tmpdescription == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpdescription)
    }
    val _tmppostalCode: String? = entity.postalCode
    if (_tmppostalCode == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmppostalCode)
    }
    statement.bindText(5, entity.countryCode)
    statement.bindText(6, entity.timezone)
  }
}
