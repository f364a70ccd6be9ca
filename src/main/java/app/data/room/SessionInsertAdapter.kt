/*
 * Writes a remote CLM session into remote_clm_sessions. Its start and expiration values are each
 * split into three columns: epoch seconds, nanosecond of second and time zone. INSERT OR IGNORE
 * leaves an existing row that clashes on a key unchanged and does not raise an error.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RemoteClmSessionEntity

class SessionInsertAdapter : EntityInsertAdapter<RemoteClmSessionEntity>() {
    public override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `remote_clm_sessions` (`id`,`pin`,`presenterId`,`startepochSecond`,`startnanosecondOfSecond`,`starttimeZone`,`expirationepochSecond`,`expirationnanosecondOfSecond`,`expirationtimeZone`) VALUES (?,?,?,?,?,?,?,?,?)"
    }

    public override fun bind(statement: SQLiteStatement, entity: RemoteClmSessionEntity) {
        statement.bindText(
            1, entity.id
        )
        statement.bindText(
            2, entity.pin
        )
        statement.bindText(
            3, entity.presenterId
        )
        // start is read once into a local, and its three parts fill columns 4 to 6 in the order
        // the query lists them.
        val _tmpStart = entity.start
        statement.bindLong(
            4,
            _tmpStart.epochSecond
        )
        // The nanosecond count is widened with toLong before binding, so 250000000 is stored as
        // the 64-bit integer 250000000.
        statement.bindLong(5, _tmpStart.nanosecondOfSecond.toLong())
        statement.bindText(
            6, _tmpStart.timeZone
        )
        // The expiration parts fill placeholders 7 to 9, matching the expiration columns in
        // createQuery.
        val _tmpExpiration = entity.expiration
        statement.bindLong(
            7,
            _tmpExpiration.epochSecond
        )
        statement.bindLong(
            8,
            _tmpExpiration.nanosecondOfSecond.toLong()
        )
        statement.bindText(
            9, _tmpExpiration.timeZone
        )
    }
}
