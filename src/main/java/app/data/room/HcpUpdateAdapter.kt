/*
 * Binds an HcpEntity onto an UPDATE that sets every hcps column on the row whose id matches,
 * through Room's update/delete adapter base. Indexes 1 to 17 set the columns in the order listed
 * in the SQL. Index 18 fills the WHERE clause with the entity's id, so the row is located by its
 * id and id is rewritten to the same value. OR ABORT means a constraint failure stops the
 * statement and undoes its changes.
 */
package app.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.HcpEntity

class HcpUpdateAdapter : EntityDeleteOrUpdateAdapter<HcpEntity>() {
    /**
     * If no row has the given id, the WHERE clause matches nothing and no row changes.
     */
    protected override fun createQuery(): String = "UPDATE OR ABORT `hcps` SET `id` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`rawDisplayName` = ?,`countryCode` = ?,`isPrescriber` = ?,`velmeriaId` = ?,`degree` = ?,`specialty` = ?,`title` = ?,`isContact` = ?,`invitePending` = ?,`photoUrl` = ?,`invitedNotificationId` = ?,`deleted` = ?,`crmAccountId` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: HcpEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.firstName)
        statement.bindText(3, entity.lastName)
        statement.bindText(4, entity.displayName)
        val _tmpRawDisplayName: String? = entity.rawDisplayName
        if (_tmpRawDisplayName == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpRawDisplayName)
        }
        statement.bindText(6, entity.countryCode)
        // Booleans are stored as 1 or 0, matching what HcpInsertAdapter writes, so reads see the
        // same encoding after either path.
        val _tmp: Int = if (entity.isPrescriber) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpVelmeriaId: String? = entity.velmeriaId
        if (_tmpVelmeriaId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpVelmeriaId)
        }
        val _tmpDegree: String? = entity.degree
        if (_tmpDegree == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpDegree)
        }
        val _tmpSpecialty: String? = entity.specialty
        if (_tmpSpecialty == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpSpecialty)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpTitle)
        }
        val _tmp_1: Int = if (entity.isContact) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.invitePending) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        val _tmpPhotoUrl: String? = entity.photoUrl
        if (_tmpPhotoUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpPhotoUrl)
        }
        val _tmpInvitedNotificationId: String? = entity.invitedNotificationId
        if (_tmpInvitedNotificationId == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpInvitedNotificationId)
        }
        val _tmp_3: Int = if (entity.deleted) 1 else 0
        statement.bindLong(16, _tmp_3.toLong())
        val _tmpCrmAccountId: String? = entity.crmAccountId
        if (_tmpCrmAccountId == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpCrmAccountId)
        }
        // This 18th bind is the WHERE key. Without it the parameter would stay unbound, which
        // SQLite treats as NULL, and the update would match no row.
        statement.bindText(18, entity.id)
    }
}
