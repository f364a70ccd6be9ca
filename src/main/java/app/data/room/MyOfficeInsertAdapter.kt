/*
 * Saves one of the user's own offices with its sortOrder into my_offices, replacing any row
 * already held under the same key.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.MyOfficeEntity

class MyOfficeInsertAdapter : EntityInsertAdapter<MyOfficeEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `my_offices` (`officeId`,`sortOrder`) VALUES (?,?)"

  public override fun bind(statement: SQLiteStatement, entity: MyOfficeEntity) {
    statement.bindText(1, entity.officeId)
    statement.bindLong(2, entity.sortOrder.toLong())
  }
}
