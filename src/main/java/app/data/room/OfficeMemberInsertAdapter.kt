/*
 * Binds an OfficeMemberEntity's officeId and hcpId as one link row. OR REPLACE makes inserting an
 * existing pair overwrite the stored row instead of raising a conflict.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OfficeMemberEntity

class OfficeMemberInsertAdapter : EntityInsertAdapter<OfficeMemberEntity>() {
    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `office_members` (`officeId`,`hcpId`) VALUES (?,?)"
    }

    public override fun bind(statement: SQLiteStatement, entity: OfficeMemberEntity) {
        statement.bindText(1, entity.officeId)
        statement.bindText(2, entity.hcpId)
    }
}
