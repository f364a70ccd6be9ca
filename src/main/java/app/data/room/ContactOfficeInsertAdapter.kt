/*
 * Writes ContactOfficeEntity rows into contact_offices; a row that clashes with an existing key
 * replaces it, so saving a contact office again refreshes its count and order.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.ContactOfficeEntity

class ContactOfficeInsertAdapter : EntityInsertAdapter<ContactOfficeEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `contact_offices` (`contactCount`,`officeId`,`sortOrder`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: ContactOfficeEntity) {
    statement.bindLong(1, entity.contactCount.toLong())
    statement.bindText(2, entity.officeId)
    statement.bindLong(3, entity.sortOrder.toLong())
  }
}
