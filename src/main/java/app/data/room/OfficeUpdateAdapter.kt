/*
 * Overwrites all columns of the offices row with the entity's id, aborting and undoing the
 * statement on a constraint clash.
 */
package app.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OfficeEntity

class OfficeUpdateAdapter : EntityDeleteOrUpdateAdapter<OfficeEntity>() {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `offices` SET `id` = ?,`name` = ?,`description` = ?,`postalCode` = ?,`countryCode` = ?,`timezone` = ? WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: OfficeEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    // A null description or postalCode clears the stored value.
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
    // The WHERE id repeats slot 1, so the id itself never changes; an office not yet stored is
    // simply not updated.
    statement.bindText(7, entity.id)
  }
}
