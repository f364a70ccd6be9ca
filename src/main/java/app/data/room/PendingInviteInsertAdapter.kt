/*
 * Writes pending invites into pending_invites with INSERT OR REPLACE, flattening each invite's
 * sent time into three columns: epochSecond, nanosecondOfSecond and timeZone.
 * PendingInviteRepositoryImpl reads those columns back to rebuild the ZonedDateTimeEntity, so the
 * column names must match in both places.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.PendingInviteEntity
import app.data.entity.ZonedDateTimeEntity

internal class PendingInviteInsertAdapter : EntityInsertAdapter<PendingInviteEntity>() {

    protected override fun createQuery(): String {
        // nullif(?, 0) stores NULL when the bound id is 0. For an INTEGER PRIMARY KEY column,
        // SQLite then picks a new rowid, so an invite with id 0 gets a fresh key.
        return "INSERT OR REPLACE INTO `pending_invites` (`email`,`firstName`,`lastName`,`displayName`,`degree`,`id`,`epochSecond`,`nanosecondOfSecond`,`timeZone`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: PendingInviteEntity) {
        val tmpEmail: String? = entity.email
        if (tmpEmail == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, tmpEmail)
        }
        val tmpFirstName: String? = entity.firstName
        if (tmpFirstName == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, tmpFirstName)
        }
        val tmpLastName: String? = entity.lastName
        if (tmpLastName == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, tmpLastName)
        }
        val tmpDisplayName: String? = entity.displayName
        if (tmpDisplayName == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, tmpDisplayName)
        }
        val tmpDegree: String? = entity.degree
        if (tmpDegree == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, tmpDegree)
        }
        statement.bindLong(6, entity.id.toLong())
        val _tmpSent: ZonedDateTimeEntity = entity.sent
        // The nanosecond count is widened from Int to Long for binding and is narrowed back with
        // toInt() when read.
        statement.bindLong(7, _tmpSent.epochSecond)
        statement.bindLong(8, _tmpSent.nanosecondOfSecond.toLong())
        statement.bindText(9, _tmpSent.timeZone)
    }
}
