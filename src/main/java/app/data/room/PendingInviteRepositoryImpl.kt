/*
 * Implements the pending invite store directly on a RoomDatabase. deleteAll and insertAll each run
 * in their own write transaction, and getAll reads on a read-only connection without a
 * transaction. Rows are written by PendingInviteInsertAdapter and read back by
 * queryPendingInvites, which rebuilds each invite, including its sent time, from the same columns
 * the adapter writes. Clearing and refilling the table take two calls and two transactions, so a
 * read between them sees an empty table.
 */
package app.data.room

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.data.entity.PendingInviteEntity
import app.data.entity.ZonedDateTimeEntity
import kotlin.reflect.KClass

class PendingInviteRepositoryImpl(
    private val database: RoomDatabase,
) : PendingInviteDao() {
    private val insertAdapter = PendingInviteInsertAdapter()

    /**
     * Empties the table with one DELETE statement; the Boolean returned by executeStatement is
     * dropped.
     */
    override fun deleteAll() {
        performBlocking(database, false, true) { connection ->
            executeStatement("DELETE FROM pending_invites", connection)
        }
    }

    override fun insertAll(notifications: List<PendingInviteEntity>) {
        performBlocking(database, false, true) { connection ->
            insertAdapter.insert(connection, notifications)
        }
    }

    override fun getAll(): List<PendingInviteEntity> {
        return performBlocking(database, true, false) { connection ->
            queryPendingInvites("SELECT * FROM pending_invites", connection)
        }
    }

    /**
     * Column indices are looked up by name once, before the loop. getColumnIndexOrThrow throws if
     * a column is missing, so a renamed column fails here rather than reading the wrong value. The
     * statement is closed in finally, whether the loop finishes or throws.
     */
    private fun queryPendingInvites(sql: String, connection: SQLiteConnection) : List<PendingInviteEntity>{
        val statement = connection.prepare(sql)
        return try {
            val _columnIndexOfEmail = getColumnIndexOrThrow(statement, "email")
            val _columnIndexOfFirstName =
                getColumnIndexOrThrow(statement, "firstName")
            val _columnIndexOfLastName =
                getColumnIndexOrThrow(statement, "lastName")
            val _columnIndexOfDisplayName =
                getColumnIndexOrThrow(statement, "displayName")
            val _columnIndexOfDegree = getColumnIndexOrThrow(statement, "degree")
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfEpochSecond =
                getColumnIndexOrThrow(statement, "epochSecond")
            val _columnIndexOfNanosecondOfSecond =
                getColumnIndexOrThrow(statement, "nanosecondOfSecond")
            val _columnIndexOfTimeZone =
                getColumnIndexOrThrow(statement, "timeZone")
            val _result = mutableListOf<PendingInviteEntity>()
            // Each step() advances one row and returns false after the last, so an empty table
            // yields an empty list.
            while (statement.step()) {
                val _item: PendingInviteEntity
                val _tmpEmail: String?
                if (statement.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = statement.getText(_columnIndexOfEmail)
                }
                val _tmpFirstName: String?
                if (statement.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = statement.getText(_columnIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (statement.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = statement.getText(_columnIndexOfLastName)
                }
                val _tmpDisplayName: String?
                if (statement.isNull(_columnIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = statement.getText(_columnIndexOfDisplayName)
                }
                val _tmpDegree: String?
                if (statement.isNull(_columnIndexOfDegree)) {
                    _tmpDegree = null
                } else {
                    _tmpDegree = statement.getText(_columnIndexOfDegree)
                }
                // The three time columns are read as non-null and combined into the sent value.
                // Nanoseconds come back as Long and are narrowed with toInt(), which keeps any
                // value that fits in an Int.
                val _tmpSent: ZonedDateTimeEntity
                val _tmpEpochSecond: Long
                _tmpEpochSecond = statement.getLong(_columnIndexOfEpochSecond)
                val _tmpNanosecondOfSecond: Int
                _tmpNanosecondOfSecond = statement.getLong(_columnIndexOfNanosecondOfSecond).toInt()
                val _tmpTimeZone: String
                _tmpTimeZone = statement.getText(_columnIndexOfTimeZone)
                _tmpSent = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
                _item = PendingInviteEntity(
                    _tmpEmail, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                    _tmpDegree, _tmpSent)
                // id is not a constructor argument, so it is set on the built entity afterwards;
                // the Long column is narrowed to Int.
                _item.id = statement.getLong(_columnIndexOfId).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            statement.close()
        }
    }

    /**
     * Prepares sql and steps it once, which is enough for a statement that returns no rows, such
     * as DELETE. The statement is closed in finally even if step throws, and the result is the
     * Boolean from step().
     */
    private fun executeStatement(sql: String, connection: SQLiteConnection) = connection.prepare(sql).run {
        try {
            step()
        } finally {
            close()
        }
    }
    companion object {
        fun getRequiredTables() = emptyList<KClass<*>>()
    }
}
