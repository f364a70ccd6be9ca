// Stand-in for SQLCipher's open helper where its native library cannot load (host JVM under
// Robolectric): a plain SQLite file through sqlite-jdbc, opened with the same lifecycle as
// Android's SQLiteOpenHelper. Nothing is encrypted, but the passphrase is still checked: a file
// created under one key refuses to open under another, as SQLCipher does.
package stubs.sqlcipher

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.io.File
import java.security.MessageDigest
import java.sql.Connection
import java.sql.PreparedStatement
import java.util.Locale
import java.util.Properties
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class PlainSQLiteOpenHelper(
    private val configuration: SupportSQLiteOpenHelper.Configuration,
    private val password: ByteArray,
) : SupportSQLiteOpenHelper {
    private var database: PlainSQLiteDatabase? = null

    override val databaseName: String? get() = configuration.name

    /**
     * The flag is dropped in this stub, while Android's open helper keeps it and turns write-ahead
     * logging on or off in the database it opens.
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {}

    override val writableDatabase: SupportSQLiteDatabase
        @Synchronized get() = database?.takeIf { it.isOpen } ?: open().also { database = it }

    override val readableDatabase: SupportSQLiteDatabase get() = writableDatabase

    @Synchronized
    override fun close() {
        database?.close()
        database = null
    }

    private fun open(): PlainSQLiteDatabase {
        val file = configuration.name?.let { configuration.context.getDatabasePath(it) }
        // The key check: the digest of the passphrase the file was created with sits beside it.
        val keyFile = file?.let { File(it.path + "-key") }
        val digest = MessageDigest.getInstance("SHA-256").digest(password)
        if (file != null && file.exists()) {
            if (keyFile?.exists() != true || !keyFile.readBytes().contentEquals(digest)) {
                throw SQLiteException("file is not a database")
            }
        } else if (file != null) {
            file.parentFile?.mkdirs()
            keyFile?.writeBytes(digest)
        }
        val url = "jdbc:sqlite:" + (file?.path ?: ":memory:")
        val db = PlainSQLiteDatabase(org.sqlite.JDBC.createConnection(url, Properties()), file?.path ?: ":memory:")
        val callback = configuration.callback
        callback.onConfigure(db)
        val version = db.version
        if (version != callback.version) {
            db.beginTransaction()
            try {
                when {
                    version == 0 -> callback.onCreate(db)
                    version > callback.version -> callback.onDowngrade(db, version, callback.version)
                    else -> callback.onUpgrade(db, version, callback.version)
                }
                db.version = callback.version
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        callback.onOpen(db)
        return db
    }
}

/**
 * One JDBC connection used as Android's SQLiteDatabase is: nested transactions commit only when
 * every level was marked successful. As Android's per-thread sessions do, a transaction holds the
 * connection for its thread until it ends; other threads (Room's invalidation refresh) wait.
 */
class PlainSQLiteDatabase(private val connection: Connection, override val path: String) : SupportSQLiteDatabase {
    private class Level(val listener: SQLiteTransactionListener?) {
        var successful = false
    }

    private val levels = ArrayDeque<Level>()
    private var failed = false
    internal val lock = ReentrantLock()

    private fun prepare(sql: String, args: List<Any?>): PreparedStatement =
        connection.prepareStatement(sql).also { statement ->
            args.forEachIndexed { index, arg -> statement.setObject(index + 1, if (arg is Boolean) (if (arg) 1 else 0) else arg) }
        }

    internal fun run(sql: String, args: List<Any?>): Int = lock.withLock {
        prepare(sql, args).use { statement -> if (statement.execute()) 0 else statement.updateCount }
    }

    internal fun rows(sql: String, args: List<Any?>): Cursor = lock.withLock { prepare(sql, args).use { statement ->
        if (!statement.execute()) return MatrixCursor(arrayOf())
        statement.resultSet.use { results ->
            val columns = results.metaData.let { meta -> Array(meta.columnCount) { meta.getColumnLabel(it + 1) } }
            val cursor = MatrixCursor(columns)
            while (results.next()) {
                cursor.addRow(Array(columns.size) { index ->
                    when (val value = results.getObject(index + 1)) {
                        is Int -> value.toLong()
                        is Float -> value.toDouble()
                        else -> value
                    }
                })
            }
            cursor
        }
    } }

    private fun first(sql: String): String? = rows(sql, emptyList()).use { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }

    private fun begin(mode: String, listener: SQLiteTransactionListener?) {
        lock.lock() // held until the matching endTransaction
        if (levels.isEmpty()) {
            try { run("BEGIN $mode", emptyList()) } catch (e: Exception) { lock.unlock(); throw e }
            failed = false
        }
        levels.addLast(Level(listener))
        listener?.onBegin()
    }

    override fun beginTransaction() = begin("EXCLUSIVE", null)
    override fun beginTransactionNonExclusive() = begin("IMMEDIATE", null)
    override fun beginTransactionReadOnly() = begin("DEFERRED", null)
    override fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) = begin("EXCLUSIVE", transactionListener)
    override fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) = begin("IMMEDIATE", transactionListener)
    override fun beginTransactionWithListenerReadOnly(transactionListener: SQLiteTransactionListener) = begin("DEFERRED", transactionListener)

    override fun setTransactionSuccessful() = lock.withLock {
        levels.last().successful = true
    }

    override fun endTransaction() {
        try {
            val level = levels.removeLast()
            if (!level.successful) failed = true
            if (failed) level.listener?.onRollback() else level.listener?.onCommit()
            if (levels.isEmpty()) run(if (failed) "ROLLBACK" else "COMMIT", emptyList())
        } finally {
            lock.unlock()
        }
    }

    override fun inTransaction(): Boolean = lock.isHeldByCurrentThread && levels.isNotEmpty()
    override val isDbLockedByCurrentThread: Boolean get() = lock.isHeldByCurrentThread && levels.isNotEmpty()
    /**
     * Both overloads never yield in this stub; Android's database hands a contended transaction
     * over to a waiting thread, resumes it and then returns true.
     */
    override fun yieldIfContendedSafely(): Boolean = false
    override fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean = false

    override var version: Int
        get() = first("PRAGMA user_version")?.toInt() ?: 0
        set(value) { run("PRAGMA user_version = $value", emptyList()) }

    override val maximumSize: Long get() = pageSize * (first("PRAGMA max_page_count")?.toLong() ?: 0)
    override fun setMaximumSize(numBytes: Long): Long {
        run("PRAGMA max_page_count = ${(numBytes + pageSize - 1) / pageSize}", emptyList())
        return maximumSize
    }
    override var pageSize: Long
        get() = first("PRAGMA page_size")?.toLong() ?: 0
        set(value) { run("PRAGMA page_size = $value", emptyList()) }

    override fun query(query: String): Cursor = rows(query, emptyList())
    override fun query(query: String, bindArgs: Array<out Any?>): Cursor = rows(query, bindArgs.toList())
    override fun query(query: SupportSQLiteQuery): Cursor = rows(query.sql, Bindings().also { query.bindTo(it) }.values())
    /**
     * The cancellation signal is ignored here, so a cancelled query still runs to its end;
     * Android's database stops the query and throws OperationCanceledException.
     */
    override fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor = query(query)

    override fun compileStatement(sql: String): SupportSQLiteStatement = PlainStatement(this, sql)

    override fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long {
        val keys = values.keySet().toList()
        val sql = "INSERT${CONFLICT[conflictAlgorithm]}INTO $table (${keys.joinToString()}) VALUES (${keys.joinToString { "?" }})"
        return compileStatement(sql).also { SimpleSQLiteQuery.bind(it, keys.map { values.get(it) }.toTypedArray()) }.executeInsert()
    }

    override fun delete(table: String, whereClause: String?, whereArgs: Array<out Any?>?): Int =
        run("DELETE FROM $table" + (whereClause?.let { " WHERE $it" } ?: ""), whereArgs?.toList() ?: emptyList())

    override fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, whereArgs: Array<out Any?>?): Int {
        val keys = values.keySet().toList()
        val sql = "UPDATE${CONFLICT[conflictAlgorithm]}$table SET ${keys.joinToString { "$it = ?" }}" + (whereClause?.let { " WHERE $it" } ?: "")
        return run(sql, keys.map { values.get(it) } + (whereArgs?.toList() ?: emptyList()))
    }

    override fun execSQL(sql: String) { run(sql, emptyList()) }
    override fun execSQL(sql: String, bindArgs: Array<out Any?>) { run(sql, bindArgs.toList()) }

    /**
     * Always false in this stub, even where Android's helper would have opened the database
     * read-only.
     */
    override val isReadOnly: Boolean get() = false
    override val isOpen: Boolean get() = !connection.isClosed
    override fun needUpgrade(newVersion: Int): Boolean = newVersion > version
    /**
     * Both calls do nothing in this stub; Android's database sets the locale used by its LOCALIZED
     * collation and the size of its prepared-statement cache.
     */
    override fun setLocale(locale: Locale) {}
    override fun setMaxSqlCacheSize(cacheSize: Int) {}
    override fun setForeignKeyConstraintsEnabled(enabled: Boolean) { run("PRAGMA foreign_keys = ${if (enabled) 1 else 0}", emptyList()) }
    override fun enableWriteAheadLogging(): Boolean = first("PRAGMA journal_mode = WAL").equals("wal", true)
    override fun disableWriteAheadLogging() { first("PRAGMA journal_mode = DELETE") }
    override val isWriteAheadLoggingEnabled: Boolean get() = first("PRAGMA journal_mode").equals("wal", true)
    override val attachedDbs: List<Pair<String, String>>
        get() = rows("PRAGMA database_list", emptyList()).use { cursor ->
            generateSequence { if (cursor.moveToNext()) Pair(cursor.getString(1), cursor.getString(2)) else null }.toList()
        }
    override val isDatabaseIntegrityOk: Boolean get() = first("PRAGMA integrity_check").equals("ok", true)

    override fun close() = lock.withLock { connection.close() }

    private companion object {
        val CONFLICT = arrayOf(" ", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")
    }
}

/** Arguments bound by index, as a SupportSQLiteProgram receives them. */
open class Bindings : SupportSQLiteProgram {
    private val args = sortedMapOf<Int, Any?>()
    fun values(): List<Any?> = (1..(args.keys.maxOrNull() ?: 0)).map { args[it] }
    override fun bindNull(index: Int) { args[index] = null }
    override fun bindLong(index: Int, value: Long) { args[index] = value }
    override fun bindDouble(index: Int, value: Double) { args[index] = value }
    override fun bindString(index: Int, value: String) { args[index] = value }
    override fun bindBlob(index: Int, value: ByteArray) { args[index] = value }
    override fun clearBindings() = args.clear()
    override fun close() {}
}

class PlainStatement(private val database: PlainSQLiteDatabase, private val sql: String) : Bindings(), SupportSQLiteStatement {
    override fun execute() { database.run(sql, values()) }
    override fun executeUpdateDelete(): Int = database.run(sql, values())
    override fun executeInsert(): Long = database.lock.withLock {
        if (database.run(sql, values()) > 0) simple("SELECT last_insert_rowid()")?.toLong() ?: -1 else -1
    }
    override fun simpleQueryForLong(): Long = simple(sql, values())?.toLong() ?: 0
    override fun simpleQueryForString(): String? = simple(sql, values())

    private fun simple(query: String, args: List<Any?> = emptyList()): String? =
        database.rows(query, args).use { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }
}
