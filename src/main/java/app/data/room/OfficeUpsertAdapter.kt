/*
 * Writes an office into offices whether or not it exists: on a key clash SQLite deletes the old
 * row and inserts this one, so every column takes the entity's value.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OfficeEntity

class OfficeUpsertAdapter : EntityInsertAdapter<OfficeEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `offices` (`id`,`name`,`description`,`postalCode`,`countryCode`,`timezone`) VALUES (?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: OfficeEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    // A null description or postalCode is bound as NULL, wiping any earlier value.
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
