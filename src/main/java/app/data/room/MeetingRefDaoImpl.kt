/*
 * Implements MeetingRefDao directly against Room's connection API, storing meeting references in
 * meeting_refs. Each ZonedDateTimeEntity timestamp is flattened into three columns: epoch second,
 * nanosecond of second and time zone text. Every method goes through performBlocking: reads pass
 * read-only true and no transaction, while writes pass read-only false and run inside a
 * transaction. The three reads share one row-mapping shape and differ only in their filter. The
 * two deletes build their SQL at call time because the NOT IN list length varies. Rows are split
 * at startOfDay, given in epoch seconds: "before" means strictly less and "from" means greater or
 * equal, so each row falls on exactly one side.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.data.entity.MeetingRefEntity
import app.data.entity.ZonedDateTimeEntity
import com.velmeria.engage.framework.core.data.model.MeetingRef
import kotlin.reflect.KClass

/**
 * Holds no state beyond the database handle and an insert adapter, which is built once in init and
 * reused on every insertMeetingRefs call.
 */
class MeetingRefDaoImpl(private val database: RoomDatabase) : MeetingRefDao() {
    private val insertAdapter: EntityInsertAdapter<MeetingRefEntity>

    init {
        this@MeetingRefDaoImpl.insertAdapter = object : EntityInsertAdapter<MeetingRefEntity>() {
            // INSERT OR REPLACE means a ref whose key already exists replaces the stored row
            // instead of failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `meeting_refs` (`id`,`type`,`timestampepochSecond`,`timestampnanosecondOfSecond`,`timestamptimeZone`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MeetingRefEntity) {
                statement.bindText(1, entity.id)
                // The enum is stored as its name text through __RefType_enumToString, so renaming
                // a RefType constant changes what is written and stops older rows from reading
                // back.
                statement.bindText(
                    2, this@MeetingRefDaoImpl.__RefType_enumToString(
                        entity.type
                    )
                )
                val _tmpTimestamp: ZonedDateTimeEntity = entity.timestamp
                statement.bindLong(
                    3, _tmpTimestamp.epochSecond
                )
                statement.bindLong(
                    4, _tmpTimestamp.nanosecondOfSecond.toLong()
                )
                statement.bindText(5, _tmpTimestamp.timeZone)
            }
        }
    }

    override fun getAllMeetingRefs(): List<MeetingRefEntity> {
        // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails
        // at once if any expected column is missing from the result.
        return performBlocking(this@MeetingRefDaoImpl.database, true, false) { conn ->
            val _sql: String = "SELECT * from meeting_refs"
            conn.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTimestampEpochSecond: Int =
                    getColumnIndexOrThrow(_stmt, "timestampepochSecond")
                val _columnIndexOfTimestampNanosecondOfSecond: Int =
                    getColumnIndexOrThrow(_stmt, "timestampnanosecondOfSecond")
                val _columnIndexOfTimestampTimeZone: Int =
                    getColumnIndexOrThrow(_stmt, "timestamptimeZone")
                val _result: MutableList<MeetingRefEntity> = mutableListOf<MeetingRefEntity>()
                // step() returns true for each row and false after the last, so an empty table
                // yields an empty list, never null.
                while (_stmt.step()) {
                    val _item: MeetingRefEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: MeetingRef.RefType
                    // A type string that is not one of the three known names throws
                    // IllegalArgumentException and aborts the whole read.
                    _tmpType =
                        this@MeetingRefDaoImpl.__RefType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(_columnIndexOfTimestampEpochSecond)
                    val _tmpNanosecondOfSecond: Int
                    // The nanosecond value is read as Long and narrowed to Int; values written by
                    // the insert adapter started as an Int, so they fit.
                    _tmpNanosecondOfSecond =
                        _stmt.getLong(_columnIndexOfTimestampNanosecondOfSecond).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(_columnIndexOfTimestampTimeZone)
                    _tmpTimestamp =
                        ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
                    _item = MeetingRefEntity(_tmpId, _tmpType, _tmpTimestamp)
                    _result.add(_item)
                }
                return@performBlocking _result
            }
        }
    }

    /**
     * Returns refs strictly before the cutoff. With startOfDay 1000, a row at 999 is included and
     * one at 1000 is not; getMeetingRefsFrom returns the row at 1000.
     */
    override fun getMeetingRefsBefore(startOfDay: Long): List<MeetingRefEntity> {
        return performBlocking(this@MeetingRefDaoImpl.database, true, false) { conn ->
            val _sql: String =
                "SELECT * FROM meeting_refs WHERE timestampEpochSecond < ?"
            conn.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The single placeholder is index 1, because SQLite parameter indexes are
                // one-based.
                _stmt.bindLong(_argIndex, startOfDay)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTimestampEpochSecond: Int =
                    getColumnIndexOrThrow(_stmt, "timestampepochSecond")
                val _columnIndexOfTimestampNanosecondOfSecond: Int =
                    getColumnIndexOrThrow(_stmt, "timestampnanosecondOfSecond")
                val _columnIndexOfTimestampTimeZone: Int =
                    getColumnIndexOrThrow(_stmt, "timestamptimeZone")
                val _result: MutableList<MeetingRefEntity> = mutableListOf<MeetingRefEntity>()
                while (_stmt.step()) {
                    val _item: MeetingRefEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: MeetingRef.RefType
                    _tmpType =
                        this@MeetingRefDaoImpl.__RefType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(_columnIndexOfTimestampEpochSecond)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond =
                        _stmt.getLong(_columnIndexOfTimestampNanosecondOfSecond).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(_columnIndexOfTimestampTimeZone)
                    _tmpTimestamp =
                        ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
                    _item = MeetingRefEntity(_tmpId, _tmpType, _tmpTimestamp)
                    _result.add(_item)
                }
                return@performBlocking _result
            }
        }
    }

    /**
     * Complement of getMeetingRefsBefore: it returns rows at or after the cutoff, so together the
     * two return every row exactly once.
     */
    override fun getMeetingRefsFrom(startOfDay: Long): List<MeetingRefEntity> {
        return performBlocking(this@MeetingRefDaoImpl.database, true, false) { conn ->
            val _sql: String =
                "SELECT * FROM meeting_refs WHERE timestampEpochSecond >= ?"
            conn.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, startOfDay)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTimestampEpochSecond: Int =
                    getColumnIndexOrThrow(_stmt, "timestampepochSecond")
                val _columnIndexOfTimestampNanosecondOfSecond: Int =
                    getColumnIndexOrThrow(_stmt, "timestampnanosecondOfSecond")
                val _columnIndexOfTimestampTimeZone: Int =
                    getColumnIndexOrThrow(_stmt, "timestamptimeZone")
                val _result: MutableList<MeetingRefEntity> = mutableListOf<MeetingRefEntity>()
                while (_stmt.step()) {
                    val _item: MeetingRefEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: MeetingRef.RefType
                    _tmpType =
                        this@MeetingRefDaoImpl.__RefType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(_columnIndexOfTimestampEpochSecond)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond =
                        _stmt.getLong(_columnIndexOfTimestampNanosecondOfSecond).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(_columnIndexOfTimestampTimeZone)
                    _tmpTimestamp =
                        ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
                    _item = MeetingRefEntity(_tmpId, _tmpType, _tmpTimestamp)
                    _result.add(_item)
                }
                return@performBlocking _result
            }
        }
    }

    /**
     * Deletes refs before startOfDay except those whose ids are listed, so a known set is kept and
     * the rest of that range is pruned. An empty ids list gives NOT IN (), which SQLite treats as
     * true, so every row before the cutoff is deleted.
     */
    override fun deleteMeetingRefsBeforeExcept(ids: List<String>, startOfDay: Long) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM meeting_refs WHERE id NOT IN (")
        val _inputSize: Int = ids.size
        // One ? is appended per id, so the statement has ids.size + 1 parameters. With ids [a, b],
        // the SQL ends NOT IN (?,?) AND timestampEpochSecond < ?.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND timestampEpochSecond < ")
        _stringBuilder.append("?")
        val _sql: String = _stringBuilder.toString()
        // The delete runs as a write inside a transaction, so it applies fully or not at all.
        performBlocking(this@MeetingRefDaoImpl.database, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // The cutoff binds after all the id slots; with two ids it binds at index 3.
                val _argIndex_1: Int = _inputSize + 1
                _stmt.bindLong(_argIndex_1, startOfDay)
                // A DELETE returns no rows, so a single step() executes it.
                _stmt.step()
            }
        }
    }

    /**
     * Mirror of deleteMeetingRefsBeforeExcept for rows at or after startOfDay, with the same
     * empty-list behaviour, so the two never touch the same row for one cutoff.
     */
    override fun deleteMeetingRefsFromExcept(ids: List<String>, startOfDay: Long) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM meeting_refs WHERE id NOT IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND timestampEpochSecond >= ")
        _stringBuilder.append("?")
        val _sql: String = _stringBuilder.toString()
        performBlocking(this@MeetingRefDaoImpl.database, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _argIndex_1: Int = _inputSize + 1
                _stmt.bindLong(_argIndex_1, startOfDay)
                _stmt.step()
            }
        }
    }

    override fun insertMeetingRefs(refs: List<MeetingRefEntity>) {
        // The adapter binds and runs its INSERT OR REPLACE once per entity, all inside one
        // transaction; an empty list writes nothing.
        performBlocking(this@MeetingRefDaoImpl.database, false, true) { _connection ->
            this@MeetingRefDaoImpl.insertAdapter.insert(
                _connection, refs
            )
        }
    }

    /**
     * Stores each RefType by its constant name; this mapping and __RefType_stringToEnum must stay
     * exact inverses of each other.
     */
    private fun __RefType_enumToString(_value: MeetingRef.RefType): String {
        when (_value) {
            MeetingRef.RefType.MEETING -> return "MEETING"
            MeetingRef.RefType.NOTIFICATION -> return "NOTIFICATION"
            MeetingRef.RefType.REMOTE_CLM -> return "REMOTE_CLM"
        }
    }

    /**
     * Any text other than the three known names throws, and the message includes the bad value.
     */
    private fun __RefType_stringToEnum(_value: String): MeetingRef.RefType {
        when (_value) {
            "MEETING" -> return MeetingRef.RefType.MEETING
            "NOTIFICATION" -> return MeetingRef.RefType.NOTIFICATION
            "REMOTE_CLM" -> return MeetingRef.RefType.REMOTE_CLM
            else -> throw IllegalArgumentException(
                ("Can't convert value to enum, unknown value: "
                        + _value)
            )
        }
    }

    companion object {
        /**
         * Returns no converters, since the enum and timestamp mapping are done inside this class.
         */
        fun getRequiredConverters(): List<KClass<*>> {
            return emptyList<KClass<*>>()
        }
    }
}
