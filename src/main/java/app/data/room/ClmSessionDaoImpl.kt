/*
 * Reads remote sessions together with their presenter and participants from SQLite, and inserts,
 * updates and deletes session and participant rows. A read begins in getSessionsByIds, which
 * collects presenter ids and session ids from the session rows. It hands each id set to a fetch
 * helper that runs one IN-list query and fills an ArrayMap keyed by the parent id. Those helpers
 * repeat the pattern one level down for channels, common HCPs, brands, regulatory links, groups
 * and countries. Each helper reads its rows twice: a first pass gathers child keys, the child maps
 * are filled, and a second pass builds the objects. Every query uses the connection opened by
 * performBlocking, so one read runs inside a single transaction.
 */
package app.data.room

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.core.enums.JobFunction
import app.data.entity.BrandEntity
import app.data.entity.BrandWithRegLinks
import app.data.entity.ChannelEntity
import app.data.entity.GroupEntity
import app.data.entity.HcpEntity
import app.data.entity.HcpWithChannel
import app.data.entity.RegLinkEntity
import app.data.entity.RemoteCLMSessionWithPeople
import app.data.entity.RemoteClmParticipantEntity
import app.data.entity.RemoteClmSessionEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandWithBrand
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.RepWithChannel
import app.data.entity.RepWithChannelAndCommonHCPs
import app.data.entity.RepWithGroupAndBrands
import app.data.entity.ZonedDateTimeEntity
import com.velmeria.engage.framework.core.data.model.Channel2
import kotlin.reflect.KClass

/**
 * Concrete ClmSessionDao. Its public query methods run on the database passed to the constructor,
 * and its private-style helpers take an open connection rather than the database, so they can only
 * be called from inside a performBlocking block.
 */
@Suppress("ktlint", "warnings")
public class ClmSessionDaoImpl(
  __db: RoomDatabase,
) : ClmSessionDao() {
  /**
   * Database that every public method hands to performBlocking; the fetch helpers never touch it
   * and use the connection they are given instead.
   */
  public val __db: RoomDatabase

  /**
   * Writes session rows for insertSessions and returns their row ids; set once in init and used
   * for the whole life of the DAO.
   */
  public val __insertAdapterOfRemoteClmSessionEntity:
      EntityInsertAdapter<RemoteClmSessionEntity>

  /**
   * Writes participant rows for insertParticipants; the rows it stores feed the
   * remote_clm_participants junction that __fetchRelationshipsessionParticipantAsHcpEntity joins
   * on.
   */
  public val __insertAdapterOfRemoteClmParticipantEntity:
      EntityInsertAdapter<RemoteClmParticipantEntity>

  /**
   * Applies updateSessions to a batch of session rows on a single connection.
   */
  public val __updateAdapterOfRemoteClmSessionEntity:
      EntityDeleteOrUpdateAdapter<RemoteClmSessionEntity>
  /**
   * Assigns the database and builds all three adapters before any method can run, so the vals are
   * never read unset.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfRemoteClmSessionEntity = SessionInsertAdapter()
    this.__insertAdapterOfRemoteClmParticipantEntity = ParticipantInsertAdapter()
    this.__updateAdapterOfRemoteClmSessionEntity = SessionUpdateAdapter()
  }

  /**
   * Fills each rep id key with the channel that the channel_reps junction links to it. Keys with
   * no matching row keep their null value, which RepWithChannel accepts as "no channel".
   */
  public fun __fetchRelationshiprepChannelAsChannelEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ChannelEntity?>) {
    // With no keys there is nothing to bind, and an empty IN list would only do a wasted query.
    if (_map.isEmpty()) {
      return
    }
    // 999 bound parameters is the cap used here. recursiveFetchArrayMap splits larger maps into
    // chunks and calls this method again for each chunk. For example, 2,500 keys run as chunks of
    // 999, 999 and 502. The false flag marks the values as single items, not lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiprepChannelAsChannelEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Column order is fixed by this SELECT. The reads below use positions 0 to 9 for channel
    // fields and position 10 for the junction repId that keys the result.
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`repId` FROM `channel_reps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`repId` IN (")
    val _inputSize: Int = _map.size
    // Adds one ? per key, so the number of placeholders matches the number of bindText calls in
    // the loop below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, so the first key is bound to index 1.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Position 10 is _junction.repId, the parent key, not the channel id at position 0.
        val _tmpKey: String = _stmt.getText(10)
        // Skips rows whose key was not requested. If a rep has several channel rows, each later
        // row overwrites the earlier one in the map.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ChannelEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(1)) {
            _tmpUnreadCount = null
          } else {
            _tmpUnreadCount = _stmt.getLong(1).toInt()
          }
          val _tmpPartial: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(2).toInt()
          // Booleans are stored as integers, and any nonzero value counts as true. For example, 1
          // and 2 both give true, and only 0 gives false.
          _tmpPartial = _tmp != 0
          val _tmpPartialEmail: String?
          if (_stmt.isNull(3)) {
            _tmpPartialEmail = null
          } else {
            _tmpPartialEmail = _stmt.getText(3)
          }
          val _tmpLastMessageId: String?
          if (_stmt.isNull(4)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getText(4)
          }
          val _tmpActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpActive = _tmp_1 != 0
          val _tmpIsTestChannel: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpIsTestChannel = _tmp_2 != 0
          // The created time is rebuilt from three columns: epoch seconds, the nanosecond part and
          // a zone string. All three must be non-null, because getLong and getText are read
          // without an isNull check.
          val _tmpCreated: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(7)
          val _tmpNanosecondOfSecond: Int
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(8).toInt()
          _tmpNanosecondOfSecond = _tmp_3
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(9)
          _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
          _item_1 = ChannelEntity(_tmpId, _tmpUnreadCount, _tmpPartial, _tmpPartialEmail, _tmpLastMessageId, _tmpActive, _tmpCreated, _tmpIsTestChannel)
          // Replaces the null placeholder for this key. Callers then read the value back from the
          // same map.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // The finally block closes the statement whether the loop ends normally or a getter throws.
      _stmt.close()
    }
  }

  /**
   * Fills each group id key with its row from groups. Keys with no row stay null, and the rep
   * builder turns that into an error because a group is required.
   */
  public fun __fetchRelationshipgroupsAsGroupEntity(_connection: SQLiteConnection, _map: ArrayMap<String, GroupEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Same 999-key chunking as the channel fetch, with single-valued results.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipgroupsAsGroupEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is looked up by name. If the result lacked an id column, the method would
      // return with every value still null, and the finally block would still close the statement.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        // Only keys present in the map get a value. Because this is a plain id lookup, each id
        // yields at most one row.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GroupEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpPrimaryColor: String
          _tmpPrimaryColor = _stmt.getText(2)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(3)
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(4)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(4)
          }
          _item_1 = GroupEntity(_tmpId, _tmpName, _tmpPrimaryColor, _tmpSecondaryColor, _tmpPhotoUrl)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends, for each rep id, the HCPs that the rep_common_hcps junction links to it, each paired
   * with that HCP's channel. Each value must already be a list; this method only adds to it.
   */
  public fun __fetchRelationshiprepHcpAsHcpEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<HcpWithChannel>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The true flag marks the values as lists, which the chunks append to.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprepHcpAsHcpEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Positions 0 to 16 are HCP columns and position 17 is _junction.repId. The velmeriaId column
    // lands in the field the code names externalId.
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // First pass: collects every HCP id in the result, so that their channels can be loaded in
      // one query before any HcpWithChannel is built.
      val _channelMap: ArrayMap<String, ChannelEntity?> = ArrayMap()
      while (_stmt.step()) {
        val _item_1: String
        _item_1 = _stmt.getText(0)
        _channelMap.put(_item_1, null)
      }
      // reset rewinds the statement to its first row and keeps the bound keys, so the second loop
      // sees the same rows again.
      _stmt.reset()
      // Must run before the second pass, because that pass reads channels out of this map. HCPs
      // with no channel_hcps row keep a null channel.
      __fetchRelationshiphcpChannelAsChannelEntity(_connection, _channelMap)
      while (_stmt.step()) {
        val _tmpKey: String
        // Position 17 is the rep id from the junction. Rows for reps missing from the map are
        // skipped by the null check below.
        _tmpKey = _stmt.getText(17)
        val _tmpRelation: MutableList<HcpWithChannel>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_2: HcpWithChannel
          val _tmpHcp: HcpEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(1)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(2)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(3)
          val _tmpRawDisplayName: String?
          if (_stmt.isNull(4)) {
            _tmpRawDisplayName = null
          } else {
            _tmpRawDisplayName = _stmt.getText(4)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(5)
          val _tmpIsPrescriber: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(6).toInt()
          _tmpIsPrescriber = _tmp != 0
          val _tmpExternalId: String?
          if (_stmt.isNull(7)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(7)
          }
          val _tmpDegree: String?
          if (_stmt.isNull(8)) {
            _tmpDegree = null
          } else {
            _tmpDegree = _stmt.getText(8)
          }
          val _tmpSpecialty: String?
          if (_stmt.isNull(9)) {
            _tmpSpecialty = null
          } else {
            _tmpSpecialty = _stmt.getText(9)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(10)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(10)
          }
          val _tmpIsContact: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(11).toInt()
          _tmpIsContact = _tmp_1 != 0
          val _tmpInvitePending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(12).toInt()
          _tmpInvitePending = _tmp_2 != 0
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(13)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(13)
          }
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(14)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(14)
          }
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(15).toInt()
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(16)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(16)
          }
          _tmpHcp = HcpEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName, _tmpRawDisplayName, _tmpCountryCode, _tmpIsPrescriber, _tmpExternalId, _tmpDegree, _tmpSpecialty, _tmpTitle, _tmpIsContact, _tmpInvitePending, _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted, _tmpCrmAccountId)
          val _tmpChannel: ChannelEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(0)
          // The lookup uses the HCP id, the same key the first pass stored. An HCP that appears
          // under two reps therefore gets the same channel entry for both.
          _tmpChannel = _channelMap[_tmpKey_1]
          _item_2 = HcpWithChannel(_tmpHcp, _tmpChannel)
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same channel mapping as the rep version, but keyed by HCP id through the channel_hcps
   * junction. Both the common-HCP fetch and the participant fetch call it.
   */
  public fun __fetchRelationshiphcpChannelAsChannelEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ChannelEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiphcpChannelAsChannelEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Position 10 here is _junction.hcpId. The channel columns are in the same order as the rep
    // channel query, so the parsing below is identical.
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        // Keys are HCP ids. Several channel rows for one HCP leave the map holding the last one
        // read.
        _tmpKey = _stmt.getText(10)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ChannelEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(1)) {
            _tmpUnreadCount = null
          } else {
            _tmpUnreadCount = _stmt.getLong(1).toInt()
          }
          val _tmpPartial: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(2).toInt()
          _tmpPartial = _tmp != 0
          val _tmpPartialEmail: String?
          if (_stmt.isNull(3)) {
            _tmpPartialEmail = null
          } else {
            _tmpPartialEmail = _stmt.getText(3)
          }
          val _tmpLastMessageId: String?
          if (_stmt.isNull(4)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getText(4)
          }
          val _tmpActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpActive = _tmp_1 != 0
          val _tmpIsTestChannel: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpIsTestChannel = _tmp_2 != 0
          val _tmpCreated: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(7)
          val _tmpNanosecondOfSecond: Int
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(8).toInt()
          _tmpNanosecondOfSecond = _tmp_3
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(9)
          _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
          _item_1 = ChannelEntity(_tmpId, _tmpUnreadCount, _tmpPartial, _tmpPartialEmail, _tmpLastMessageId, _tmpActive, _tmpCreated, _tmpIsTestChannel)
          // Writes into the caller's map, which the HCP builders then read in their second pass.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each session id's list the HCPs listed for it in remote_clm_participants, each with
   * its channel. It follows the same two-pass steps as the common-HCP fetch; only the junction
   * table and its key column differ.
   */
  public fun __fetchRelationshipsessionParticipantAsHcpEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<HcpWithChannel>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipsessionParticipantAsHcpEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Position 17 is _junction.sessionId, so rows are grouped by session rather than by rep.
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`sessionId` FROM `remote_clm_participants` AS _junction INNER JOIN `hcps` ON (_junction.`hcpId` = `hcps`.`id`) WHERE _junction.`sessionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // First pass collects participant HCP ids, so that one batched channel query covers every
      // participant in every requested session.
      val _channelMap: ArrayMap<String, ChannelEntity?> = ArrayMap()
      while (_stmt.step()) {
        val _item_1: String
        _item_1 = _stmt.getText(0)
        _channelMap.put(_item_1, null)
      }
      _stmt.reset()
      // Channels must be present before the second pass pairs each HCP with one.
      __fetchRelationshiphcpChannelAsChannelEntity(_connection, _channelMap)
      while (_stmt.step()) {
        val _tmpKey: String
        // Groups the row under its session. A session id absent from the map yields no list, and
        // its rows are dropped.
        _tmpKey = _stmt.getText(17)
        val _tmpRelation: MutableList<HcpWithChannel>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_2: HcpWithChannel
          val _tmpHcp: HcpEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(1)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(2)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(3)
          val _tmpRawDisplayName: String?
          if (_stmt.isNull(4)) {
            _tmpRawDisplayName = null
          } else {
            _tmpRawDisplayName = _stmt.getText(4)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(5)
          val _tmpIsPrescriber: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(6).toInt()
          _tmpIsPrescriber = _tmp != 0
          val _tmpExternalId: String?
          if (_stmt.isNull(7)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(7)
          }
          val _tmpDegree: String?
          if (_stmt.isNull(8)) {
            _tmpDegree = null
          } else {
            _tmpDegree = _stmt.getText(8)
          }
          val _tmpSpecialty: String?
          if (_stmt.isNull(9)) {
            _tmpSpecialty = null
          } else {
            _tmpSpecialty = _stmt.getText(9)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(10)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(10)
          }
          val _tmpIsContact: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(11).toInt()
          _tmpIsContact = _tmp_1 != 0
          val _tmpInvitePending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(12).toInt()
          _tmpInvitePending = _tmp_2 != 0
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(13)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(13)
          }
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(14)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(14)
          }
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(15).toInt()
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(16)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(16)
          }
          _tmpHcp = HcpEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName, _tmpRawDisplayName, _tmpCountryCode, _tmpIsPrescriber, _tmpExternalId, _tmpDegree, _tmpSpecialty, _tmpTitle, _tmpIsContact, _tmpInvitePending, _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted, _tmpCrmAccountId)
          val _tmpChannel: ChannelEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(0)
          _tmpChannel = _channelMap[_tmpKey_1]
          _item_2 = HcpWithChannel(_tmpHcp, _tmpChannel)
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends regulatory link rows to the list of their brand id. A brand with no links keeps the
   * empty list that its caller put there.
   */
  public fun __fetchRelationshipregulatoryLinkAsRegLinkEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RegLinkEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipregulatoryLinkAsRegLinkEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The brandId column doubles as the key and as the first constructor argument, read at
    // position 0.
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If brandId were missing from the result, the method would return early and leave every
      // list empty.
      val _columnIndexOfBrandId: Int = getColumnIndex(_stmt, "brandId")
      if (_columnIndexOfBrandId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfBrandId)
        // Rows for brands not in the map have no list and are skipped.
        val _tmpRelation: MutableList<RegLinkEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RegLinkEntity
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(0)
          val _tmpLinkId: String
          _tmpLinkId = _stmt.getText(1)
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(3)
          _item_1 = RegLinkEntity(_tmpBrandId, _tmpLinkId, _tmpName, _tmpUrl)
          // The id is a separate property set after construction, and it comes from position 4,
          // the last column selected.
          _item_1.id = _stmt.getLong(4).toInt()
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the rep_brands rows of each rep id as RepBrandWithBrand. It loads the brands, with
   * their regulatory links, in one batched fetch between two passes.
   */
  public fun __fetchRelationshiprepBrandAsRepBrandWithBrand(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RepBrandWithBrand>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprepBrandAsRepBrandWithBrand(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfRepId: Int = getColumnIndex(_stmt, "repId")
      if (_columnIndexOfRepId == -1) {
        return
      }
      // Keyed by brand id, not rep id. Each value starts null and is filled by
      // __fetchRelationshipbrandAsBrandWithRegLinks.
      val _brandMap: ArrayMap<String, BrandWithRegLinks?> = ArrayMap()
      while (_stmt.step()) {
        val _item_1: String
        // Position 1 is brandId. Duplicate brand ids across reps collapse into one key, so each
        // brand is queried once.
        _item_1 = _stmt.getText(1)
        _brandMap.put(_item_1, null)
      }
      // Rewinds for the second pass after the brand ids have been gathered.
      _stmt.reset()
      // Must finish before the second pass, which requires a brand for every row.
      __fetchRelationshipbrandAsBrandWithRegLinks(_connection, _brandMap)
      while (_stmt.step()) {
        val _tmpKey: String
        // Groups each row under its rep id, read by column name.
        _tmpKey = _stmt.getText(_columnIndexOfRepId)
        val _tmpRelation: MutableList<RepBrandWithBrand>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_2: RepBrandWithBrand
          val _tmpRepBrand: RepBrand
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(0)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(1)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(2).toInt()
          _tmpRepBrand = RepBrand(_tmpRepId, _tmpBrandId, _tmpSortOrder)
          val _tmpBrand: BrandWithRegLinks?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(1)
          _tmpBrand = _brandMap[_tmpKey_1]
          // A brandId with no matching row in brands leaves a null value. This throws an
          // IllegalStateException, and the whole read fails with it.
          if (_tmpBrand == null) {
            error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
          }
          _item_2 = RepBrandWithBrand(_tmpRepBrand, _tmpBrand)
          _tmpRelation.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends the rep_countries rows of each rep id to that rep's list. It uses a single pass
   * because RepCountry has no nested relation.
   */
  public fun __fetchRelationshiprepCountryAsRepCountry(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RepCountry>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprepCountryAsRepCountry(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Each row is a rep id and country code pair. A rep with several countries adds several items
    // to its list.
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfRepId: Int = getColumnIndex(_stmt, "repId")
      if (_columnIndexOfRepId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfRepId)
        // Only reps already in the map collect countries; other rows are ignored.
        val _tmpRelation: MutableList<RepCountry>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RepCountry
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(0)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(1)
          _item_1 = RepCountry(_tmpRepId, _tmpCountryCode)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds a RepWithChannelAndCommonHCPs for each rep id key. It combines the rep row with its
   * brands, group, countries, channel and common HCPs, which are loaded by five child fetches
   * between two passes over the rep rows.
   */
  public fun __fetchRelationshiprepsAsRepWithChannelAndCommonHCPs(_connection: SQLiteConnection, _map: ArrayMap<String, RepWithChannelAndCommonHCPs?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiprepsAsRepWithChannelAndCommonHCPs(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Position 5 is id and position 6 is groupId. The second pass reads these positions directly
    // as child keys.
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      // Three of these maps hold lists keyed by rep id, the channel map holds single values keyed
      // by rep id, and the group map is keyed by group id.
      val _commonHCPsMap: ArrayMap<String, MutableList<HcpWithChannel>> = ArrayMap()
      val _channelMap: ArrayMap<String, ChannelEntity?> = ArrayMap()
      val _repBrandsMap: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap()
      val _groupMap: ArrayMap<String, GroupEntity?> = ArrayMap()
      val _countryCodesMap: ArrayMap<String, MutableList<RepCountry>> = ArrayMap()
      while (_stmt.step()) {
        val _item_1: String
        // Position 5 is the rep id. The containsKey guards stop a repeated id from replacing a
        // list that has already been created.
        _item_1 = _stmt.getText(5)
        if (!_commonHCPsMap.containsKey(_item_1)) {
          _commonHCPsMap.put(_item_1, mutableListOf())
        }
        // The channel slot starts null and stays null when the rep has no channel_reps row.
        _channelMap.put(_item_1, null)
        if (!_repBrandsMap.containsKey(_item_1)) {
          _repBrandsMap.put(_item_1, mutableListOf())
        }
        val _tmpKey: String
        // Group keys come from groupId, so reps sharing a group trigger only one lookup for it.
        _tmpKey = _stmt.getText(6)
        _groupMap.put(_tmpKey, null)
        if (!_countryCodesMap.containsKey(_item_1)) {
          _countryCodesMap.put(_item_1, mutableListOf())
        }
      }
      // Rewinds before the child fetches. Each fetch prepares its own statement on the same
      // connection while this one is still open.
      _stmt.reset()
      // All five maps must be filled before the second pass. The builder reads lists with getValue
      // and requires a non-null group.
      __fetchRelationshiprepHcpAsHcpEntity(_connection, _commonHCPsMap)
      __fetchRelationshiprepChannelAsChannelEntity(_connection, _channelMap)
      __fetchRelationshiprepBrandAsRepBrandWithBrand(_connection, _repBrandsMap)
      __fetchRelationshipgroupsAsGroupEntity(_connection, _groupMap)
      __fetchRelationshiprepCountryAsRepCountry(_connection, _countryCodesMap)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
        // Rows are built only for requested ids, and the finished object replaces the null
        // placeholder under the same key.
        if (_map.containsKey(_tmpKey_1)) {
          val _item_2: RepWithChannelAndCommonHCPs
          val _tmpRepWithChannel: RepWithChannel
          val _tmpRep: RepWithGroupAndBrands
          val _tmpRep_1: RepEntity
          val _tmpEmail: String?
          if (_stmt.isNull(0)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(0)
          }
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(1)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(2)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(3)
          val _tmpRawDisplayName: String?
          if (_stmt.isNull(4)) {
            _tmpRawDisplayName = null
          } else {
            _tmpRawDisplayName = _stmt.getText(4)
          }
          val _tmpId: String
          _tmpId = _stmt.getText(5)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(6)
          val _tmpTitle: String?
          if (_stmt.isNull(7)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(7)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(8)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(8)
          }
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(9)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(9)
          }
          val _tmpIsContact: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(10).toInt()
          _tmpIsContact = _tmp != 0
          val _tmpInvitePending: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(11).toInt()
          _tmpInvitePending = _tmp_1 != 0
          val _tmpSamplesAllowed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(12).toInt()
          _tmpSamplesAllowed = _tmp_2 != 0
          val _tmpRoleCategory: JobFunction
          val _tmp_3: String
          _tmp_3 = _stmt.getText(13)
          // roleCategory must be one of the names accepted by
          // __JobFunction_app_core_enums_JobFunction. Any other stored text throws, and the whole
          // read fails.
          _tmpRoleCategory = __JobFunction_app_core_enums_JobFunction(_tmp_3)
          val _tmpNotes: String?
          if (_stmt.isNull(14)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(14)
          }
          val _tmpChannelType: Channel2.ChannelMode
          val _tmp_4: String
          _tmp_4 = _stmt.getText(15)
          // channelType text must be exactly OFF, CHAT or PING; anything else throws
          // IllegalArgumentException.
          _tmpChannelType = __ChannelMode_stringToEnum(_tmp_4)
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(16)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(16)
          }
          val _tmpInactive: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(17).toInt()
          _tmpInactive = _tmp_5 != 0
          val _tmpHcpInitiatedSchLink: String?
          if (_stmt.isNull(18)) {
            _tmpHcpInitiatedSchLink = null
          } else {
            _tmpHcpInitiatedSchLink = _stmt.getText(18)
          }
          val _tmpDbcLink: String?
          if (_stmt.isNull(19)) {
            _tmpDbcLink = null
          } else {
            _tmpDbcLink = _stmt.getText(19)
          }
          val _tmpProfileShareLink: String?
          if (_stmt.isNull(20)) {
            _tmpProfileShareLink = null
          } else {
            _tmpProfileShareLink = _stmt.getText(20)
          }
          _tmpRep_1 = RepEntity(_tmpEmail, _tmpFirstName, _tmpLastName, _tmpDisplayName, _tmpRawDisplayName, _tmpId, _tmpGroupId, _tmpTitle, _tmpPhone, _tmpPhotoUrl, _tmpIsContact, _tmpInvitePending, _tmpSamplesAllowed, _tmpRoleCategory, _tmpNotes, _tmpChannelType, _tmpInvitedNotificationId, _tmpInactive, _tmpHcpInitiatedSchLink, _tmpDbcLink, _tmpProfileShareLink)
          val _tmpBrands: MutableList<RepBrandWithBrand>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(5)
          // getValue cannot miss here, because the first pass created a list for every rep id. A
          // rep with no brand rows gets that empty list.
          _tmpBrands = _repBrandsMap.getValue(_tmpKey_2)
          val _tmpGroup: GroupEntity?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(6)
          // The group is read by the same groupId position that the first pass used as its key.
          _tmpGroup = _groupMap[_tmpKey_3]
          // A groupId with no row in groups leaves null, which is turned into an
          // IllegalStateException.
          if (_tmpGroup == null) {
            error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
          }
          val _tmpCountries: MutableList<RepCountry>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(5)
          // The first pass guaranteed a list for this rep id, possibly empty.
          _tmpCountries = _countryCodesMap.getValue(_tmpKey_4)
          _tmpRep = RepWithGroupAndBrands(_tmpRep_1, _tmpBrands, _tmpGroup, _tmpCountries)
          val _tmpChannel: ChannelEntity?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(5)
          // Null here means the rep has no channel row, and RepWithChannel accepts it.
          _tmpChannel = _channelMap[_tmpKey_5]
          _tmpRepWithChannel = RepWithChannel(_tmpRep, _tmpChannel)
          val _tmpCommonHCPs: MutableList<HcpWithChannel>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(5)
          // The common-HCP list for this rep, already filled with HcpWithChannel items, or empty.
          _tmpCommonHCPs = _commonHCPsMap.getValue(_tmpKey_6)
          _item_2 = RepWithChannelAndCommonHCPs(_tmpRepWithChannel, _tmpCommonHCPs)
          // Stores the finished rep under its id, where getSessionsByIds looks it up as the
          // presenter.
          _map.put(_tmpKey_1, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each brand id key with its brands row and the regulatory links for that brand. Keys with
   * no brand row stay null, which __fetchRelationshiprepBrandAsRepBrandWithBrand treats as an
   * error.
   */
  public fun __fetchRelationshipbrandAsBrandWithRegLinks(_connection: SQLiteConnection, _map: ArrayMap<String, BrandWithRegLinks?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipbrandAsBrandWithRegLinks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The 14 columns map in order to the BrandEntity constructor, with id at position 0.
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      // Keyed by brand id. Each brand found gets an empty list first, so that getValue in the
      // second pass always succeeds.
      val _regulatoryLinksMap: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _item_1: String
        _item_1 = _stmt.getText(0)
        if (!_regulatoryLinksMap.containsKey(_item_1)) {
          _regulatoryLinksMap.put(_item_1, mutableListOf())
        }
      }
      // The links are fetched between the two passes, so each brand's list is complete before
      // BrandWithRegLinks is built.
      _stmt.reset()
      // Fills the lists in place. That is why the nested fetch passes true to its chunking helper.
      __fetchRelationshipregulatoryLinkAsRegLinkEntity(_connection, _regulatoryLinksMap)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (_map.containsKey(_tmpKey)) {
          val _item_2: BrandWithRegLinks
          val _tmpBrand: BrandEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpNonProprietaryName: String?
          if (_stmt.isNull(2)) {
            _tmpNonProprietaryName = null
          } else {
            _tmpNonProprietaryName = _stmt.getText(2)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(3)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(3)
          }
          val _tmpRegTitle: String?
          if (_stmt.isNull(4)) {
            _tmpRegTitle = null
          } else {
            _tmpRegTitle = _stmt.getText(4)
          }
          val _tmpRegText: String?
          if (_stmt.isNull(5)) {
            _tmpRegText = null
          } else {
            _tmpRegText = _stmt.getText(5)
          }
          val _tmpBrandCompanyName: String?
          if (_stmt.isNull(6)) {
            _tmpBrandCompanyName = null
          } else {
            _tmpBrandCompanyName = _stmt.getText(6)
          }
          val _tmpBrandCompanyLogo: String?
          if (_stmt.isNull(7)) {
            _tmpBrandCompanyLogo = null
          } else {
            _tmpBrandCompanyLogo = _stmt.getText(7)
          }
          val _tmpPrimaryColor: String
          _tmpPrimaryColor = _stmt.getText(8)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(9)
          val _tmpHasPage: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(10).toInt()
          // hasPage and cardVisible use the same nonzero-is-true rule as the other integer flags.
          _tmpHasPage = _tmp != 0
          val _tmpCardVisible: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(11).toInt()
          _tmpCardVisible = _tmp_1 != 0
          val _tmpRegStatement: String?
          if (_stmt.isNull(12)) {
            _tmpRegStatement = null
          } else {
            _tmpRegStatement = _stmt.getText(12)
          }
          val _tmpRegStatementHtml: String?
          if (_stmt.isNull(13)) {
            _tmpRegStatementHtml = null
          } else {
            _tmpRegStatementHtml = _stmt.getText(13)
          }
          _tmpBrand = BrandEntity(_tmpId, _tmpName, _tmpNonProprietaryName, _tmpWebsite, _tmpRegTitle, _tmpRegText, _tmpBrandCompanyName, _tmpBrandCompanyLogo, _tmpPrimaryColor, _tmpSecondaryColor, _tmpHasPage, _tmpCardVisible, _tmpRegStatement, _tmpRegStatementHtml)
          val _tmpRegulatoryLinks: MutableList<RegLinkEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(0)
          // The list key is the brand id at position 0, matching the key the first pass stored.
          _tmpRegulatoryLinks = _regulatoryLinksMap.getValue(_tmpKey_1)
          _item_2 = BrandWithRegLinks(_tmpBrand, _tmpRegulatoryLinks)
          _map.put(_tmpKey, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns one RemoteCLMSessionWithPeople per session row whose id is in ids, with presenter and
   * participants attached. Ids with no session row add nothing, and duplicate ids do not duplicate
   * rows because IN matches each row once.
   */
  public override fun getSessionsByIds(ids: List<String>): List<RemoteCLMSessionWithPeople> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // SELECT * makes column positions unknown, so indexes are resolved by name below. With an
    // empty ids list the IN () clause matches no row, and the result is an empty list.
    _stringBuilder.append("SELECT * FROM remote_clm_sessions WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The flags request a read-only transaction, so the session rows and every nested lookup come
    // from one consistent read.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // getColumnIndexOrThrow fails fast if a required column is absent, instead of returning -1
        // the way the helpers' lookups do.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfPresenterId: Int = getColumnIndexOrThrow(_stmt, "presenterId")
        // The start and expiration times are each stored as three columns whose names carry a
        // start or expiration prefix, such as startepochSecond and starttimeZone.
        val _columnIndexOfStartEpochSecond: Int = getColumnIndexOrThrow(_stmt, "startepochSecond")
        val _columnIndexOfStartNanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt, "startnanosecondOfSecond")
        val _columnIndexOfStartTimeZone: Int = getColumnIndexOrThrow(_stmt, "starttimeZone")
        val _columnIndexOfExpirationEpochSecond: Int = getColumnIndexOrThrow(_stmt, "expirationepochSecond")
        val _columnIndexOfExpirationNanosecondOfSecond: Int =
            getColumnIndexOrThrow(_stmt, "expirationnanosecondOfSecond")
        val _columnIndexOfExpirationTimeZone: Int = getColumnIndexOrThrow(_stmt, "expirationtimeZone")
        // Presenter slots are keyed by presenterId, so several sessions with one presenter share
        // one entry and one lookup.
        val _presenterMap: ArrayMap<String, RepWithChannelAndCommonHCPs?> = ArrayMap()
        val _sessionParticipantMap: ArrayMap<String, MutableList<HcpWithChannel>> = ArrayMap()
        // First pass: collects the keys only. The session objects are built in the second pass,
        // after both relation maps are filled.
        while (_stmt.step()) {
          val _item_1: String
          _item_1 = _stmt.getText(_columnIndexOfPresenterId)
          _presenterMap.put(_item_1, null)
          val _item_2: String
          _item_2 = _stmt.getText(_columnIndexOfId)
          // The guard keeps the first empty list if an id somehow appears twice.
          if (!_sessionParticipantMap.containsKey(_item_2)) {
            _sessionParticipantMap.put(_item_2, mutableListOf())
          }
        }
        // Rewinds for the second pass. The bound ids stay attached to the statement.
        _stmt.reset()
        // Loads each presenter as a full rep graph: brands with links, group, countries, channel
        // and common HCPs.
        __fetchRelationshiprepsAsRepWithChannelAndCommonHCPs(_connection, _presenterMap)
        // Fills each session's participant list. A session with no participant rows keeps its
        // empty list.
        __fetchRelationshipsessionParticipantAsHcpEntity(_connection, _sessionParticipantMap)
        val _result: MutableList<RemoteCLMSessionWithPeople> = mutableListOf()
        // Second pass: one result item per row, in the order the query returns them.
        while (_stmt.step()) {
          val _item_3: RemoteCLMSessionWithPeople
          val _tmpSession: RemoteClmSessionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPin: String
          _tmpPin = _stmt.getText(_columnIndexOfPin)
          val _tmpPresenterId: String
          _tmpPresenterId = _stmt.getText(_columnIndexOfPresenterId)
          val _tmpStartTime: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(_columnIndexOfStartEpochSecond)
          val _tmpNanosecondOfSecond: Int
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStartNanosecondOfSecond).toInt()
          _tmpNanosecondOfSecond = _tmp
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfStartTimeZone)
          // Example: epoch seconds, a nanosecond part and a zone string from the three start
          // columns become one ZonedDateTimeEntity; the expiration time is built the same way
          // below.
          _tmpStartTime = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
          val _tmpExpirationTime: ZonedDateTimeEntity
          val _tmpEpochSecond_1: Long
          _tmpEpochSecond_1 = _stmt.getLong(_columnIndexOfExpirationEpochSecond)
          val _tmpNanosecondOfSecond_1: Int
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfExpirationNanosecondOfSecond).toInt()
          _tmpNanosecondOfSecond_1 = _tmp_1
          val _tmpTimeZone_1: String
          _tmpTimeZone_1 = _stmt.getText(_columnIndexOfExpirationTimeZone)
          _tmpExpirationTime =
              ZonedDateTimeEntity(_tmpEpochSecond_1, _tmpNanosecondOfSecond_1, _tmpTimeZone_1)
          _tmpSession = RemoteClmSessionEntity(_tmpId, _tmpPin, _tmpPresenterId, _tmpStartTime,
              _tmpExpirationTime)
          val _tmpPresenter: RepWithChannelAndCommonHCPs?
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfPresenterId)
          // The lookup uses the same presenterId column the first pass used as its key.
          _tmpPresenter = _presenterMap[_tmpKey]
          // A presenterId with no matching reps row leaves null. This throws an
          // IllegalStateException, and no partial list is returned.
          if (_tmpPresenter == null) {
            error("Relationship item 'presenter' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'presenterId' and entityColumn named 'id'.")
          }
          val _tmpParticipants: MutableList<HcpWithChannel>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // A list always exists for this id, because the first pass created one for every session
          // row.
          _tmpParticipants = _sessionParticipantMap.getValue(_tmpKey_1)
          _item_3 = RemoteCLMSessionWithPeople(_tmpSession, _tmpPresenter, _tmpParticipants)
          _result.add(_item_3)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every session whose id is not in ids, in one statement inside a write transaction. An
   * empty list gives NOT IN (), which is true for every row, so all sessions are deleted.
   */
  public override fun deleteSessionsNotIn(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The ids are bound as parameters, one per placeholder, never pasted into the SQL text.
    _stringBuilder.append("DELETE FROM remote_clm_sessions WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The flags request a writable transaction; no result is read back.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE, because the statement returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hands the whole list to the participant adapter inside one write transaction. The rows stored
   * here are what the participant fetch later joins through.
   */
  public override fun insertParticipants(participants: List<RemoteClmParticipantEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRemoteClmParticipantEntity.insert(_connection, participants)
  }

  /**
   * Inserts through the session adapter inside one write transaction and returns the list of row
   * ids it reports for the inserted entities.
   */
  public override fun insertSessions(sessions: List<RemoteClmSessionEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfRemoteClmSessionEntity.insertAndReturnIdsList(_connection, sessions)
    _result
  }

  /**
   * Passes the batch to the update adapter inside one write transaction and returns Unit.
   */
  public override fun updateSessions(sessions: List<RemoteClmSessionEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfRemoteClmSessionEntity.handleMultiple(_connection, sessions)
  }

  /**
   * Maps stored channelType text to Channel2.ChannelMode by exact, case-sensitive match. For
   * example, "CHAT" gives CHAT, while "chat" throws IllegalArgumentException naming the value.
   */
  public fun __ChannelMode_stringToEnum(_value: String): Channel2.ChannelMode {
    return when (_value) {
      "OFF" -> Channel2.ChannelMode.OFF
      "CHAT" -> Channel2.ChannelMode.CHAT
      "PING" -> Channel2.ChannelMode.PING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps stored roleCategory text to JobFunction. Only the nine exact names listed are accepted,
   * and any other text throws IllegalArgumentException naming it.
   */
  public fun __JobFunction_app_core_enums_JobFunction(_value: String): JobFunction {
    return when (_value) {
      "EDUCATORS" -> JobFunction.EDUCATORS
      "SERVICE" -> JobFunction.SERVICE
      "REIMBURSEMENT" -> JobFunction.REIMBURSEMENT
      "OPS_ADMIN" -> JobFunction.OPS_ADMIN
      "OTHER" -> JobFunction.OTHER
      "SALES" -> JobFunction.SALES
      "KEY_ACCOUNT_MANAGER" -> JobFunction.KEY_ACCOUNT_MANAGER
      "MEDICAL" -> JobFunction.MEDICAL
      "MARKETING" -> JobFunction.MARKETING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  public companion object {
    /**
     * Always returns an empty list.
     */
    public fun getEntityClasses(): List<KClass<*>> = emptyList()
  }
}
