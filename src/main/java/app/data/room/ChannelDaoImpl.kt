/*
 * Implements ChannelDao on a RoomDatabase: it writes channels and their hcp and rep junction rows
 * through statement adapters built once in init, and it reads channels back as ChannelWithMembers
 * graphs. Each read runs one query on channels and walks its rows once to gather keys for members,
 * reps and the last message. It then resets the statement, fills those key maps through private
 * fetch helpers, and walks the same rows again to assemble results. The helpers nest the same way:
 * reps pull brands, groups and countries, brands pull regulatory links, and messages pull authors,
 * shared contacts and content rows. Every overridden DAO method runs its work inside
 * performBlocking, so all queries of one read share a connection and a transaction.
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
import com.velmeria.engage.framework.core.data.model.Channel2.ChannelMode
import app.data.entity.ApprovedContentEntity
import app.data.entity.BrandEntity
import app.data.entity.BrandResourceContentEntity
import app.data.entity.BrandWithRegLinks
import app.data.entity.ChannelEntity
import app.data.entity.ChannelHcp
import app.data.entity.ChannelRep
import app.data.entity.ChannelWithMembers
import app.data.entity.ContentEnvelopeEntity
import app.data.entity.GroupEntity
import app.data.entity.HcpEntity
import app.data.entity.MessageEntity
import app.data.entity.MessageWithAuthorAndContent
import app.data.entity.RegLinkEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandWithBrand
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.RepWithGroupAndBrands
import app.data.entity.ZonedDateTimeEntity
import app.core.enums.ContactChannel
import app.core.enums.JobFunction
import app.core.enums.ResourceType
import kotlin.reflect.KClass

/**
 * Unchecked casts are silenced for the whole class. State is the database plus four adapters, all
 * assigned once in init and never reassigned, so each adapter is reused by every later write.
 */
@Suppress("unchecked_cast")
class ChannelDaoImpl(
  __db: RoomDatabase,
) : ChannelDao() {
  /**
   * The database passed to each performBlocking call. It supplies the connection that the adapters
   * and every prepared statement in this class run on.
   */
  private val __db: RoomDatabase

  /**
   * Used by insertChannel and insertChannelsGetIds. Its SQL uses INSERT OR REPLACE, so inserting a
   * channel whose key already exists overwrites that row instead of failing.
   */
  private val __insertAdapterOfChannelEntity: EntityInsertAdapter<ChannelEntity>

  /**
   * Writes one channel_hcps pair per entity. A conflicting pair is replaced rather than raising,
   * so calling it twice with the same pair does not throw.
   */
  private val __insertAdapterOfChannelHcp: EntityInsertAdapter<ChannelHcp>

  /**
   * Same pattern as the hcp junction adapter, for channel_reps pairs of channel id and rep id.
   */
  private val __insertAdapterOfChannelRep: EntityInsertAdapter<ChannelRep>

  /**
   * Used by updateChannelEntity and updateChannelEntities. It matches rows by id and rewrites all
   * ten stored columns of the channel.
   */
  private val __updateAdapterOfChannelEntity: EntityDeleteOrUpdateAdapter<ChannelEntity>

  /**
   * The constructor parameter has the same name as the field, so each assignment here needs the
   * explicit this. prefix to reach the field.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfChannelEntity = object : EntityInsertAdapter<ChannelEntity>() {
      // Ten columns in a fixed order. The bind positions below must follow this list exactly. The
      // created timestamp is spread over the last three columns: epochSecond, nanosecondOfSecond
      // and timeZone.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `channels` (`id`,`unreadCount`,`partial`,`partialEmail`,`lastMessageId`,`active`,`isTestChannel`,`epochSecond`,`nanosecondOfSecond`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields become SQL NULL and booleans become 1 or 0. For example, unreadCount null,
      // partial true and active false bind as NULL, 1 and 0 at positions 2, 3 and 6.
      override fun bind(statement: SQLiteStatement, entity: ChannelEntity) {
        statement.bindText(1, entity.id)
        val _tmpUnreadCount: Int? = entity.unreadCount
        if (_tmpUnreadCount == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpUnreadCount.toLong())
        }
        statement.bindLong(3, if (entity.partial) 1L else 0L)
        val _tmpPartialEmail: String? = entity.partialEmail
        if (_tmpPartialEmail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPartialEmail)
        }
        val _tmpLastMessageId: String? = entity.lastMessageId
        if (_tmpLastMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastMessageId)
        }
        statement.bindLong(6, if (entity.active) 1L else 0L)
        statement.bindLong(7, if (entity.isTestChannel) 1L else 0L)
        // The embedded timestamp has no single column. It is split into a long second count, a
        // nanosecond part widened to long, and the zone text, which the read paths later rebuild
        // into a ZonedDateTimeEntity.
        val _tmpTimestamp: ZonedDateTimeEntity = entity.created
        statement.bindLong(8, _tmpTimestamp.epochSecond)
        statement.bindLong(9, _tmpTimestamp.nanosecondOfSecond.toLong())
        statement.bindText(10, _tmpTimestamp.timeZone)
      }
    }
    this.__insertAdapterOfChannelHcp = object : EntityInsertAdapter<ChannelHcp>() {
      // Only the two ids are stored. The hcp row itself lives in the hcps table, and the read
      // helper joins to that table.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `channel_hcps` (`channelId`,`hcpId`) VALUES (?,?)"

      // Both ids are bound as text and neither may be null, because bindText takes the non-null
      // values straight from the entity.
      override fun bind(statement: SQLiteStatement, entity: ChannelHcp) {
        statement.bindText(1, entity.channelId)
        statement.bindText(2, entity.hcpId)
      }
    }
    this.__insertAdapterOfChannelRep = object : EntityInsertAdapter<ChannelRep>() {
      // The mirror of the hcp junction insert, for reps. The rep rows are read later through an
      // inner join on repId.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `channel_reps` (`channelId`,`repId`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: ChannelRep) {
        statement.bindText(1, entity.channelId)
        statement.bindText(2, entity.repId)
      }
    }
    this.__updateAdapterOfChannelEntity = object : EntityDeleteOrUpdateAdapter<ChannelEntity>() {
      // Eleven placeholders: ten SET values, in the same order as the insert, plus the id again
      // for the WHERE clause.
      override fun createQuery(): String = "UPDATE `channels` SET `id` = ?,`unreadCount` = ?,`partial` = ?,`partialEmail` = ?,`lastMessageId` = ?,`active` = ?,`isTestChannel` = ?,`epochSecond` = ?,`nanosecondOfSecond` = ?,`timeZone` = ? WHERE `id` = ?"

      // The binding for positions 1 to 10 repeats the insert adapter's binding exactly. Any column
      // added to the insert must also be added here, at the same position.
      override fun bind(statement: SQLiteStatement, entity: ChannelEntity) {
        statement.bindText(1, entity.id)
        val _tmpUnreadCount: Int? = entity.unreadCount
        if (_tmpUnreadCount == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpUnreadCount.toLong())
        }
        statement.bindLong(3, if (entity.partial) 1L else 0L)
        val _tmpPartialEmail: String? = entity.partialEmail
        if (_tmpPartialEmail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPartialEmail)
        }
        val _tmpLastMessageId: String? = entity.lastMessageId
        if (_tmpLastMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastMessageId)
        }
        statement.bindLong(6, if (entity.active) 1L else 0L)
        statement.bindLong(7, if (entity.isTestChannel) 1L else 0L)
        val _tmpTimestamp: ZonedDateTimeEntity = entity.created
        statement.bindLong(8, _tmpTimestamp.epochSecond)
        statement.bindLong(9, _tmpTimestamp.nanosecondOfSecond.toLong())
        statement.bindText(10, _tmpTimestamp.timeZone)
        // Position 11 selects the row by entity.id. Position 1 writes that same id back, so this
        // update can never change a channel's id. An entity with no matching row updates nothing
        // and raises no error.
        statement.bindText(11, entity.id)
      }
    }
  }

  /**
   * Returns every channel with its hcp members, its reps, and the last message built from
   * lastMessageId. Results are in the order SQLite returns the rows, because the query has no
   * ORDER BY.
   */
  public override fun getAllChannels(): List<ChannelWithMembers> {
    val _sql: String = "SELECT * FROM channels"
    // The flags run the block read-only inside a transaction. This lets the channel query and
    // every nested relation query see one consistent state of the database.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name from the SELECT * result. A missing column throws
        // here, before any row is read, instead of reading the wrong index later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfPartial: Int = getColumnIndexOrThrow(_stmt, "partial")
        val _columnIndexOfPartialEmail: Int = getColumnIndexOrThrow(_stmt, "partialEmail")
        val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfIsTestChannel: Int = getColumnIndexOrThrow(_stmt, "isTestChannel")
        val _columnIndexOfEpochSecond: Int = getColumnIndexOrThrow(_stmt, "epochSecond")
        val _columnIndexOfNanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt,
            "nanosecondOfSecond")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        // Members and reps are keyed by channel id, with one list per channel. The last-message
        // map is keyed by lastMessageId, so two channels pointing at the same message share a
        // single fetched object.
        val _collectionMembers: ArrayMap<String, MutableList<HcpEntity>> = ArrayMap()
        val _collectionReps: ArrayMap<String, MutableList<RepWithGroupAndBrands>> = ArrayMap()
        val _collectionLastMessage: ArrayMap<String, MessageWithAuthorAndContent?> = ArrayMap()
        // First pass collects the relation keys, second pass builds the rows
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey guard keeps an existing list if a channel id appears twice, so the
          // relation fetch fills one list per id.
          if (!_collectionMembers.containsKey(_tmpKey)) {
            _collectionMembers[_tmpKey] = mutableListOf()
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionReps.containsKey(_tmpKey_1)) {
            _collectionReps[_tmpKey_1] = mutableListOf()
          }
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfLastMessageId)
          }
          // A channel whose lastMessageId is NULL adds no key. Such a channel gets a null
          // lastMessage without any message query being run for it.
          if (_tmpKey_2 != null) {
            // The null is a placeholder. The message fetch replaces it when a messages row with
            // that id exists; otherwise it stays null.
            _collectionLastMessage[_tmpKey_2] = null
          }
        }
        // reset rewinds the statement so the second loop starts from the first row again. Without
        // it, step would return false at once and the result would be empty.
        _stmt.reset()
        // The three fetch helpers fill the maps in place. They must run between the two passes,
        // because the second pass reads their results by key.
        __fetchRelationshipchannelHcpsAsAppDataEntityHcpEntity(_connection, _collectionMembers)
        __fetchRelationshipchannelRepsAsAppDataEntityRepWithGroupAndBrands(_connection,
            _collectionReps)
        __fetchRelationshipmessagesAsAppDataEntityMessageWithAuthorAndContent(_connection,
            _collectionLastMessage)
        val _result: MutableList<ChannelWithMembers> = mutableListOf()
        // Second pass: every column is read again from the rewound statement and turned into
        // entity fields.
        while (_stmt.step()) {
          val _item: ChannelWithMembers
          val _tmpChannel: ChannelEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(_columnIndexOfUnreadCount)) {
            _tmpUnreadCount = null
          } else {
            _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
          }
          val _tmpPartial: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any non-zero value reads as true. For example, a
          // stored 2 becomes partial = true.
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
          val _tmpTimestamp: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          // The three timestamp columns are recombined. For example, epochSecond 1700000000,
          // nanosecondOfSecond 5 and a zone text rebuild the channel's created value.
          _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
          val _tmpNanosecondOfSecond: Int
          _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
          // Constructor order differs from column order: the timestamp comes before isTestChannel
          // here, while in the table isTestChannel comes first.
          _tmpChannel =
              ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpTimestamp,_tmpIsTestChannel)
          val _tmpMembersCollection: List<HcpEntity>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass put every channel id into both maps.
          // A channel with no junction rows gets an empty list.
          _tmpMembersCollection = _collectionMembers.getValue(_tmpKey_3)
          val _tmpRepsCollection: List<RepWithGroupAndBrands>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          _tmpRepsCollection = _collectionReps.getValue(_tmpKey_4)
          val _tmpLastMessage: MessageWithAuthorAndContent?
          val _tmpKey_5: String?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfLastMessageId)
          }
          if (_tmpKey_5 != null) {
            // If the referenced message row does not exist, the map still holds its placeholder
            // null, so lastMessage is null even though lastMessageId is set.
            _tmpLastMessage = _collectionLastMessage[_tmpKey_5]
          } else {
            _tmpLastMessage = null
          }
          _item =
              ChannelWithMembers(_tmpChannel,_tmpMembersCollection,_tmpRepsCollection,_tmpLastMessage)
          _result.add(_item)
        }
        // The list is built inside the block and returned as its value. The finally clause below
        // closes the statement whether or not any step threw.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass read as getAllChannels, filtered to one id. It returns null when no channel has
   * that id.
   */
  public override fun getChannelById(id: String): ChannelWithMembers? {
    val _sql: String = "SELECT * FROM channels WHERE id = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound once. SQLite keeps bound values across reset, so the second pass after
        // the reset below runs with the same filter.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfPartial: Int = getColumnIndexOrThrow(_stmt, "partial")
        val _columnIndexOfPartialEmail: Int = getColumnIndexOrThrow(_stmt, "partialEmail")
        val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfIsTestChannel: Int = getColumnIndexOrThrow(_stmt, "isTestChannel")
        val _columnIndexOfEpochSecond: Int = getColumnIndexOrThrow(_stmt, "epochSecond")
        val _columnIndexOfNanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt,
            "nanosecondOfSecond")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _collectionMembers: ArrayMap<String, MutableList<HcpEntity>> = ArrayMap()
        val _collectionReps: ArrayMap<String, MutableList<RepWithGroupAndBrands>> = ArrayMap()
        val _collectionLastMessage: ArrayMap<String, MessageWithAuthorAndContent?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionMembers.containsKey(_tmpKey)) {
            _collectionMembers[_tmpKey] = mutableListOf()
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionReps.containsKey(_tmpKey_1)) {
            _collectionReps[_tmpKey_1] = mutableListOf()
          }
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfLastMessageId)
          }
          if (_tmpKey_2 != null) {
            _collectionLastMessage[_tmpKey_2] = null
          }
        }
        // The rewind is needed for the same reason as in getAllChannels: the single step below
        // must land on the first matching row again.
        _stmt.reset()
        __fetchRelationshipchannelHcpsAsAppDataEntityHcpEntity(_connection, _collectionMembers)
        __fetchRelationshipchannelRepsAsAppDataEntityRepWithGroupAndBrands(_connection,
            _collectionReps)
        __fetchRelationshipmessagesAsAppDataEntityMessageWithAuthorAndContent(_connection,
            _collectionLastMessage)
        val _result: ChannelWithMembers?
        if (_stmt.step()) {
          val _tmpChannel: ChannelEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUnreadCount: Int?
          if (_stmt.isNull(_columnIndexOfUnreadCount)) {
            _tmpUnreadCount = null
          } else {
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
          val _tmpTimestamp: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
          val _tmpNanosecondOfSecond: Int
          _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
          _tmpChannel =
              ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpTimestamp,_tmpIsTestChannel)
          val _tmpMembersCollection: List<HcpEntity>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          _tmpMembersCollection = _collectionMembers.getValue(_tmpKey_3)
          val _tmpRepsCollection: List<RepWithGroupAndBrands>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          _tmpRepsCollection = _collectionReps.getValue(_tmpKey_4)
          val _tmpLastMessage: MessageWithAuthorAndContent?
          val _tmpKey_5: String?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfLastMessageId)
          }
          if (_tmpKey_5 != null) {
            _tmpLastMessage = _collectionLastMessage[_tmpKey_5]
          } else {
            _tmpLastMessage = null
          }
          _result =
              ChannelWithMembers(_tmpChannel,_tmpMembersCollection,_tmpRepsCollection,_tmpLastMessage)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single-row write in a transaction. It returns the row id SQLite assigns to the inserted or
   * replacing row.
   */
  public override fun insertChannel(channel: ChannelEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfChannelEntity.insertAndReturnId(_connection, channel)
    _result
  }

  /**
   * One junction pair in its own write transaction.
   */
  public override fun insertChannelHcpEntity(channelHCP: ChannelHcp): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChannelHcp.insert(_connection, channelHCP)
  }

  /**
   * Inserts the whole list inside one transaction. If one row throws, the pairs already written by
   * this call are rolled back along with it.
   */
  public override fun insertChannelHcps(channelHCP: List<ChannelHcp>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChannelHcp.insert(_connection, channelHCP)
  }

  /**
   * One rep junction pair in its own write transaction.
   */
  public override fun insertChannelRepEntity(channelRep: ChannelRep): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChannelRep.insert(_connection, channelRep)
  }

  /**
   * The list form of the rep junction insert, in one transaction like insertChannelHcps.
   */
  public override fun insertChannelReps(channelRep: List<ChannelRep>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChannelRep.insert(_connection, channelRep)
  }

  /**
   * Returns one row id per input channel, in the same order as the list, all written inside one
   * transaction.
   */
  public override fun insertChannelsGetIds(channels: List<ChannelEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfChannelEntity.insertAndReturnIdsList(_connection,
        channels)
    _result
  }

  /**
   * handle reports how many rows changed, but that count is dropped here. Callers cannot tell
   * whether the id matched a row.
   */
  public override fun updateChannelEntity(channel: ChannelEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfChannelEntity.handle(_connection, channel)
  }

  /**
   * Runs the update once per entity inside a single transaction. Entities whose id matches no row
   * are skipped without error.
   */
  public override fun updateChannelEntities(channels: List<ChannelEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfChannelEntity.handleMultiple(_connection, channels)
  }

  /**
   * Removes every member pair for the channel. The hcps rows themselves stay in place, and only
   * the links to this channel go.
   */
  override fun deleteHcpsForChannel(channelId: String): Unit {
    val _sql: String = "DELETE FROM channel_hcps WHERE channelId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelId)
        // step executes the delete. A channel with no pairs deletes nothing and does not raise.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every rep pair for the channel. The reps rows and their brands and countries are
   * untouched.
   */
  override fun deleteRepsForChannel(channelId: String): Unit {
    val _sql: String = "DELETE FROM channel_reps WHERE channelId  = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every channel whose id is not in the list. It touches only the channels table, not the
   * junction rows.
   */
  override fun deleteChannelsNotIn(channelIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM channels WHERE id NOT IN (")
    val _inputSize: Int = channelIds.size
    // One placeholder is added per id. For example, three ids produce "id NOT IN (?,?,?)". An
    // empty list produces "NOT IN ()", which SQLite treats as true for every row, so every channel
    // is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1 and follow the list order. Each id fills the next
        // position.
        for (_item: String in channelIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills, for each requested channel id, the list of hcps joined through channel_hcps. It fills
   * the lists it is given and adds no keys to the map.
   */
  private fun __fetchRelationshipchannelHcpsAsAppDataEntityHcpEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<HcpEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    // No keys means no query at all. This is what happens for getChannelById when nothing matched.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // 999 keeps each IN list within SQLite's long-standing default limit of 999 bound
      // parameters. The true flag marks map values as lists; the single-value helpers below pass
      // false.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipchannelHcpsAsAppDataEntityHcpEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The INNER JOIN drops junction rows whose hcpId has no hcps row. The trailing
    // _junction.channelId column tells which channel each row belongs to. An hcp linked to two
    // requested channels comes back twice, once for each channel.
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`channelId` FROM `channel_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`hcpId` = `hcps`.`id`) WHERE _junction.`channelId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Binding walks the key set in the same order the placeholders were counted. Position n holds
    // the n-th key.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.channelId
      val _itemKeyIndex: Int = 17
      // These are fixed positions in the SELECT list, 0 to 16 for the hcps columns, with the
      // junction key at 17. Reordering the SELECT means renumbering every index here.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfFirstName: Int = 1
      val _columnIndexOfLastName: Int = 2
      val _columnIndexOfDisplayName: Int = 3
      val _columnIndexOfRawDisplayName: Int = 4
      val _columnIndexOfCountryCode: Int = 5
      val _columnIndexOfIsPrescriber: Int = 6
      val _columnIndexOfVelmeriaId: Int = 7
      val _columnIndexOfDegree: Int = 8
      val _columnIndexOfSpecialty: Int = 9
      val _columnIndexOfTitle: Int = 10
      val _columnIndexOfIsContact: Int = 11
      val _columnIndexOfInvitePending: Int = 12
      val _columnIndexOfPhotoUrl: Int = 13
      val _columnIndexOfInvitedNotificationId: Int = 14
      val _columnIndexOfDeleted: Int = 15
      val _columnIndexOfCrmAccountId: Int = 16
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The lookup returns null only for a key outside this map. When called with one chunk,
        // only that chunk's lists receive rows.
        val _tmpRelation: MutableList<HcpEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: HcpEntity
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
          val _tmpIsPrescriber: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrescriber).toInt()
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
          val _tmpIsContact: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsContact).toInt()
          _tmpIsContact = _tmp_1 != 0
          val _tmpInvitePending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfInvitePending).toInt()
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
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(_columnIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(_columnIndexOfCrmAccountId)
          }
          _item_1 =
              HcpEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId)
          // Hcps are appended in the order the join returns them. That order is not fixed, because
          // the query has no ORDER BY.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves single hcps by their own id, for message senders, shared contacts and original
   * authors. Each key maps to one HcpEntity, or stays null if no row exists.
   */
  private fun __fetchRelationshipHcpEntityAsAppDataEntityHcpEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, HcpEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false tells the chunking helper that each value is a single nullable item, not a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipHcpEntityAsAppDataEntityHcpEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId` FROM `hcps` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name. If it were absent, getColumnIndex gives -1 and the method
      // returns with every value still null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfFirstName: Int = 1
      val _columnIndexOfLastName: Int = 2
      val _columnIndexOfDisplayName: Int = 3
      val _columnIndexOfRawDisplayName: Int = 4
      val _columnIndexOfCountryCode: Int = 5
      val _columnIndexOfIsPrescriber: Int = 6
      val _columnIndexOfVelmeriaId: Int = 7
      val _columnIndexOfDegree: Int = 8
      val _columnIndexOfSpecialty: Int = 9
      val _columnIndexOfTitle: Int = 10
      val _columnIndexOfIsContact: Int = 11
      val _columnIndexOfInvitePending: Int = 12
      val _columnIndexOfPhotoUrl: Int = 13
      val _columnIndexOfInvitedNotificationId: Int = 14
      val _columnIndexOfDeleted: Int = 15
      val _columnIndexOfCrmAccountId: Int = 16
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The values start out null, so a key's presence is checked rather than its value. A null
        // value here means "not fetched yet".
        if (_map.containsKey(_tmpKey)) {
          val _item_1: HcpEntity?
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
          val _tmpIsPrescriber: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrescriber).toInt()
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
          val _tmpIsContact: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsContact).toInt()
          _tmpIsContact = _tmp_1 != 0
          val _tmpInvitePending: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfInvitePending).toInt()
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
          val _tmpDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_3 != 0
          val _tmpCrmAccountId: String?
          if (_stmt.isNull(_columnIndexOfCrmAccountId)) {
            _tmpCrmAccountId = null
          } else {
            _tmpCrmAccountId = _stmt.getText(_columnIndexOfCrmAccountId)
          }
          _item_1 =
              HcpEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId)
          // The placeholder is replaced by the built entity. If the query returned the same id
          // twice, the later row would win.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * For each requested channel id, builds the list of reps linked through channel_reps, each with
   * its brands, group and countries. It uses the same two-pass pattern as the channel reads.
   */
  private fun __fetchRelationshipchannelRepsAsAppDataEntityRepWithGroupAndBrands(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<RepWithGroupAndBrands>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipchannelRepsAsAppDataEntityRepWithGroupAndBrands(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction key _junction.channelId is the 22nd selected column, at index 21, after the 21
    // reps columns. The inner join drops junction rows whose repId has no reps row.
    _stringBuilder.append("SELECT `reps`.`email` AS `email`,`reps`.`firstName` AS `firstName`,`reps`.`lastName` AS `lastName`,`reps`.`displayName` AS `displayName`,`reps`.`rawDisplayName` AS `rawDisplayName`,`reps`.`id` AS `id`,`reps`.`groupId` AS `groupId`,`reps`.`title` AS `title`,`reps`.`phone` AS `phone`,`reps`.`photoUrl` AS `photoUrl`,`reps`.`isContact` AS `isContact`,`reps`.`invitePending` AS `invitePending`,`reps`.`samplesAllowed` AS `samplesAllowed`,`reps`.`roleCategory` AS `roleCategory`,`reps`.`notes` AS `notes`,`reps`.`channelType` AS `channelType`,`reps`.`invitedNotificationId` AS `invitedNotificationId`,`reps`.`inactive` AS `inactive`,`reps`.`hcpInitiatedSchLink` AS `hcpInitiatedSchLink`,`reps`.`dbcLink` AS `dbcLink`,`reps`.`profileShareLink` AS `profileShareLink`,_junction.`channelId` FROM `channel_reps` AS _junction INNER JOIN `reps` ON (_junction.`repId` = `reps`.`id`) WHERE _junction.`channelId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.channelId
      val _itemKeyIndex: Int = 21
      // Fixed positions 0 to 20 follow the SELECT list above. For example, id sits at 5 and
      // groupId at 6.
      val _columnIndexOfEmail: Int = 0
      val _columnIndexOfFirstName: Int = 1
      val _columnIndexOfLastName: Int = 2
      val _columnIndexOfDisplayName: Int = 3
      val _columnIndexOfRawDisplayName: Int = 4
      val _columnIndexOfId: Int = 5
      val _columnIndexOfGroupId: Int = 6
      val _columnIndexOfTitle: Int = 7
      val _columnIndexOfPhone: Int = 8
      val _columnIndexOfPhotoUrl: Int = 9
      val _columnIndexOfIsContact: Int = 10
      val _columnIndexOfInvitePending: Int = 11
      val _columnIndexOfSamplesAllowed: Int = 12
      val _columnIndexOfRoleCategory: Int = 13
      val _columnIndexOfNotes: Int = 14
      val _columnIndexOfChannelType: Int = 15
      val _columnIndexOfInvitedNotificationId: Int = 16
      val _columnIndexOfInactive: Int = 17
      val _columnIndexOfHcpInitiatedSchLink: Int = 18
      val _columnIndexOfDbcLink: Int = 19
      val _columnIndexOfProfileShareLink: Int = 20
      // Brands and countries are keyed by rep id and the group by groupId. A rep that shows up for
      // several channels therefore has its nested rows fetched once.
      val _tmpBrandsCollection: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap()
      val _tmpGroupCollection: ArrayMap<String, GroupEntity?> = ArrayMap()
      val _tmpCountriesCollection: ArrayMap<String, MutableList<RepCountry>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        // The nested keys come from the rep's own id column, not from the junction channel id.
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_tmpBrandsCollection.containsKey(_tmpKey)) {
          _tmpBrandsCollection[_tmpKey] = mutableListOf()
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfGroupId)
        // groupId is read as non-null text. Each distinct group id gets one null placeholder for
        // the group fetch to replace.
        _tmpGroupCollection[_tmpKey_1] = null
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        if (!_tmpCountriesCollection.containsKey(_tmpKey_2)) {
          _tmpCountriesCollection[_tmpKey_2] = mutableListOf()
        }
      }
      // The statement is rewound so the second pass can rebuild the reps after the nested maps
      // have been filled.
      _stmt.reset()
      // The three nested fetches each fill only their own map, so their order does not affect the
      // result.
      __fetchRelationshiprepBrandsAsAppDataEntityRepBrandWithBrand(_connection, _tmpBrandsCollection)
      __fetchRelationshipGroupEntityAsAppDataEntityGroupEntity(_connection,
          _tmpGroupCollection)
      __fetchRelationshiprepCountriesAsAppDataEntityRepCountry(_connection, _tmpCountriesCollection)
      while (_stmt.step()) {
        val _tmpKey_3: String
        // In the second pass the row is routed by the junction channel id at index 21, which
        // chooses the channel list it joins.
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RepWithGroupAndBrands>? = _map[_tmpKey_3]
        if (_tmpRelation != null) {
          val _item: RepWithGroupAndBrands
          val _tmpRepEntity: RepEntity
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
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
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          val _tmpIsContact: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsContact).toInt()
          _tmpIsContact = _tmp != 0
          val _tmpInvitePending: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInvitePending).toInt()
          _tmpInvitePending = _tmp_1 != 0
          val _tmpSamplesAllowed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSamplesAllowed).toInt()
          _tmpSamplesAllowed = _tmp_2 != 0
          val _tmpRoleCategory: JobFunction
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfRoleCategory)
          // The stored role text must match a JobFunction name. Any other text throws
          // IllegalArgumentException and aborts the whole read.
          _tmpRoleCategory = parseRepRole(_tmp_3)
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpChannelType: ChannelMode
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfChannelType)
          // channelType is stored as the constant's name and must be OFF, CHAT or PING. Any other
          // value throws.
          _tmpChannelType = parseChannelMode(_tmp_4)
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_columnIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_columnIndexOfInvitedNotificationId)
          }
          val _tmpInactive: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfInactive).toInt()
          _tmpInactive = _tmp_5 != 0
          val _tmpHcpInitiatedSchLink: String?
          if (_stmt.isNull(_columnIndexOfHcpInitiatedSchLink)) {
            _tmpHcpInitiatedSchLink = null
          } else {
            _tmpHcpInitiatedSchLink = _stmt.getText(_columnIndexOfHcpInitiatedSchLink)
          }
          val _tmpDbcLink: String?
          if (_stmt.isNull(_columnIndexOfDbcLink)) {
            _tmpDbcLink = null
          } else {
            _tmpDbcLink = _stmt.getText(_columnIndexOfDbcLink)
          }
          val _tmpProfileShareLink: String?
          if (_stmt.isNull(_columnIndexOfProfileShareLink)) {
            _tmpProfileShareLink = null
          } else {
            _tmpProfileShareLink = _stmt.getText(_columnIndexOfProfileShareLink)
          }
          _tmpRepEntity =
              RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink)
          val _tmpBrandsCollection_1: List<RepBrandWithBrand>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          // Every RepWithGroupAndBrands built for the same rep id receives the same list object
          // from this map, not a separate copy.
          _tmpBrandsCollection_1 = _tmpBrandsCollection.getValue(_tmpKey_4)
          val _tmpGroupCollection_1: GroupEntity?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfGroupId)
          _tmpGroupCollection_1 = _tmpGroupCollection[_tmpKey_5]
          // A rep whose groupId has no groups row stops the read with an IllegalStateException
          // from error(). Partial results are never returned.
          if (_tmpGroupCollection_1 == null) {
            error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
          }
          val _tmpCountriesCollection_1: List<RepCountry>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfId)
          _tmpCountriesCollection_1 = _tmpCountriesCollection.getValue(_tmpKey_6)
          // The assembled rep is appended to the list for the channel the junction row names.
          _item = RepWithGroupAndBrands(_tmpRepEntity,_tmpBrandsCollection_1,_tmpGroupCollection_1,_tmpCountriesCollection_1)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves single reps by id for message senders, shared contacts and original authors. It
   * builds the same nested brands, group and countries as the junction version.
   */
  private fun __fetchRelationshiprepsAsAppDataEntityRepWithGroupAndBrands(_connection:
      SQLiteConnection, _map: ArrayMap<String, RepWithGroupAndBrands?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Single-value chunking, with the same 999 limit as the list helpers.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshiprepsAsAppDataEntityRepWithGroupAndBrands(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the id column were missing, the method would return and leave every requested rep as
      // null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfEmail: Int = 0
      val _columnIndexOfFirstName: Int = 1
      val _columnIndexOfLastName: Int = 2
      val _columnIndexOfDisplayName: Int = 3
      val _columnIndexOfRawDisplayName: Int = 4
      val _columnIndexOfId: Int = 5
      val _columnIndexOfGroupId: Int = 6
      val _columnIndexOfTitle: Int = 7
      val _columnIndexOfPhone: Int = 8
      val _columnIndexOfPhotoUrl: Int = 9
      val _columnIndexOfIsContact: Int = 10
      val _columnIndexOfInvitePending: Int = 11
      val _columnIndexOfSamplesAllowed: Int = 12
      val _columnIndexOfRoleCategory: Int = 13
      val _columnIndexOfNotes: Int = 14
      val _columnIndexOfChannelType: Int = 15
      val _columnIndexOfInvitedNotificationId: Int = 16
      val _columnIndexOfInactive: Int = 17
      val _columnIndexOfHcpInitiatedSchLink: Int = 18
      val _columnIndexOfDbcLink: Int = 19
      val _columnIndexOfProfileShareLink: Int = 20
      val _tmpBrandsCollection: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap()
      val _tmpGroupCollection: ArrayMap<String, GroupEntity?> = ArrayMap()
      val _tmpCountriesCollection: ArrayMap<String, MutableList<RepCountry>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_tmpBrandsCollection.containsKey(_tmpKey)) {
          _tmpBrandsCollection[_tmpKey] = mutableListOf()
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfGroupId)
        // Each distinct group id is fetched once, however many reps share it.
        _tmpGroupCollection[_tmpKey_1] = null
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        if (!_tmpCountriesCollection.containsKey(_tmpKey_2)) {
          _tmpCountriesCollection[_tmpKey_2] = mutableListOf()
        }
      }
      _stmt.reset()
      __fetchRelationshiprepBrandsAsAppDataEntityRepBrandWithBrand(_connection, _tmpBrandsCollection)
      __fetchRelationshipGroupEntityAsAppDataEntityGroupEntity(_connection,
          _tmpGroupCollection)
      __fetchRelationshiprepCountriesAsAppDataEntityRepCountry(_connection, _tmpCountriesCollection)
      while (_stmt.step()) {
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        // Rows are matched by key presence, because the values are still null placeholders at this
        // point.
        if (_map.containsKey(_tmpKey_3)) {
          val _item_1: RepWithGroupAndBrands?
          val _tmpRepEntity: RepEntity
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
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
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          val _tmpIsContact: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsContact).toInt()
          _tmpIsContact = _tmp != 0
          val _tmpInvitePending: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInvitePending).toInt()
          _tmpInvitePending = _tmp_1 != 0
          val _tmpSamplesAllowed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSamplesAllowed).toInt()
          _tmpSamplesAllowed = _tmp_2 != 0
          val _tmpRoleCategory: JobFunction
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfRoleCategory)
          _tmpRoleCategory = parseRepRole(_tmp_3)
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpChannelType: ChannelMode
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfChannelType)
          _tmpChannelType = parseChannelMode(_tmp_4)
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_columnIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_columnIndexOfInvitedNotificationId)
          }
          val _tmpInactive: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfInactive).toInt()
          _tmpInactive = _tmp_5 != 0
          val _tmpHcpInitiatedSchLink: String?
          if (_stmt.isNull(_columnIndexOfHcpInitiatedSchLink)) {
            _tmpHcpInitiatedSchLink = null
          } else {
            _tmpHcpInitiatedSchLink = _stmt.getText(_columnIndexOfHcpInitiatedSchLink)
          }
          val _tmpDbcLink: String?
          if (_stmt.isNull(_columnIndexOfDbcLink)) {
            _tmpDbcLink = null
          } else {
            _tmpDbcLink = _stmt.getText(_columnIndexOfDbcLink)
          }
          val _tmpProfileShareLink: String?
          if (_stmt.isNull(_columnIndexOfProfileShareLink)) {
            _tmpProfileShareLink = null
          } else {
            _tmpProfileShareLink = _stmt.getText(_columnIndexOfProfileShareLink)
          }
          _tmpRepEntity =
              RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink)
          val _tmpBrandsCollection_1: List<RepBrandWithBrand>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          _tmpBrandsCollection_1 = _tmpBrandsCollection.getValue(_tmpKey_4)
          val _tmpGroupCollection_1: GroupEntity?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfGroupId)
          _tmpGroupCollection_1 = _tmpGroupCollection[_tmpKey_5]
          // The same rule as the junction variant: a missing group aborts the read instead of
          // yielding a rep without a group.
          if (_tmpGroupCollection_1 == null) {
            error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
          }
          val _tmpCountriesCollection_1: List<RepCountry>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfId)
          _tmpCountriesCollection_1 = _tmpCountriesCollection.getValue(_tmpKey_6)
          _item_1 = RepWithGroupAndBrands(_tmpRepEntity,_tmpBrandsCollection_1,_tmpGroupCollection_1,_tmpCountriesCollection_1)
          // The placeholder for this rep id is replaced by the built object.
          _map[_tmpKey_3] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * For each rep id, lists its rep_brands rows together with the full brand each one points to.
   */
  private fun __fetchRelationshiprepBrandsAsAppDataEntityRepBrandWithBrand(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<RepBrandWithBrand>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprepBrandsAsAppDataEntityRepBrandWithBrand(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // sortOrder is read but not used for ordering. The list keeps the row order SQLite returns,
    // because the query has no ORDER BY.
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The rows are grouped by the repId column, found by name.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRepId: Int = 0
      val _columnIndexOfBrandId: Int = 1
      val _columnIndexOfSortOrder: Int = 2
      // Brand objects are keyed by brandId. A brand shared by several reps is fetched once and
      // then reused.
      val _tmpBrandCollection: ArrayMap<String, BrandWithRegLinks?> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfBrandId)
        _tmpBrandCollection[_tmpKey] = null
      }
      _stmt.reset()
      // Brands are fetched before the second pass, which needs each brand by its id.
      __fetchRelationshipBrandEntityAsAppDataEntityBrandWithRegLinks(_connection,
          _tmpBrandCollection)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A null list means the repId is outside this map or chunk, and that row is skipped.
        val _tmpRelation: MutableList<RepBrandWithBrand>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RepBrandWithBrand
          val _tmpRepBrand: RepBrand
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpSortOrder: Int
          // sortOrder is stored as an integer and narrowed to Int.
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmpRepBrand = RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder)
          val _tmpBrandCollection_1: BrandWithRegLinks?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfBrandId)
          _tmpBrandCollection_1 = _tmpBrandCollection[_tmpKey_1]
          // A rep_brands row that points at a missing brand throws IllegalStateException and
          // aborts the read.
          if (_tmpBrandCollection_1 == null) {
            error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
          }
          _item_1 = RepBrandWithBrand(_tmpRepBrand,_tmpBrandCollection_1)
          // Each RepBrandWithBrand pairs the junction row with the shared brand object.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves brands by id and attaches each brand's regulatory links. Unknown ids stay null, which
   * the caller above turns into an error.
   */
  private fun __fetchRelationshipBrandEntityAsAppDataEntityBrandWithRegLinks(_connection:
      SQLiteConnection, _map: ArrayMap<String, BrandWithRegLinks?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipBrandEntityAsAppDataEntityBrandWithRegLinks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Fourteen brand columns, read at fixed positions 0 to 13 below.
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfNonProprietaryName: Int = 2
      val _columnIndexOfWebsite: Int = 3
      val _columnIndexOfRegTitle: Int = 4
      val _columnIndexOfRegText: Int = 5
      val _columnIndexOfBrandCompanyName: Int = 6
      val _columnIndexOfBrandCompanyLogo: Int = 7
      val _columnIndexOfPrimaryColor: Int = 8
      val _columnIndexOfSecondaryColor: Int = 9
      val _columnIndexOfHasPage: Int = 10
      val _columnIndexOfCardVisible: Int = 11
      val _columnIndexOfRegStatement: Int = 12
      val _columnIndexOfRegStatementHtml: Int = 13
      // Link lists are keyed by brand id, and each requested brand starts with an empty list.
      val _tmpRegLinksCollection: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_tmpRegLinksCollection.containsKey(_tmpKey)) {
          _tmpRegLinksCollection[_tmpKey] = mutableListOf()
        }
      }
      _stmt.reset()
      // The links must be fetched before the second pass, which takes each brand's list with
      // getValue.
      __fetchRelationshipregulatoryLinksAsAppDataEntityRegLinkEntity(_connection, _tmpRegLinksCollection)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: BrandWithRegLinks?
          val _tmpBrand: BrandEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNonProprietaryName: String?
          if (_stmt.isNull(_columnIndexOfNonProprietaryName)) {
            _tmpNonProprietaryName = null
          } else {
            _tmpNonProprietaryName = _stmt.getText(_columnIndexOfNonProprietaryName)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpRegTitle: String?
          if (_stmt.isNull(_columnIndexOfRegTitle)) {
            _tmpRegTitle = null
          } else {
            _tmpRegTitle = _stmt.getText(_columnIndexOfRegTitle)
          }
          val _tmpRegText: String?
          if (_stmt.isNull(_columnIndexOfRegText)) {
            _tmpRegText = null
          } else {
            _tmpRegText = _stmt.getText(_columnIndexOfRegText)
          }
          val _tmpBrandCompanyName: String?
          if (_stmt.isNull(_columnIndexOfBrandCompanyName)) {
            _tmpBrandCompanyName = null
          } else {
            _tmpBrandCompanyName = _stmt.getText(_columnIndexOfBrandCompanyName)
          }
          val _tmpBrandCompanyLogo: String?
          if (_stmt.isNull(_columnIndexOfBrandCompanyLogo)) {
            _tmpBrandCompanyLogo = null
          } else {
            _tmpBrandCompanyLogo = _stmt.getText(_columnIndexOfBrandCompanyLogo)
          }
          val _tmpPrimaryColor: String
          // primaryColor and secondaryColor are read without a null check, so the mapping expects
          // both to be present.
          _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(_columnIndexOfSecondaryColor)
          val _tmpHasPage: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasPage).toInt()
          _tmpHasPage = _tmp != 0
          val _tmpCardVisible: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCardVisible).toInt()
          _tmpCardVisible = _tmp_1 != 0
          val _tmpRegStatement: String?
          if (_stmt.isNull(_columnIndexOfRegStatement)) {
            _tmpRegStatement = null
          } else {
            _tmpRegStatement = _stmt.getText(_columnIndexOfRegStatement)
          }
          val _tmpRegStatementHtml: String?
          if (_stmt.isNull(_columnIndexOfRegStatementHtml)) {
            _tmpRegStatementHtml = null
          } else {
            _tmpRegStatementHtml = _stmt.getText(_columnIndexOfRegStatementHtml)
          }
          _tmpBrand =
              BrandEntity(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml)
          val _tmpRegLinksCollection_1: List<RegLinkEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue always finds the key, because the first pass added every brand id returned by
          // the query.
          _tmpRegLinksCollection_1 = _tmpRegLinksCollection.getValue(_tmpKey_1)
          _item_1 = BrandWithRegLinks(_tmpBrand,_tmpRegLinksCollection_1)
          // The built brand replaces the null placeholder for its id.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Groups regulatory_links rows into per-brand lists.
   */
  private fun __fetchRelationshipregulatoryLinksAsAppDataEntityRegLinkEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<RegLinkEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipregulatoryLinksAsAppDataEntityRegLinkEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The query selects by brandId, so links for brands outside the key set are never read.
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Rows are grouped by the brandId column, found by name.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "brandId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfBrandId: Int = 0
      val _columnIndexOfLinkId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfUrl: Int = 3
      val _columnIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RegLinkEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RegLinkEntity
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpLinkId: String
          _tmpLinkId = _stmt.getText(_columnIndexOfLinkId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _item_1 = RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl)
          // id is set after construction, because it is not a constructor parameter of
          // RegLinkEntity.
          _item_1.id = _stmt.getLong(_columnIndexOfId).toInt()
          // Links are appended in row order for their brand.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves groups by id for rep objects. A group id with no row stays null.
   */
  private fun __fetchRelationshipGroupEntityAsAppDataEntityGroupEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, GroupEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipGroupEntityAsAppDataEntityGroupEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // An absent id column leaves every requested group null, which makes the rep helpers raise.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfPrimaryColor: Int = 2
      val _columnIndexOfSecondaryColor: Int = 3
      val _columnIndexOfPhotoUrl: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Matching is by key presence, with the same rule as the other single-value helpers.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GroupEntity?
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrimaryColor: String
          _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(_columnIndexOfSecondaryColor)
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          _item_1 =
              GroupEntity(_tmpGroupId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl)
          // The placeholder is replaced by the built group.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Groups rep_countries rows into per-rep lists of country codes.
   */
  private fun __fetchRelationshiprepCountriesAsAppDataEntityRepCountry(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<RepCountry>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprepCountriesAsAppDataEntityRepCountry(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Only repId and countryCode are read, at positions 0 and 1.
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRepId: Int = 0
      val _columnIndexOfCountryCode: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RepCountry>? = _map[_tmpKey]
        // Rows whose repId is outside the current map or chunk are skipped.
        if (_tmpRelation != null) {
          val _item_1: RepCountry
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          _item_1 = RepCountry(_tmpRepId,_tmpCountryCode)
          // Each country row is appended to its rep's list, in row order.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves messages by id into MessageWithAuthorAndContent. Each message carries its sender, its
   * shared contact, its original author, and three kinds of attached content.
   */
  private fun __fetchRelationshipmessagesAsAppDataEntityMessageWithAuthorAndContent(_connection:
      SQLiteConnection, _map: ArrayMap<String, MessageWithAuthorAndContent?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipmessagesAsAppDataEntityMessageWithAuthorAndContent(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Nineteen columns at fixed positions 0 to 18. index is backquoted because INDEX is an SQL
    // keyword.
    _stringBuilder.append("SELECT `id`,`channelId`,`index`,`body`,`senderRepId`,`senderHcpId`,`sharedContactHcpId`,`sharedContactRepId`,`nonce`,`external`,`isFailed`,`originalAuthorRepId`,`originalAuthorHcpId`,`brandResourceId`,`forwardedComment`,`type`,`epochSecond`,`nanosecondOfSecond`,`timeZone` FROM `messages` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the id column were missing, every requested message would stay null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfChannelId: Int = 1
      val _columnIndexOfIndex: Int = 2
      val _columnIndexOfBody: Int = 3
      val _columnIndexOfSenderRepId: Int = 4
      val _columnIndexOfSenderHcpId: Int = 5
      val _columnIndexOfSharedContactHcpId: Int = 6
      val _columnIndexOfSharedContactRepId: Int = 7
      val _columnIndexOfNonce: Int = 8
      val _columnIndexOfExternal: Int = 9
      val _columnIndexOfIsFailed: Int = 10
      val _columnIndexOfOriginalAuthorRepId: Int = 11
      val _columnIndexOfOriginalAuthorHcpId: Int = 12
      val _columnIndexOfBrandResourceId: Int = 13
      val _columnIndexOfForwardedComment: Int = 14
      val _columnIndexOfType: Int = 15
      val _columnIndexOfEpochSecond: Int = 16
      val _columnIndexOfNanosecondOfSecond: Int = 17
      val _columnIndexOfTimeZone: Int = 18
      // There are nine lookup maps. Approved content, content envelope and brand resource content
      // are keyed by message id. The six person maps are keyed by the nullable sender,
      // shared-contact and original-author ids.
      val _tmpApprovedContentCollection: ArrayMap<String, ApprovedContentEntity?> = ArrayMap()
      val _tmpSenderRepCollection: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
      val _tmpSenderHcpCollection: ArrayMap<String, HcpEntity?> = ArrayMap()
      val _tmpSharedContactHcpCollection: ArrayMap<String, HcpEntity?> = ArrayMap()
      val _tmpSharedContactRepCollection: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
      val _tmpOriginalAuthorRepCollection: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
      val _tmpOriginalAuthorHcpCollection: ArrayMap<String, HcpEntity?> = ArrayMap()
      val _tmpContentEnvelopeCollection: ArrayMap<String, ContentEnvelopeEntity?> = ArrayMap()
      val _tmpBrandResourceContentCollection: ArrayMap<String, BrandResourceContentEntity?> =
          ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        // Approved content is looked up by the message's own id, because that table is filtered on
        // messageId.
        _tmpApprovedContentCollection[_tmpKey] = null
        val _tmpKey_1: String?
        if (_stmt.isNull(_columnIndexOfSenderRepId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfSenderRepId)
        }
        // A NULL person id adds no key, so that person field of the message stays null.
        if (_tmpKey_1 != null) {
          _tmpSenderRepCollection[_tmpKey_1] = null
        }
        val _tmpKey_2: String?
        if (_stmt.isNull(_columnIndexOfSenderHcpId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfSenderHcpId)
        }
        if (_tmpKey_2 != null) {
          _tmpSenderHcpCollection[_tmpKey_2] = null
        }
        val _tmpKey_3: String?
        if (_stmt.isNull(_columnIndexOfSharedContactHcpId)) {
          _tmpKey_3 = null
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfSharedContactHcpId)
        }
        if (_tmpKey_3 != null) {
          _tmpSharedContactHcpCollection[_tmpKey_3] = null
        }
        val _tmpKey_4: String?
        if (_stmt.isNull(_columnIndexOfSharedContactRepId)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getText(_columnIndexOfSharedContactRepId)
        }
        if (_tmpKey_4 != null) {
          _tmpSharedContactRepCollection[_tmpKey_4] = null
        }
        val _tmpKey_5: String?
        if (_stmt.isNull(_columnIndexOfOriginalAuthorRepId)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.getText(_columnIndexOfOriginalAuthorRepId)
        }
        if (_tmpKey_5 != null) {
          _tmpOriginalAuthorRepCollection[_tmpKey_5] = null
        }
        val _tmpKey_6: String?
        if (_stmt.isNull(_columnIndexOfOriginalAuthorHcpId)) {
          _tmpKey_6 = null
        } else {
          _tmpKey_6 = _stmt.getText(_columnIndexOfOriginalAuthorHcpId)
        }
        if (_tmpKey_6 != null) {
          _tmpOriginalAuthorHcpCollection[_tmpKey_6] = null
        }
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_columnIndexOfId)
        // The content envelope and brand resource content are keyed by message id, like approved
        // content.
        _tmpContentEnvelopeCollection[_tmpKey_7] = null
        val _tmpKey_8: String
        _tmpKey_8 = _stmt.getText(_columnIndexOfId)
        _tmpBrandResourceContentCollection[_tmpKey_8] = null
      }
      // The statement is rewound so the second pass can assemble each message after its related
      // rows are fetched.
      _stmt.reset()
      // Each person fetch gets its own map. An hcp who is both sender and shared contact is
      // therefore queried twice, once for each map.
      __fetchRelationshipapprovedContentAsAppDataEntityApprovedContentEntity(_connection,
          _tmpApprovedContentCollection)
      // Rep lookups recurse into brands, groups and countries. A message whose rep has a missing
      // group or brand aborts the whole read.
      __fetchRelationshiprepsAsAppDataEntityRepWithGroupAndBrands(_connection,
          _tmpSenderRepCollection)
      __fetchRelationshipHcpEntityAsAppDataEntityHcpEntity(_connection, _tmpSenderHcpCollection)
      __fetchRelationshipHcpEntityAsAppDataEntityHcpEntity(_connection,
          _tmpSharedContactHcpCollection)
      __fetchRelationshiprepsAsAppDataEntityRepWithGroupAndBrands(_connection,
          _tmpSharedContactRepCollection)
      __fetchRelationshiprepsAsAppDataEntityRepWithGroupAndBrands(_connection,
          _tmpOriginalAuthorRepCollection)
      __fetchRelationshipHcpEntityAsAppDataEntityHcpEntity(_connection,
          _tmpOriginalAuthorHcpCollection)
      __fetchRelationshipcontentEnvelopeAsAppDataEntityContentEnvelopeEntity(_connection,
          _tmpContentEnvelopeCollection)
      __fetchRelationshipbrandResourceContentAsAppDataEntityBrandResourceContentEntity(_connection,
          _tmpBrandResourceContentCollection)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Messages are matched by key presence in the requested map.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: MessageWithAuthorAndContent?
          val _tmpMessage: MessageEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          val _tmpSenderRepId: String?
          if (_stmt.isNull(_columnIndexOfSenderRepId)) {
            _tmpSenderRepId = null
          } else {
            _tmpSenderRepId = _stmt.getText(_columnIndexOfSenderRepId)
          }
          val _tmpSenderHcpId: String?
          if (_stmt.isNull(_columnIndexOfSenderHcpId)) {
            _tmpSenderHcpId = null
          } else {
            _tmpSenderHcpId = _stmt.getText(_columnIndexOfSenderHcpId)
          }
          val _tmpSharedContactHcpId: String?
          if (_stmt.isNull(_columnIndexOfSharedContactHcpId)) {
            _tmpSharedContactHcpId = null
          } else {
            _tmpSharedContactHcpId = _stmt.getText(_columnIndexOfSharedContactHcpId)
          }
          val _tmpSharedContactRepId: String?
          if (_stmt.isNull(_columnIndexOfSharedContactRepId)) {
            _tmpSharedContactRepId = null
          } else {
            _tmpSharedContactRepId = _stmt.getText(_columnIndexOfSharedContactRepId)
          }
          val _tmpNonce: String?
          if (_stmt.isNull(_columnIndexOfNonce)) {
            _tmpNonce = null
          } else {
            _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          }
          val _tmpExternal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExternal).toInt()
          _tmpExternal = _tmp != 0
          val _tmpIsFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFailed).toInt()
          _tmpIsFailed = _tmp_1 != 0
          val _tmpOriginalAuthorRepId: String?
          if (_stmt.isNull(_columnIndexOfOriginalAuthorRepId)) {
            _tmpOriginalAuthorRepId = null
          } else {
            _tmpOriginalAuthorRepId = _stmt.getText(_columnIndexOfOriginalAuthorRepId)
          }
          val _tmpOriginalAuthorHcpId: String?
          if (_stmt.isNull(_columnIndexOfOriginalAuthorHcpId)) {
            _tmpOriginalAuthorHcpId = null
          } else {
            _tmpOriginalAuthorHcpId = _stmt.getText(_columnIndexOfOriginalAuthorHcpId)
          }
          val _tmpBrandResourceId: String?
          if (_stmt.isNull(_columnIndexOfBrandResourceId)) {
            _tmpBrandResourceId = null
          } else {
            _tmpBrandResourceId = _stmt.getText(_columnIndexOfBrandResourceId)
          }
          val _tmpForwardedComment: String?
          if (_stmt.isNull(_columnIndexOfForwardedComment)) {
            _tmpForwardedComment = null
          } else {
            _tmpForwardedComment = _stmt.getText(_columnIndexOfForwardedComment)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpTimestamp: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
          val _tmpNanosecondOfSecond: Int
          _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
          // The constructor takes the timestamp fourth, right after index, though its three
          // columns come last in the SELECT.
          _tmpMessage =
              MessageEntity(_tmpId,_tmpChannelId,_tmpIndex,_tmpTimestamp,_tmpBody,_tmpSenderRepId,_tmpSenderHcpId,_tmpSharedContactHcpId,_tmpSharedContactRepId,_tmpNonce,_tmpExternal,_tmpIsFailed,_tmpOriginalAuthorRepId,_tmpOriginalAuthorHcpId,_tmpBrandResourceId,_tmpForwardedComment,_tmpType)
          val _tmpApprovedContent: ApprovedContentEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // This is null when no approved_content row has this message id.
          _tmpApprovedContent = _tmpApprovedContentCollection[_tmpKey_1]
          val _tmpSenderRep: RepWithGroupAndBrands?
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfSenderRepId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfSenderRepId)
          }
          if (_tmpKey_2 != null) {
            // The sender rep is looked up only when senderRepId was present. A present id with no
            // reps row still yields null.
            _tmpSenderRep = _tmpSenderRepCollection[_tmpKey_2]
          } else {
            _tmpSenderRep = null
          }
          val _tmpSenderHcp: HcpEntity?
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfSenderHcpId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfSenderHcpId)
          }
          if (_tmpKey_3 != null) {
            _tmpSenderHcp = _tmpSenderHcpCollection[_tmpKey_3]
          } else {
            _tmpSenderHcp = null
          }
          val _tmpSharedContactHcp: HcpEntity?
          val _tmpKey_4: String?
          if (_stmt.isNull(_columnIndexOfSharedContactHcpId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getText(_columnIndexOfSharedContactHcpId)
          }
          if (_tmpKey_4 != null) {
            _tmpSharedContactHcp = _tmpSharedContactHcpCollection[_tmpKey_4]
          } else {
            _tmpSharedContactHcp = null
          }
          val _tmpSharedContactRep: RepWithGroupAndBrands?
          val _tmpKey_5: String?
          if (_stmt.isNull(_columnIndexOfSharedContactRepId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfSharedContactRepId)
          }
          if (_tmpKey_5 != null) {
            _tmpSharedContactRep = _tmpSharedContactRepCollection[_tmpKey_5]
          } else {
            _tmpSharedContactRep = null
          }
          val _tmpOriginalAuthorRep: RepWithGroupAndBrands?
          val _tmpKey_6: String?
          if (_stmt.isNull(_columnIndexOfOriginalAuthorRepId)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getText(_columnIndexOfOriginalAuthorRepId)
          }
          if (_tmpKey_6 != null) {
            _tmpOriginalAuthorRep = _tmpOriginalAuthorRepCollection[_tmpKey_6]
          } else {
            _tmpOriginalAuthorRep = null
          }
          val _tmpOriginalAuthorHcp: HcpEntity?
          val _tmpKey_7: String?
          if (_stmt.isNull(_columnIndexOfOriginalAuthorHcpId)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getText(_columnIndexOfOriginalAuthorHcpId)
          }
          if (_tmpKey_7 != null) {
            _tmpOriginalAuthorHcp = _tmpOriginalAuthorHcpCollection[_tmpKey_7]
          } else {
            _tmpOriginalAuthorHcp = null
          }
          val _tmpContentEnvelope: ContentEnvelopeEntity?
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          // Both content lookups use the message id, with the same null rule as approved content.
          _tmpContentEnvelope = _tmpContentEnvelopeCollection[_tmpKey_8]
          val _tmpBrandResourceContent: BrandResourceContentEntity?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpBrandResourceContent = _tmpBrandResourceContentCollection[_tmpKey_9]
          // Ten parts make up the result: the message row, then nine related objects, each of
          // which may be null.
          _item_1 =
              MessageWithAuthorAndContent(_tmpMessage,_tmpApprovedContent,_tmpSenderRep,_tmpSenderHcp,_tmpSharedContactHcp,_tmpSharedContactRep,_tmpOriginalAuthorRep,_tmpOriginalAuthorHcp,_tmpContentEnvelope,_tmpBrandResourceContent)
          // The placeholder is replaced for this message id, so the channel read receives the full
          // object.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads at most one approved_content object per message id. If several rows share a messageId,
   * the last row stepped replaces the earlier ones.
   */
  private fun __fetchRelationshipapprovedContentAsAppDataEntityApprovedContentEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, ApprovedContentEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipapprovedContentAsAppDataEntityApprovedContentEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Thirteen columns. messageId sits at position 0 and also serves as the grouping key.
    _stringBuilder.append("SELECT `messageId`,`id`,`contentId`,`message`,`header`,`footer`,`footerMap`,`linkImageUrl`,`linkUrl`,`linkBody`,`linkName`,`name`,`description` FROM `approved_content` WHERE `messageId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name. If it is absent, every value stays null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfMessageId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfContentId: Int = 2
      val _columnIndexOfMessage: Int = 3
      val _columnIndexOfHeader: Int = 4
      val _columnIndexOfFooter: Int = 5
      val _columnIndexOfFooterMap: Int = 6
      val _columnIndexOfLinkImageUrl: Int = 7
      val _columnIndexOfLinkUrl: Int = 8
      val _columnIndexOfLinkBody: Int = 9
      val _columnIndexOfLinkName: Int = 10
      val _columnIndexOfName: Int = 11
      val _columnIndexOfDescription: Int = 12
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for message ids outside this map or chunk are ignored.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ApprovedContentEntity?
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpHeader: String?
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfHeader)
          }
          val _tmpFooter: String?
          if (_stmt.isNull(_columnIndexOfFooter)) {
            _tmpFooter = null
          } else {
            _tmpFooter = _stmt.getText(_columnIndexOfFooter)
          }
          val _tmpFooterMap: String?
          if (_stmt.isNull(_columnIndexOfFooterMap)) {
            _tmpFooterMap = null
          } else {
            _tmpFooterMap = _stmt.getText(_columnIndexOfFooterMap)
          }
          val _tmpLinkImageUrl: String?
          if (_stmt.isNull(_columnIndexOfLinkImageUrl)) {
            _tmpLinkImageUrl = null
          } else {
            _tmpLinkImageUrl = _stmt.getText(_columnIndexOfLinkImageUrl)
          }
          val _tmpLinkUrl: String?
          if (_stmt.isNull(_columnIndexOfLinkUrl)) {
            _tmpLinkUrl = null
          } else {
            _tmpLinkUrl = _stmt.getText(_columnIndexOfLinkUrl)
          }
          val _tmpLinkBody: String?
          if (_stmt.isNull(_columnIndexOfLinkBody)) {
            _tmpLinkBody = null
          } else {
            _tmpLinkBody = _stmt.getText(_columnIndexOfLinkBody)
          }
          val _tmpLinkName: String?
          if (_stmt.isNull(_columnIndexOfLinkName)) {
            _tmpLinkName = null
          } else {
            _tmpLinkName = _stmt.getText(_columnIndexOfLinkName)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _item_1 =
              ApprovedContentEntity(_tmpMessageId,_tmpId,_tmpContentId,_tmpMessage,_tmpHeader,_tmpFooter,_tmpFooterMap,_tmpLinkImageUrl,_tmpLinkUrl,_tmpLinkBody,_tmpLinkName,_tmpName,_tmpDescription)
          // The last row read for a message id is the one kept.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads at most one brand_resource_content object per message id. The last row stepped wins when
   * ids repeat.
   */
  private fun __fetchRelationshipbrandResourceContentAsAppDataEntityBrandResourceContentEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, BrandResourceContentEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipbrandResourceContentAsAppDataEntityBrandResourceContentEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Twelve columns. resourceIcon and resourceType hold enum names that are parsed below.
    _stringBuilder.append("SELECT `messageId`,`resourceId`,`resourceTitle`,`resourceSubheader`,`resourceIcon`,`resourceType`,`resourceValue`,`brandId`,`brandName`,`brandNonProprietaryName`,`brandRegStatement`,`regLinkList` FROM `brand_resource_content` WHERE `messageId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfMessageId: Int = 0
      val _columnIndexOfResourceId: Int = 1
      val _columnIndexOfResourceTitle: Int = 2
      val _columnIndexOfResourceSubheader: Int = 3
      val _columnIndexOfResourceIcon: Int = 4
      val _columnIndexOfResourceType: Int = 5
      val _columnIndexOfResourceValue: Int = 6
      val _columnIndexOfBrandId: Int = 7
      val _columnIndexOfBrandName: Int = 8
      val _columnIndexOfBrandNonProprietaryName: Int = 9
      val _columnIndexOfBrandRegStatement: Int = 10
      val _columnIndexOfRegLinkList: Int = 11
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: BrandResourceContentEntity?
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpResourceId: String
          _tmpResourceId = _stmt.getText(_columnIndexOfResourceId)
          val _tmpResourceTitle: String
          _tmpResourceTitle = _stmt.getText(_columnIndexOfResourceTitle)
          val _tmpResourceSubheader: String?
          if (_stmt.isNull(_columnIndexOfResourceSubheader)) {
            _tmpResourceSubheader = null
          } else {
            _tmpResourceSubheader = _stmt.getText(_columnIndexOfResourceSubheader)
          }
          val _tmpResourceIcon: ResourceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfResourceIcon)
          // The resourceIcon column is parsed as ResourceType and the resourceType column as
          // ContactChannel. An unknown name in either column throws and aborts the read.
          _tmpResourceIcon = parseResourceType(_tmp)
          val _tmpResourceType: ContactChannel
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfResourceType)
          _tmpResourceType = parseContactChannel(_tmp_1)
          val _tmpResourceValue: String
          _tmpResourceValue = _stmt.getText(_columnIndexOfResourceValue)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpBrandName: String
          _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
          val _tmpBrandNonProprietaryName: String?
          if (_stmt.isNull(_columnIndexOfBrandNonProprietaryName)) {
            _tmpBrandNonProprietaryName = null
          } else {
            _tmpBrandNonProprietaryName = _stmt.getText(_columnIndexOfBrandNonProprietaryName)
          }
          val _tmpBrandRegStatement: String?
          if (_stmt.isNull(_columnIndexOfBrandRegStatement)) {
            _tmpBrandRegStatement = null
          } else {
            _tmpBrandRegStatement = _stmt.getText(_columnIndexOfBrandRegStatement)
          }
          val _tmpRegLinkList: String?
          if (_stmt.isNull(_columnIndexOfRegLinkList)) {
            _tmpRegLinkList = null
          } else {
            _tmpRegLinkList = _stmt.getText(_columnIndexOfRegLinkList)
          }
          _item_1 =
              BrandResourceContentEntity(_tmpMessageId,_tmpResourceId,_tmpResourceTitle,_tmpResourceSubheader,_tmpResourceIcon,_tmpResourceType,_tmpResourceValue,_tmpBrandId,_tmpBrandName,_tmpBrandNonProprietaryName,_tmpBrandRegStatement,_tmpRegLinkList)
          // The placeholder for the message id is replaced by the built object.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads one content_envelope per message id. Only the message id and the nullable fragments text
   * are read.
   */
  private fun __fetchRelationshipcontentEnvelopeAsAppDataEntityContentEnvelopeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, ContentEnvelopeEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcontentEnvelopeAsAppDataEntityContentEnvelopeEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Two columns: messageId at 0 and fragments at 1.
    _stringBuilder.append("SELECT `messageId`,`fragments` FROM `content_envelope` WHERE `messageId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfMessageId: Int = 0
      val _columnIndexOfFragments: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ContentEnvelopeEntity?
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpFragments: String?
          if (_stmt.isNull(_columnIndexOfFragments)) {
            _tmpFragments = null
          } else {
            // fragments may be NULL, and that null is kept in the entity.
            _tmpFragments = _stmt.getText(_columnIndexOfFragments)
          }
          _item_1 = ContentEnvelopeEntity(_tmpMessageId,_tmpFragments)
          // A later row with the same message id would overwrite this one.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive against the constant names. For example, "WEB" maps to
   * ResourceType.WEB, while "web" throws IllegalArgumentException.
   */
  private fun parseResourceType(_value: String): ResourceType = when (_value) {
    "ADVERSE_EVENT" -> ResourceType.ADVERSE_EVENT
    "INFORMATION" -> ResourceType.INFORMATION
    "WEB" -> ResourceType.WEB
    "FORM" -> ResourceType.FORM
    "EMAIL" -> ResourceType.EMAIL
    "PHONE" -> ResourceType.PHONE
    "PRODUCT_INFORMATION" -> ResourceType.PRODUCT_INFORMATION
    "BROCHURE" -> ResourceType.BROCHURE
    "DOCUMENT" -> ResourceType.DOCUMENT
    "WARNING" -> ResourceType.WARNING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only LINK, EMAIL and PHONE are accepted. Any other text throws, which ends the read in
   * progress.
   */
  private fun parseContactChannel(_value: String): ContactChannel = when (_value) {
    "LINK" -> ContactChannel.LINK
    "EMAIL" -> ContactChannel.EMAIL
    "PHONE" -> ContactChannel.PHONE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * channelType text must be exactly OFF, CHAT or PING. Anything else throws
   * IllegalArgumentException.
   */
  private fun parseChannelMode(_value: String): ChannelMode = when (_value) {
    "OFF" -> ChannelMode.OFF
    "CHAT" -> ChannelMode.CHAT
    "PING" -> ChannelMode.PING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Stored role names must match these constants exactly. A new JobFunction constant is not readable
   * until it is added here.
   */
  private fun parseRepRole(_value: String): JobFunction = when (_value) {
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

  /**
   * Reports the converter classes this DAO depends on. There are none, because enum columns are
   * handled by the private parsers above.
   */
  public companion object {
    /**
     * The list is empty: no converter classes are needed to build this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
