/*
 * Implements the office member queries on a RoomDatabase: reading an office's hcps together with
 * each one's channel, pruning an office's members, and inserting member links. getHcpsForOffice
 * runs its select twice over one prepared statement. The first pass gathers hcp ids into an
 * ArrayMap, populateChannelsForHcps fills that map with channels through an IN query (split into
 * batches above 999 ids), and the second pass builds each HcpWithChannel and looks up its channel
 * by id. Every operation runs through performBlocking, which supplies the connection, and each
 * prepared statement is closed in a finally block.
 */
package app.data.room

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.entity.ChannelEntity
import app.data.entity.HcpEntity
import app.data.entity.HcpWithChannel
import app.data.entity.OfficeMemberEntity
import app.data.entity.ZonedDateTimeEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class OfficeMemberDaoImpl(
  __db: RoomDatabase,
) : OfficeMemberDao() {
  /**
   * The database is used only through performBlocking. Statements are prepared on the connection
   * it passes in and are not kept between calls.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfOfficeMemberEntity: EntityInsertAdapter<OfficeMemberEntity>
  init {
    this.__db = __db
    // One insert adapter is created per DAO and reused for every insertHcpCommonHcps call.
    this.__insertAdapterOfOfficeMemberEntity = OfficeMemberInsertAdapter()
  }

  /**
   * Returns each hcp linked to officeId through office_members, paired with a channel from
   * channel_hcps, or with null when the hcp has none. It runs read-only inside a transaction, so
   * both passes and the channel query see the same data. An office with no members yields an empty
   * list, and populateChannelsForHcps then returns before querying.
   */
  public override fun getHcpsForOffice(officeId: String): List<HcpWithChannel> {
    // The officeId test sits in the join condition. With an inner join this filters exactly as a
    // WHERE clause would.
    val _sql: String = "SELECT h.* FROM hcps h JOIN office_members c ON c.hcpId=h.id AND c.officeId = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, officeId)
        // Column indices are looked up by name once, before stepping. A missing column throws here
        // instead of producing wrong values later.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _cursorIndexOfRawDisplayName: Int = getColumnIndexOrThrow(_stmt, "rawDisplayName")
        val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _cursorIndexOfIsPrescriber: Int = getColumnIndexOrThrow(_stmt, "isPrescriber")
        val _cursorIndexOfVelmeriaId: Int = getColumnIndexOrThrow(_stmt, "velmeriaId")
        val _cursorIndexOfDegree: Int = getColumnIndexOrThrow(_stmt, "degree")
        val _cursorIndexOfSpecialty: Int = getColumnIndexOrThrow(_stmt, "specialty")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
        val _cursorIndexOfInvitePending: Int = getColumnIndexOrThrow(_stmt, "invitePending")
        val _cursorIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
        val _cursorIndexOfInvitedNotificationId: Int = getColumnIndexOrThrow(_stmt, "invitedNotificationId")
        val _cursorIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _cursorIndexOfCrmAccountId: Int = getColumnIndexOrThrow(_stmt, "crmAccountId")
        // First pass collects the hcp ids so their channels can be fetched in one query
        val _collectionChannel: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
        // The ArrayMap keeps one entry per id, so an id that appears more than once is fetched
        // only once.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_cursorIndexOfId)
          _collectionChannel.put(_tmpKey, null)
        }
        // reset rewinds the statement and keeps its binding, so the second loop reruns the same
        // query from the first row.
        _stmt.reset()
        // This must run between the two passes, because the second pass only reads channels from
        // the map and never queries them itself.
        populateChannelsForHcps(_connection, _collectionChannel)
        val _result: MutableList<HcpWithChannel> = mutableListOf()
        while (_stmt.step()) {
          val _item: HcpWithChannel
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_cursorIndexOfLastName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
          val _tmpRawDisplayName: String?
          if (_stmt.isNull(_cursorIndexOfRawDisplayName)) {
            _tmpRawDisplayName = null
          } else {
            _tmpRawDisplayName = _stmt.getText(_cursorIndexOfRawDisplayName)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
          val _tmpIsPrescriber: Boolean
          val _tmp: Int
          // Booleans are stored as integers: any nonzero value reads as true, and 0 reads as
          // false.
          _tmp = _stmt.getLong(_cursorIndexOfIsPrescriber).toInt()
          _tmpIsPrescriber = _tmp != 0
          val _tmpVelmeriaId: String?
          if (_stmt.isNull(_cursorIndexOfVelmeriaId)) {
            _tmpVelmeriaId = null
          } else {
            _tmpVelmeriaId = _stmt.getText(_cursorIndexOfVelmeriaId)
          }
          val _tmpDegree: String?
          if (_stmt.isNull(_cursorIndexOfDegree)) {
            _tmpDegree = null
          } else {
            _tmpDegree = _stmt.getText(_cursorIndexOfDegree)
          }
          val _tmpSpecialty: String?
          if (_stmt.isNull(_cursorIndexOfSpecialty)) {
            _tmpSpecialty = null
          } else {
            _tmpSpecialty = _stmt.getText(_cursorIndexOfSpecialty)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpIsContact: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsContact).toInt()
          _tmpIsContact = _tmp_1 != 0
          val _tmpInvitePending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfInvitePending).toInt()
          _tmpInvitePending = _tmp_2 != 0
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl)
          }
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_cursorIndexOfInvitedNotificationId)
          }
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(_cursorIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(_cursorIndexOfCrmAccountId)
          }
          // The constructor arguments are positional, so their order must match HcpEntity's
          // parameter list rather than the column names.
          val _tmpHcp: HcpEntity =
              HcpEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId)
          val _tmpChannel: ChannelEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
          // Ids that had no channel row keep the null put there in the first pass, which gives
          // HcpWithChannel a null channel.
          _tmpChannel = _collectionChannel.get(_tmpKey_1)
          _item = HcpWithChannel(_tmpHcp,_tmpChannel)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes this office's member rows whose hcpId is not in hcpIds and leaves rows for other
   * offices alone. Placeholders are built for exactly hcpIds.size values. For example, two ids
   * give NOT IN (?,?), with officeId bound at 1 and the ids at 2 and 3.
   */
  public override fun deleteOfficeMembersNotIn(officeId: String, hcpIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM office_members WHERE officeId = ? AND hcpId NOT IN (")
    val _inputSize: Int = hcpIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs as a write inside a transaction. A single step executes the delete, and the number of
    // deleted rows is not returned.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, officeId)
        _argIndex = 2
        for (_item: String in hcpIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insertHcpCommonHcps(hcpCommonHCPs: List<OfficeMemberEntity>) {
    // All rows go through the shared adapter in one write transaction, so they are inserted
    // together on one connection.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOfficeMemberEntity.insert(_connection, hcpCommonHCPs)
    }
  }

  /**
   * Fills map in place. Each key is an hcp id, and its value becomes the channel joined to that id
   * through channel_hcps, while keys with no matching row keep their current value. It prepares
   * statements directly on _connection, so it has to be called inside an open performBlocking
   * block.
   */
  fun populateChannelsForHcps(_connection: SQLiteConnection, map: ArrayMap<String, ChannelEntity?>) {
    val _keySet: Set<String> = map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map into smaller maps, calls this method
    // on each and copies their values back, keeping each query within SQLite's bound-variable
    // limit. For example, 2500 ids run as three queries of 999, 999 and 502.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { _tmpMap ->
            populateChannelsForHcps(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are aliased in a fixed order so the indices below can be constants instead of name
    // lookups. The junction's hcpId comes last, at index 10, and serves as the map key for each
    // row.
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binding follows the map's key order; the positions only need to line up with the
    // placeholders, not with any column.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 10
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfUnreadCount: Int = 1
      val _cursorIndexOfPartial: Int = 2
      val _cursorIndexOfPartialEmail: Int = 3
      val _cursorIndexOfLastMessageId: Int = 4
      val _cursorIndexOfActive: Int = 5
      val _cursorIndexOfIsTestChannel: Int = 6
      val _cursorIndexOfEpochSecond: Int = 7
      val _cursorIndexOfNanosecondOfSecond: Int = 8
      val _cursorIndexOfTimeZone: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for ids not in the map are skipped. When an hcp is linked to several channels, each
        // row overwrites the one before, so the last row stepped wins.
        if (map.containsKey(_tmpKey)) {
          val _item_1: ChannelEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(_cursorIndexOfUnreadCount)) {
            _tmpUnreadCount = null
          } else {
            // A NULL unreadCount stays null rather than becoming 0, which keeps an unknown count
            // distinct from zero.
            _tmpUnreadCount = _stmt.getLong(_cursorIndexOfUnreadCount).toInt()
          }
          val _tmpPartial: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfPartial).toInt()
          _tmpPartial = _tmp != 0
          val _tmpPartialEmail: String?
          if (_stmt.isNull(_cursorIndexOfPartialEmail)) {
            _tmpPartialEmail = null
          } else {
            _tmpPartialEmail = _stmt.getText(_cursorIndexOfPartialEmail)
          }
          val _tmpLastMessageId: String?
          if (_stmt.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getText(_cursorIndexOfLastMessageId)
          }
          val _tmpActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfActive).toInt()
          _tmpActive = _tmp_1 != 0
          val _tmpIsTestChannel: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfIsTestChannel).toInt()
          _tmpIsTestChannel = _tmp_2 != 0
          val _tmpCreated: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(_cursorIndexOfEpochSecond)
          val _tmpNanosecondOfSecond: Int
          _tmpNanosecondOfSecond = _stmt.getLong(_cursorIndexOfNanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone)
          // The three timestamp columns are combined back into one ZonedDateTimeEntity.
          _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
          // ChannelEntity takes created before isTestChannel, which differs from the SELECT's
          // column order. These arguments must therefore follow the constructor, not the query.
          _item_1 =
              ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel)
          map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every column read here is plain text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
