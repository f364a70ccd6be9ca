/*
 * Links an hcp to an office in hcp_offices with a sortOrder; inserting a pair whose key already
 * exists replaces the stored row instead of failing.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.HcpOffice

class HcpOfficeInsertAdapter : EntityInsertAdapter<HcpOffice>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `hcp_offices` (`hcpId`,`officeId`,`sortOrder`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: HcpOffice) {
    statement.bindText(1, entity.hcpId)
    statement.bindText(2, entity.officeId)
    statement.bindLong(3, entity.sortOrder.toLong())
  }
}
