/*
 * Implements CommonHcpDao on Room's connection API for two link tables: hcp_common_hcps pairs an
 * HCP id with a common HCP id, and rep_common_hcps pairs a rep id with one. Two insert adapters
 * built in init write the link rows, two delete methods empty each table, and two query methods
 * join a link table to hcps to return HcpWithChannel values. Each query walks its result twice.
 * The first pass gathers HCP ids into an ArrayMap, loadChannelsForHcps then fills that map from
 * channel_hcps and channels, and the second pass builds each HcpEntity and pairs it with its
 * channel. Every database call runs through performBlocking on the given RoomDatabase.
 */
package app.data.room

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.entity.ChannelEntity
import app.data.entity.HcpCommonHcp
import app.data.entity.HcpEntity
import app.data.entity.HcpWithChannel
import app.data.entity.RepCommonHcp
import app.data.entity.ZonedDateTimeEntity
import kotlin.reflect.KClass

/**
 * Holds the RoomDatabase it is built with and uses it for every call. The two adapter fields are
 * set once in init and reused by the insert methods.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class HcpCommonDaoImpl(
  private val database: RoomDatabase,
) : CommonHcpDao() {
  /**
   * Writes HcpCommonHcp rows into hcp_common_hcps. Because the statement is INSERT OR REPLACE, a
   * row that clashes with a unique constraint on that table replaces the old row instead of
   * failing the insert.
   */
  private val hcpCommonHcpInsertAdapter: EntityInsertAdapter<HcpCommonHcp>

  /**
   * Plays the same role as hcpCommonHcpInsertAdapter, but writes RepCommonHcp rows into
   * rep_common_hcps.
   */
  private val repCommonHcpInsertAdapter: EntityInsertAdapter<RepCommonHcp>

  init {
    this.hcpCommonHcpInsertAdapter = object : EntityInsertAdapter<HcpCommonHcp>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `hcp_common_hcps` (`hcpId`,`commonHcpId`) VALUES (?,?)"

      // Bind positions are 1-based and follow the column list in createQuery: position 1 is hcpId
      // and position 2 is commonHcpId. Swapping them would store each pair reversed.
      protected override fun bind(statement: SQLiteStatement, entity: HcpCommonHcp) {
        statement.bindText(1, entity.hcpId)
        statement.bindText(2, entity.commonHcpId)
      }
    }
    this.repCommonHcpInsertAdapter = object : EntityInsertAdapter<RepCommonHcp>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rep_common_hcps` (`repId`,`commonHcpId`) VALUES (?,?)"

      // Position 1 takes repId and position 2 takes commonHcpId, in the order of the column list
      // in the query above.
      protected override fun bind(statement: SQLiteStatement, entity: RepCommonHcp) {
        statement.bindText(1, entity.repId)
        statement.bindText(2, entity.commonHcpId)
      }
    }
  }

  /**
   * Removes every row of hcp_common_hcps. There is no WHERE clause, so the links for all HCPs go
   * at once.
   */
  override fun deleteHcpCommonHcps() {
    val _sql: String = "DELETE FROM hcp_common_hcps"
    // The flags ask for a writable connection inside a transaction. step runs the DELETE once, and
    // close in finally releases the statement even if step throws.
    return performBlocking(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }


  }

  /**
   * Clears all of rep_common_hcps in the same way deleteHcpCommonHcps clears its table.
   */
  override fun deleteRepCommonHcps() {
    val _sql: String = "DELETE FROM rep_common_hcps"
    return performBlocking(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }


  }

  /**
   * Returns the HCPs linked to hcpId through hcp_common_hcps, each paired with its channel or with
   * null. An hcpId with no link rows yields an empty list.
   */
  override fun getCommonHcpsForHcp(hcpId: String): List<HcpWithChannel> {


    // The hcpId test sits in the ON clause. For an inner join, this keeps the same rows a WHERE
    // clause would.
    val _sql: String = "SELECT h.* FROM hcps h JOIN hcp_common_hcps c ON c.commonHcpId=h.id AND c.hcpId = ?"
    // Opens a read-only connection inside a transaction, so both cursor passes and the channel
    // query run against the same data.
    return performBlocking(database, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, hcpId)
        // Each lookup throws if the result lacks that column, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfRawDisplayName: Int = getColumnIndexOrThrow(_stmt, "rawDisplayName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfIsPrescriber: Int = getColumnIndexOrThrow(_stmt, "isPrescriber")
        val _columnIndexOfVelmeriaId: Int = getColumnIndexOrThrow(_stmt, "velmeriaId")
        val _columnIndexOfDegree: Int = getColumnIndexOrThrow(_stmt, "degree")
        val _columnIndexOfSpecialty: Int = getColumnIndexOrThrow(_stmt, "specialty")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
        val _columnIndexOfInvitePending: Int = getColumnIndexOrThrow(_stmt, "invitePending")
        val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
        val _columnIndexOfInvitedNotificationId: Int = getColumnIndexOrThrow(_stmt, "invitedNotificationId")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCrmAccountId: Int = getColumnIndexOrThrow(_stmt, "crmAccountId")
        // Keys are HCP ids, and every value starts as null. loadChannelsForHcps replaces the value
        // for each id that has a channel, and a repeated id collapses into one key.
        val _collectionRelation: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          _collectionRelation.put(_tmpKey, null)
        }
        // Rewinds the statement so that the second loop reads the same rows again from the first
        // one.
        _stmt.reset()
        // Runs between the id pass and the build pass, so each HcpWithChannel can take its channel
        // from the filled map.
        loadChannelsForHcps(_connection, _collectionRelation)
        val _result: MutableList<HcpWithChannel> = mutableListOf()
        while (_stmt.step()) {
          val _tmpHcp: HcpEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          // Nullable columns are tested with isNull first and stay null when the column holds
          // NULL. The non-null columns above are read directly.
          val _tmpRawDisplayName: String?
          if (_stmt.isNull(_columnIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null
          } else {
            _tmpRawDisplayName = _stmt.getText(_columnIndexOfRawDisplayName)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmp: Int
          // Flags are stored as integers. Any nonzero value, such as 1 or 2, reads as true, and 0
          // reads as false.
          _tmp = _stmt.getLong(_columnIndexOfIsPrescriber).toInt()
          val _tmpIsPrescriber: Boolean
          _tmpIsPrescriber = _tmp != 0
          val _tmpVelmeriaId: String?
          if (_stmt.isNull(_columnIndexOfVelmeriaId)) {
            _tmpVelmeriaId = null
          } else {
            _tmpVelmeriaId = _stmt.getText(_columnIndexOfVelmeriaId)
          }
          val _tmpDegree: String?
          if (_stmt.isNull(_columnIndexOfDegree)) {
            _tmpDegree = null
          } else {
            _tmpDegree = _stmt.getText(_columnIndexOfDegree)
          }
          val _tmpSpecialty: String?
          if (_stmt.isNull(_columnIndexOfSpecialty)) {
            _tmpSpecialty = null
          } else {
            _tmpSpecialty = _stmt.getText(_columnIndexOfSpecialty)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsContact).toInt()
          val _tmpIsContact: Boolean
          _tmpIsContact = _tmp_1 != 0
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfInvitePending).toInt()
          val _tmpInvitePending: Boolean
          _tmpInvitePending = _tmp_2 != 0
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_columnIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_columnIndexOfInvitedNotificationId)
          }
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpDeleted: Boolean
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(_columnIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(_columnIndexOfCrmAccountId)
          }
          // Arguments are positional, so their order must match the HcpEntity constructor.
          _tmpHcp = HcpEntity(
            _tmpId,
            _tmpFirstName,
            _tmpLastName,
            _tmpDisplayName,
            _tmpRawDisplayName,
            _tmpCountryCode,
            _tmpIsPrescriber,
            _tmpVelmeriaId,
            _tmpDegree,
            _tmpSpecialty,
            _tmpTitle,
            _tmpIsContact,
            _tmpInvitePending,
            _tmpPhotoUrl,
            _tmpInvitedNotificationId,
            _tmpDeleted,
            _tmpCrmAccountId,
          )
          val _tmpChannel: ChannelEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // An id that got no channel keeps the null placed during the first pass, so its pair
          // carries a null channel.
          _tmpChannel = _collectionRelation.get(_tmpKey_1)
          _result.add(HcpWithChannel(_tmpHcp, _tmpChannel))
        }
        // The list follows the query's row order, with one entry per joined row.
        _result
      } finally {
        _stmt.close()
      }
    }

  }

  /**
   * Uses the same two-pass read as getCommonHcpsForHcp, but takes the HCPs from rep_common_hcps
   * rows whose repId matches. An unmatched repId gives an empty list.
   */
  override fun getCommonHcpsForRep(repId: String): List<HcpWithChannel> {


    // Only the link table and its id column differ from the HCP query, so the hcps column reads
    // below are the same.
    val _sql: String = "SELECT h.* FROM hcps h JOIN rep_common_hcps c ON c.commonHcpId=h.id AND c.repId = ?"
    return performBlocking(database, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // repId fills the only placeholder, at position 1.
        _stmt.bindText(_argIndex, repId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfRawDisplayName: Int = getColumnIndexOrThrow(_stmt, "rawDisplayName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfIsPrescriber: Int = getColumnIndexOrThrow(_stmt, "isPrescriber")
        val _columnIndexOfVelmeriaId: Int = getColumnIndexOrThrow(_stmt, "velmeriaId")
        val _columnIndexOfDegree: Int = getColumnIndexOrThrow(_stmt, "degree")
        val _columnIndexOfSpecialty: Int = getColumnIndexOrThrow(_stmt, "specialty")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
        val _columnIndexOfInvitePending: Int = getColumnIndexOrThrow(_stmt, "invitePending")
        val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
        val _columnIndexOfInvitedNotificationId: Int = getColumnIndexOrThrow(_stmt, "invitedNotificationId")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfCrmAccountId: Int = getColumnIndexOrThrow(_stmt, "crmAccountId")
        // Collects each HCP id once, with null as its value until channels are loaded.
        val _collectionRelation: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          _collectionRelation.put(_tmpKey, null)
        }
        // Rewinds the statement before the second pass, as the HCP query does.
        _stmt.reset()
        // Fills channels between the two passes, so the second loop finds them ready.
        loadChannelsForHcps(_connection, _collectionRelation)
        val _result: MutableList<HcpWithChannel> = mutableListOf()
        while (_stmt.step()) {
          val _tmpHcp: HcpEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpRawDisplayName: String?
          if (_stmt.isNull(_columnIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null
          } else {
            _tmpRawDisplayName = _stmt.getText(_columnIndexOfRawDisplayName)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrescriber).toInt()
          val _tmpIsPrescriber: Boolean
          _tmpIsPrescriber = _tmp != 0
          val _tmpVelmeriaId: String?
          if (_stmt.isNull(_columnIndexOfVelmeriaId)) {
            _tmpVelmeriaId = null
          } else {
            _tmpVelmeriaId = _stmt.getText(_columnIndexOfVelmeriaId)
          }
          val _tmpDegree: String?
          if (_stmt.isNull(_columnIndexOfDegree)) {
            _tmpDegree = null
          } else {
            _tmpDegree = _stmt.getText(_columnIndexOfDegree)
          }
          val _tmpSpecialty: String?
          if (_stmt.isNull(_columnIndexOfSpecialty)) {
            _tmpSpecialty = null
          } else {
            _tmpSpecialty = _stmt.getText(_columnIndexOfSpecialty)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsContact).toInt()
          val _tmpIsContact: Boolean
          _tmpIsContact = _tmp_1 != 0
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfInvitePending).toInt()
          val _tmpInvitePending: Boolean
          _tmpInvitePending = _tmp_2 != 0
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_columnIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_columnIndexOfInvitedNotificationId)
          }
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          val _tmpDeleted: Boolean
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(_columnIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(_columnIndexOfCrmAccountId)
          }
          _tmpHcp = HcpEntity(
            _tmpId,
            _tmpFirstName,
            _tmpLastName,
            _tmpDisplayName,
            _tmpRawDisplayName,
            _tmpCountryCode,
            _tmpIsPrescriber,
            _tmpVelmeriaId,
            _tmpDegree,
            _tmpSpecialty,
            _tmpTitle,
            _tmpIsContact,
            _tmpInvitePending,
            _tmpPhotoUrl,
            _tmpInvitedNotificationId,
            _tmpDeleted,
            _tmpCrmAccountId,
          )
          val _tmpChannel: ChannelEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // A null here means that HCP has no linked channel row.
          _tmpChannel = _collectionRelation.get(_tmpKey_1)
          _result.add(HcpWithChannel(_tmpHcp, _tmpChannel))
        }
        _result
      } finally {
        _stmt.close()
      }
    }

  }

  /**
   * Writes the whole list in one performBlocking call inside a transaction. An empty list inserts
   * nothing.
   */
  override fun insertHcpCommonHcps(hcpCommonHCPs: List<HcpCommonHcp>) {
    performBlocking(database, false, true) { _connection: SQLiteConnection ->
      hcpCommonHcpInsertAdapter.insert(_connection, hcpCommonHCPs)
    }
  }

  /**
   * Stores rep links the same way insertHcpCommonHcps stores HCP links.
   */
  override fun insertRepCommonHcps(repCommonHCPs: List<RepCommonHcp>) {
    performBlocking(database, false, true) { _connection: SQLiteConnection ->
      repCommonHcpInsertAdapter.insert(_connection, repCommonHCPs)
    }
  }

  /**
   * Fills _map in place. For each HCP id key, it finds channels through channel_hcps and puts the
   * ChannelEntity under that id, while ids with no channel keep their null value.
   */
  private fun loadChannelsForHcps(_connection: SQLiteConnection, _map: ArrayMap<String, ChannelEntity?>) {
    val _keySet: Set<String> = _map.keys
    // With no ids there is no query to run, which also avoids building an IN list with no
    // placeholders.
    if (_keySet.isEmpty()) {
      return
    }
    // When there are more than 999 keys, recursiveFetchArrayMap splits the map into smaller maps,
    // calls this method on each and copies the values back. This keeps each IN list within 999
    // bound parameters; for example, 2500 ids run as batches of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(
        _map,
        false,
      ) { _tmpMap ->
        loadChannelsForHcps(_connection, _tmpMap)
      }
      // The batches have already filled the map, so this call must not run its own query.
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The column order here fixes the indexes read below. id through timeZone are indexes 0 to 9,
    // and the junction hcpId is the eleventh column.
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (")
    val _inputSize: Int = _keySet.size
    // Adds one placeholder per key, separated by commas; three keys give ?,?,?.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Binds keys in the set's iteration order to 1-based positions, one per placeholder. For keys
    // a and b, a is bound to 1 and b to 2.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.hcpId
      val _itemKeyIndex: Int = 10
      // These indexes are fixed by the SELECT order above rather than looked up by name, so they
      // must change whenever that order changes. The key index 10 follows the same rule.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfUnreadCount: Int = 1
      val _columnIndexOfPartial: Int = 2
      val _columnIndexOfPartialEmail: Int = 3
      val _columnIndexOfLastMessageId: Int = 4
      val _columnIndexOfActive: Int = 5
      val _columnIndexOfIsTestChannel: Int = 6
      val _columnIndexOfEpochSecond: Int = 7
      val _columnIndexOfNanosecondOfSecond: Int = 8
      val _columnIndexOfTimeZone: Int = 9
      while (_stmt.step()) {
        // The junction hcpId ties each channel row back to the HCP id it belongs to.
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only rows whose HCP id is already a key in the map are turned into a ChannelEntity.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ChannelEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(_columnIndexOfUnreadCount)) {
            _tmpUnreadCount = null
          } else {
            // unreadCount may be NULL and stays null then. Otherwise the stored Long is narrowed
            // with toInt.
            _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
          }
          val _tmpPartial: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPartial).toInt()
          _tmpPartial = _tmp != 0
          val _tmpPartialEmail: String?
          if (_stmt.isNull(_columnIndexOfPartialEmail)) {
            _tmpPartialEmail = null
          } else {
            _tmpPartialEmail = _stmt.getText(_columnIndexOfPartialEmail)
          }
          val _tmpLastMessageId: String?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getText(_columnIndexOfLastMessageId)
          }
          val _tmpActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp_1 != 0
          val _tmpIsTestChannel: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsTestChannel).toInt()
          _tmpIsTestChannel = _tmp_2 != 0
          // The timestamp is rebuilt from three columns: epochSecond, nanosecondOfSecond and the
          // timeZone text.
          val _tmp_3: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
          val _tmpNanosecondOfSecond: Int
          _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          _tmp_3 = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
          _item_1 = ChannelEntity(
            _tmpId,
            _tmpUnreadCount,
            _tmpPartial,
            _tmpPartialEmail,
            _tmpLastMessageId,
            _tmpActive,
            _tmp_3,
            _tmpIsTestChannel,
          )
          // If one HCP links to several channels, each put overwrites the one before, so the row
          // stepped last stays in the map.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement even if reading a row throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Always returns an empty list.
     */
    public fun getEmptyKClassList(): List<KClass<*>> = emptyList()
  }
}
