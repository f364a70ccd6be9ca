/*
 * Hand-written data access for the hcps table. Every method borrows a connection through Room's
 * performBlocking. Writes go through the insert and update adapters, while reads step prepared
 * statements and build HcpEntity rows in readHcp. For each HCP read, queryHcpsWithChannel runs a
 * second query to attach its channel, and getNonContactHcpsWithHcps adds a third level for common
 * HCPs, all on the same connection.
 */
package app.data.room

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.entity.ChannelEntity
import app.data.entity.HcpEntity
import app.data.entity.HcpWithChannel
import app.data.entity.HcpWithChannelAndCommonHcps
import app.data.entity.ZonedDateTimeEntity
import kotlin.reflect.KClass

/**
 * Implements HcpDao2 over one RoomDatabase. Reads run in one read transaction, so an HCP, its
 * channel and its common HCPs come from the same snapshot.
 */
class HcpDao(
  private val __db: RoomDatabase,
) : HcpDao2() {
  private val __insertAdapterOfHcpEntity: HcpInsertAdapter = HcpInsertAdapter()

  private val __updateAdapterOfHcpEntity: HcpUpdateAdapter = HcpUpdateAdapter()

  /**
   * Builds one placeholder per id, so three ids give NOT IN (?,?,?); an empty list gives NOT IN
   * (), which matches every row and clears isContact on all HCPs.
   */
  override fun clearContactsNotIn(hcpIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE hcps SET isContact = 0 WHERE id NOT IN (")
    appendPlaceholders(_stringBuilder, hcpIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The arguments false, true ask performBlocking for a writable connection inside a
    // transaction; the reads below pass true for read-only.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        for (_item: String in hcpIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // An UPDATE yields no rows, so a single step runs it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override fun insertHcp(hcp: HcpEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHcpEntity.insertAndReturnId(_connection, hcp)
  }

  override fun insertHcps(hcps: List<HcpEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHcpEntity.insertAndReturnIdsList(_connection, hcps)
  }

  override fun updateHcp(hcp: HcpEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfHcpEntity.handle(_connection, hcp)
    }
  }

  override fun updateHcps(hcps: List<HcpEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfHcpEntity.handleMultiple(_connection, hcps)
    }
  }

  /**
   * firstOrNull turns a missing id into null.
   */
  override fun getById(id: String): HcpWithChannel? = performBlocking(__db, true, true) { _connection ->
    queryHcpsWithChannel(_connection, "SELECT * FROM hcps WHERE id = ?", id).firstOrNull()
  }

  override fun getAllContacts(): List<HcpWithChannel> = performBlocking(__db, true, true) { _connection ->
    queryHcpsWithChannel(_connection, "SELECT * FROM hcps WHERE isContact", null)
  }

  /**
   * The join yields one row per link, so without DISTINCT an HCP with three common HCPs would
   * appear three times; HCPs with no link row are left out.
   */
  override fun getNonContactHcpsWithHcps(): List<HcpWithChannelAndCommonHcps> = performBlocking(__db, true, true) { _connection ->
    queryHcpsWithChannel(_connection, "SELECT DISTINCT hcp.* FROM hcps hcp JOIN hcp_common_hcps hch ON hcp.id == hch.hcpId WHERE NOT hcp.isContact", null)
      .map {
        // One more query per HCP loads its common HCPs, each with its own channel query, all
        // inside the same read transaction.
        HcpWithChannelAndCommonHcps(it, queryHcpsWithChannel(_connection,
            "SELECT h.* FROM hcps h JOIN hcp_common_hcps c ON c.commonHcpId=h.id AND c.hcpId = ?", it.hcp.id))
      }
  }

  /**
   * Runs an hcps query with at most one text argument and pairs each row with the channel linked
   * through channel_hcps; the channel is null when no link row exists.
   */
  private fun queryHcpsWithChannel(_connection: SQLiteConnection, _sql: String, _arg: String?): List<HcpWithChannel> {
    val _hcps: MutableList<HcpEntity> = mutableListOf()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // With a null argument nothing is bound, so only SQL without a placeholder may pass null.
      if (_arg != null) {
        _stmt.bindText(1, _arg)
      }
      while (_stmt.step()) {
        _hcps.add(readHcp(_stmt))
      }
    } finally {
      // The statement is closed before any channel query is prepared, so only one statement is
      // open at a time.
      _stmt.close()
    }
    return _hcps.map { HcpWithChannel(it, queryChannelForHcp(_connection, it.id)) }
  }

  private fun readHcp(_stmt: SQLiteStatement): HcpEntity {
    fun text(name: String): String = _stmt.getText(getColumnIndexOrThrow(_stmt, name))
    fun textOrNull(name: String): String? {
      val _index: Int = getColumnIndexOrThrow(_stmt, name)
      return if (_stmt.isNull(_index)) null else _stmt.getText(_index)
    }
    // Booleans are stored as integers; any nonzero value reads as true.
    fun flag(name: String): Boolean = _stmt.getLong(getColumnIndexOrThrow(_stmt, name)) != 0L
    // Columns are found by name, so the table's column order does not matter, but the arguments
    // must follow HcpEntity's constructor order.
    return HcpEntity(
      text("id"),
      text("firstName"),
      text("lastName"),
      text("displayName"),
      textOrNull("rawDisplayName"),
      text("countryCode"),
      flag("isPrescriber"),
      textOrNull("velmeriaId"),
      textOrNull("degree"),
      textOrNull("specialty"),
      textOrNull("title"),
      flag("isContact"),
      flag("invitePending"),
      textOrNull("photoUrl"),
      textOrNull("invitedNotificationId"),
      flag("deleted"),
      textOrNull("crmAccountId"),
    )
  }

  private fun queryChannelForHcp(_connection: SQLiteConnection, hcpId: String): ChannelEntity? {
    // The junction join can match several channels; only the first row SQLite returns is read, and
    // an HCP with no link row gets null.
    val _stmt: SQLiteStatement = _connection.prepare("SELECT `channels`.* FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` = ?")
    try {
      _stmt.bindText(1, hcpId)
      if (!_stmt.step()) {
        return null
      }
      // Nullable columns keep their index because it is used twice, once for the null check and
      // once for the read.
      val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
      val _columnIndexOfPartialEmail: Int = getColumnIndexOrThrow(_stmt, "partialEmail")
      val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
      // unreadCount is read as a long and narrowed to Int; the three time columns together form
      // one ZonedDateTimeEntity.
      return ChannelEntity(
        _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
        if (_stmt.isNull(_columnIndexOfUnreadCount)) null else _stmt.getLong(_columnIndexOfUnreadCount).toInt(),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "partial")) != 0L,
        if (_stmt.isNull(_columnIndexOfPartialEmail)) null else _stmt.getText(_columnIndexOfPartialEmail),
        if (_stmt.isNull(_columnIndexOfLastMessageId)) null else _stmt.getText(_columnIndexOfLastMessageId),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "active")) != 0L,
        ZonedDateTimeEntity(
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "epochSecond")),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "nanosecondOfSecond")).toInt(),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "timeZone")),
        ),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "isTestChannel")) != 0L,
      )
    } finally {
      // Also runs on the early null return.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty, because every column here is converted by hand from text or integers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
