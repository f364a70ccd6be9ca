/*
 * Updates a stored remote CLM session. Every column, including id, is rewritten from the entity,
 * and the row is matched by that same id. Placeholders 1 to 9 follow the column order of the SET
 * clause, and placeholder 10 feeds the WHERE clause. OR ABORT makes a constraint violation fail
 * the statement.
 */
package app.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RemoteClmSessionEntity

class SessionUpdateAdapter : EntityDeleteOrUpdateAdapter<RemoteClmSessionEntity>() {
    public override fun createQuery(): String {
        return "UPDATE OR ABORT `remote_clm_sessions` SET `id` = ?,`pin` = ?,`presenterId` = ?,`startepochSecond` = ?,`startnanosecondOfSecond` = ?,`starttimeZone` = ?,`expirationepochSecond` = ?,`expirationnanosecondOfSecond` = ?,`expirationtimeZone` = ? WHERE `id` = ?"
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
        // start and expiration each fill three consecutive placeholders: seconds, nanoseconds
        // widened to Long, then time zone.
        val _tmpStart = entity.start
        statement.bindLong(
            4,
            _tmpStart.epochSecond
        )
        statement.bindLong(5, _tmpStart.nanosecondOfSecond.toLong())
        statement.bindText(
            6, _tmpStart.timeZone
        )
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
        // The id is bound a second time for the WHERE clause. If no stored row has this id, the
        // update changes nothing.
        statement.bindText(
            10, entity.id
        )
    }
}
