/*
 * Reads and writes meeting rows through a Room database, turning each meeting row into a
 * MeetingWithRep that carries its rep along with the rep's group, country codes and brands, each
 * brand with its regulatory links. Every load reads the rows of one statement twice. The first
 * pass gathers the distinct foreign keys into an ArrayMap. The statement is then reset, a private
 * fetch method fills the map with the related objects, and a second pass builds the results by
 * lookup. The fetch methods chain the same way: reps lead to rep brands, groups and countries, and
 * rep brands lead to brands and then regulatory links. Writes go through the insert and update
 * adapters, or through deletes built with one placeholder per id.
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
import app.data.entity.BrandEntity
import app.data.entity.BrandWithRegLinks
import app.data.entity.GroupEntity
import app.data.entity.MeetingEntity
import app.data.entity.MeetingWithRep
import app.data.entity.RegLinkEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandWithBrand
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.RepWithGroupAndBrands
import app.data.entity.ZonedDateTimeEntity
import app.core.enums.JobFunction
import kotlin.reflect.KClass

/**
 * Implements MeetingDao on one RoomDatabase. Every public method hands its work to
 * performBlocking, which supplies the SQLiteConnection that the private fetch helpers then share
 * for the nested relation queries.
 */
public class MeetingDaoImpl(
  __db: RoomDatabase,
) : MeetingDao() {
  /**
   * Database every operation runs against; it is set once in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Writes new MeetingEntity rows; only insertMeetings uses it.
   */
  private val __insertAdapterOfMeetingEntity: EntityInsertAdapter<MeetingEntity>

  /**
   * Applies changes to existing MeetingEntity rows; only updateMeetings uses it.
   */
  private val __updateAdapterOfMeetingEntity: EntityDeleteOrUpdateAdapter<MeetingEntity>
  /**
   * The constructor parameter shares the field's name, so the assignment must go through this to
   * reach the field.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMeetingEntity = MeetingInsertAdapter()
    this.__updateAdapterOfMeetingEntity = MeetingUpdateAdapter()
  }

  /**
   * Returns every meeting row with its rep attached, in the order SQLite yields the rows. An empty
   * table gives an empty list and runs no relation queries, because fetchReps returns at once on
   * an empty map.
   */
  public override fun loadAllMeetings(): List<MeetingWithRep> {
    val _sql: String = "SELECT * FROM meetings"
    // The second argument marks the work read-only and the third wraps it in a transaction, so the
    // meeting query and all nested rep queries run on the same connection within one transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow fails at once if SELECT * no longer yields a column the mapping
        // needs, instead of reading a wrong index later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRepId: Int = getColumnIndexOrThrow(_stmt, "repId")
        val _columnIndexOfAttendeeId: Int = getColumnIndexOrThrow(_stmt, "attendeeId")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // The start time is stored flattened into three columns whose names prefix the field names
        // with start; the second pass rebuilds it into a ZonedDateTimeEntity.
        val _columnIndexOfStart_epochSecond: Int = getColumnIndexOrThrow(_stmt,
            "startepochSecond")
        val _columnIndexOfStart_nanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt,
            "startnanosecondOfSecond")
        val _columnIndexOfStart_timeZone: Int = getColumnIndexOrThrow(_stmt, "starttimeZone")
        // Keys are the distinct rep ids seen in the result, and values start as null until
        // fetchReps fills them. Example: rows with repId r1, r1 and null give the single key r1,
        // so that rep is queried once and the same object is shared by both meetings.
        val _repMap_1: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
        // The first pass reads only repId to collect keys; no meeting is built yet.
        while (_stmt.step()) {
          val _tmpRepId: String?
          if (_stmt.isNull(_columnIndexOfRepId)) {
            _tmpRepId = null
          } else {
            _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          }
          // A meeting without a rep adds no key, so it never causes a rep query.
          if (_tmpRepId != null) {
            _repMap_1.put(_tmpRepId, null)
          }
        }
        // Rewinds the statement so the second loop walks the same rows again; without it step
        // would return false at once and the result would be empty.
        _stmt.reset()
        // Fills each key whose rep row exists; an id with no matching reps row keeps its null
        // value.
        fetchReps(_connection, _repMap_1)
        val _result: MutableList<MeetingWithRep> = mutableListOf()
        while (_stmt.step()) {
          val _item: MeetingEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRepId_1: String?
          if (_stmt.isNull(_columnIndexOfRepId)) {
            _tmpRepId_1 = null
          } else {
            _tmpRepId_1 = _stmt.getText(_columnIndexOfRepId)
          }
          // attendeeId and password are read with no null check, matching their non-null types.
          val _tmpAttendeeId: String
          _tmpAttendeeId = _stmt.getText(_columnIndexOfAttendeeId)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpStart: ZonedDateTimeEntity
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfStart_epochSecond)
          val _tmp_1: Int
          // nanosecondOfSecond is read as a Long and narrowed with toInt, which keeps the value
          // unchanged only within Int range.
          _tmp_1 = _stmt.getLong(_columnIndexOfStart_nanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfStart_timeZone)
          _tmpStart = ZonedDateTimeEntity(_tmp, _tmp_1, _tmpTimeZone)
          // The constructor order differs from the column order: start is passed third, before
          // attendeeId and password.
          _item = MeetingEntity(_tmpId,_tmpRepId_1,_tmpStart,_tmpAttendeeId,_tmpPassword,_tmpTitle)
          val _tmpRel: MeetingWithRep
          // repId is read a third time to get the relation key; it always equals _tmpRepId_1.
          val _tmpRepOrGroup: String?
          _tmpRepOrGroup = if (_stmt.isNull(_columnIndexOfRepId)) null else _stmt.getText(_columnIndexOfRepId)
          val _tmpRepOrGroup_1: RepWithGroupAndBrands?
          val _tmpKey_1: String? = _tmpRepOrGroup
          if (_tmpKey_1 != null) {
            // This can still yield null when the rep id has no row in reps, so a meeting that has
            // a repId may still get a MeetingWithRep with a null rep.
            _tmpRepOrGroup_1 = _repMap_1.get(_tmpKey_1)
          } else {
            _tmpRepOrGroup_1 = null
          }
          _tmpRel = MeetingWithRep(_item,_tmpRepOrGroup_1)
          _result.add(_tmpRel)
        }
        // This is the value of the lambda and so of performBlocking; the finally block closes the
        // statement before the list is returned.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass mapping as loadAllMeetings, limited to the given ids. Ids with no
   * meeting row are simply absent from the result. A duplicated id still matches its row once,
   * because IN tests membership.
   */
  public override fun loadMeetingsByIds(meetingIds: List<String>): List<MeetingWithRep> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // appendPlaceholders adds one ? per id, so for three ids the SQL ends in IN (?,?,?).
    _stringBuilder.append("SELECT * FROM meetings WHERE id IN (")
    val _inputSize: Int = meetingIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the first id binds at index 1.
        var _argIndex: Int = 1
        for (_item: String in meetingIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRepId: Int = getColumnIndexOrThrow(_stmt, "repId")
        val _columnIndexOfAttendeeId: Int = getColumnIndexOrThrow(_stmt, "attendeeId")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfStart_epochSecond: Int = getColumnIndexOrThrow(_stmt,
            "startepochSecond")
        val _columnIndexOfStart_nanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt,
            "startnanosecondOfSecond")
        val _columnIndexOfStart_timeZone: Int = getColumnIndexOrThrow(_stmt, "starttimeZone")
        val _repMap_1: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpRepId: String?
          if (_stmt.isNull(_columnIndexOfRepId)) {
            _tmpRepId = null
          } else {
            _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          }
          if (_tmpRepId != null) {
            _repMap_1.put(_tmpRepId, null)
          }
        }
        // reset rewinds the statement but keeps the bound ids, so the second pass returns the same
        // rows as the first.
        _stmt.reset()
        fetchReps(_connection, _repMap_1)
        val _result: MutableList<MeetingWithRep> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MeetingEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRepId_1: String?
          if (_stmt.isNull(_columnIndexOfRepId)) {
            _tmpRepId_1 = null
          } else {
            _tmpRepId_1 = _stmt.getText(_columnIndexOfRepId)
          }
          val _tmpAttendeeId: String
          _tmpAttendeeId = _stmt.getText(_columnIndexOfAttendeeId)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpStart: ZonedDateTimeEntity
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfStart_epochSecond)
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStart_nanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfStart_timeZone)
          _tmpStart = ZonedDateTimeEntity(_tmp, _tmp_1, _tmpTimeZone)
          _item_1 = MeetingEntity(_tmpId,_tmpRepId_1,_tmpStart,_tmpAttendeeId,_tmpPassword,_tmpTitle)
          val _tmpRel: MeetingWithRep
          val _tmpRepOrGroup: String?
          _tmpRepOrGroup = if (_stmt.isNull(_columnIndexOfRepId)) null else _stmt.getText(_columnIndexOfRepId)
          val _tmpRepOrGroup_1: RepWithGroupAndBrands?
          val _tmpKey_1: String? = _tmpRepOrGroup
          if (_tmpKey_1 != null) {
            _tmpRepOrGroup_1 = _repMap_1.get(_tmpKey_1)
          } else {
            _tmpRepOrGroup_1 = null
          }
          _tmpRel = MeetingWithRep(_item_1,_tmpRepOrGroup_1)
          _result.add(_tmpRel)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every meeting whose id is not in meetingIds, keeping only the listed meetings that
   * exist. With an empty list the clause becomes NOT IN (), which SQLite treats as true for every
   * row, so all meetings are deleted.
   */
  public override fun deleteMeetingsNotIn(meetingIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM meetings WHERE id NOT IN (")
    val _inputSize: Int = meetingIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // false marks this as a write; it still runs inside a transaction.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in meetingIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE; its boolean result is discarded and the number of
        // removed rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes meetings absent from meetingIds whose start is earlier than startOfDay; unlisted
   * meetings at or after startOfDay stay. Example: with ids [a] and startOfDay 1000, a meeting b
   * at 999 is deleted and one at 1000 is kept.
   */
  public override fun deleteMeetingsNotInBefore(meetingIds: List<String>,
      startOfDay: Long) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM meetings WHERE id NOT IN (")
    val _inputSize: Int = meetingIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The bound is compared only with the startepochSecond column; the nanosecond and time-zone
    // columns play no part.
    _stringBuilder.append(") AND startepochSecond < ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in meetingIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The time bound follows all id placeholders. With three ids those take indexes 1 to 3,
        // and startOfDay binds at 4.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, startOfDay)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts all meetings in one transaction through the insert adapter and returns the row id it
   * reports for each entity, in list order.
   */
  public override fun insertMeetings(meetings: List<MeetingEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMeetingEntity.insertAndReturnIdsList(_connection, meetings)
  }

  /**
   * Updates each meeting in one transaction through the update adapter. The trailing Unit makes
   * the lambda, and so performBlocking, return Unit instead of the adapter's result.
   */
  public override fun updateMeetings(meetings: List<MeetingEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfMeetingEntity.handleMultiple(_connection, meetings)
    Unit
  }

  /**
   * Fills each brand id's list with the regulatory_links rows that reference it. Each list must
   * already be in the map, because rows whose key has no list are skipped. A brand with no links
   * keeps its empty list.
   */
  private fun fetchRegulatoryLinks(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RegLinkEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map means there are no parent rows, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit
    if (_map.size > 999) {
      // true tells the chunking helper that the map values are collections rather than single
      // items.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRegulatoryLinks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (")
    // There is one placeholder per key, so at most 999 after the size check above.
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "brandId")
      // If brandId is missing from the result, nothing is added and every list stays as it was.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes mirror the order of the SELECT list above; reordering that list means
      // changing these to match.
      val _columnIndexOfBrandId: Int = 0
      val _columnIndexOfLinkId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfUrl: Int = 3
      val _columnIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<RegLinkEntity>? = _map[_tmpKey]
        if (_collection != null) {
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
          // id is not a constructor argument, so it is assigned after construction, narrowed from
          // Long with toInt.
          _item_1.id = _stmt.getLong(_columnIndexOfId).toInt()
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each rep id's list with its rep_brands rows, each joined to its brand. The rows are read
   * twice: first to collect brand ids for fetchBrands, then to build the RepBrandWithBrand values.
   */
  private fun fetchRepBrands(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepBrandWithBrand>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRepBrands(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRepId: Int = 0
      val _columnIndexOfBrandId: Int = 1
      val _columnIndexOfSortOrder: Int = 2
      // Holds the brand ids from every row in this batch, deduplicated by the map; values start
      // null until fetchBrands fills them.
      val _mapBrand: ArrayMap<String, BrandWithRegLinks?> = ArrayMap()
      while (_stmt.step()) {
        _mapBrand.put(_stmt.getText(_columnIndexOfBrandId), null)
      }
      // Rewinds so the rows can be read again after the brand query, which runs on the same
      // connection.
      _stmt.reset()
      fetchBrands(_connection, _mapBrand)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<RepBrandWithBrand>? = _map[_tmpKey]
        if (_collection != null) {
          val _item_1: RepBrandWithBrand
          val _tmpRepBrand: RepBrand
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmpRepBrand = RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder)
          val _tmpBrandWithRegLinks: BrandWithRegLinks?
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfBrandId)
          _tmpBrandWithRegLinks = _mapBrand[_tmpKey_1]
          // A rep_brands row whose brand id has no brands row aborts the whole load with an
          // IllegalStateException from error, because the brand is not nullable here.
          if (_tmpBrandWithRegLinks == null) {
            error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
          }
          _item_1 = RepBrandWithBrand(_tmpRepBrand,_tmpBrandWithRegLinks)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null value with the groups row of that id. An id with no row stays null, and
   * fetchReps then turns that into an error.
   */
  private fun fetchGroups(_connection: SQLiteConnection,
      _map: ArrayMap<String, GroupEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false means one group per key, not a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchGroups(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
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
      val _columnIndexOfPrimaryColor: Int = 2
      val _columnIndexOfSecondaryColor: Int = 3
      val _columnIndexOfPhotoUrl: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // containsKey is needed because values start as null, so a plain get could not tell a
        // wanted key from an absent one.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GroupEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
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
          _item_1 = GroupEntity(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl)
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends one RepCountry per rep_countries row to its rep id's list; a rep with no rows keeps
   * its empty list.
   */
  private fun fetchRepCountries(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepCountry>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRepCountries(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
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
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _collection: MutableList<RepCountry>? = _map[_tmpKey]
        if (_collection != null) {
          val _item_1: RepCountry
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          _item_1 = RepCountry(_tmpRepId,_tmpCountryCode)
          _collection.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds a RepWithGroupAndBrands for each requested rep id in three stages. It collects each
   * row's id and group id, runs the brand, group and country queries with those keys, then walks
   * the rows again to assemble each rep. An id with no reps row keeps its null value.
   */
  private fun fetchReps(_connection: SQLiteConnection,
      _map: ArrayMap<String, RepWithGroupAndBrands?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchReps(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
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
      // The brand and country maps are seeded below with an empty list per rep id, and the group
      // map with null per group id.
      val _mapRepBrand: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap()
      val _mapGroup: ArrayMap<String, GroupEntity?> = ArrayMap()
      val _mapCountry: ArrayMap<String, MutableList<RepCountry>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpRepBrandKey: String = _stmt.getText(_columnIndexOfId)
        // Seeding an empty list, even for a rep with no brand rows, ensures the getValue lookup in
        // the second pass finds the key instead of throwing NoSuchElementException.
        if (!_mapRepBrand.containsKey(_tmpRepBrandKey)) {
          _mapRepBrand.put(_tmpRepBrandKey, mutableListOf())
        }
        // Several reps in one group add a single key, so each group is fetched once.
        _mapGroup.put(_stmt.getText(_columnIndexOfGroupId), null)
        val _tmpCountryKey: String = _stmt.getText(_columnIndexOfId)
        if (!_mapCountry.containsKey(_tmpCountryKey)) {
          _mapCountry.put(_tmpCountryKey, mutableListOf())
        }
      }
      // Rewinds before the nested queries so the assembly loop can read the rep rows again.
      _stmt.reset()
      // Each of the three fetches fills only its own map, and all finish before the second pass
      // reads them.
      fetchRepBrands(_connection, _mapRepBrand)
      fetchGroups(_connection, _mapGroup)
      fetchRepCountries(_connection, _mapCountry)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRep: RepEntity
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
          // Booleans are stored as integers: any nonzero value reads as true and 0 as false, for
          // example 1 gives true.
          _tmpIsContact = _stmt.getLong(_columnIndexOfIsContact).toInt() != 0
          val _tmpInvitePending: Boolean
          _tmpInvitePending = _stmt.getLong(_columnIndexOfInvitePending).toInt() != 0
          val _tmpSamplesAllowed: Boolean
          _tmpSamplesAllowed = _stmt.getLong(_columnIndexOfSamplesAllowed).toInt() != 0
          val _tmpRoleCategory: JobFunction
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRoleCategory)
          // The roleCategory text must match a JobFunction name exactly; any other text throws and
          // fails the whole load.
          _tmpRoleCategory = parseRepRole(_tmp)
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpChannelType: ChannelMode
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChannelType)
          _tmpChannelType = parseChannelType(_tmp_1)
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_columnIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_columnIndexOfInvitedNotificationId)
          }
          val _tmpInactive: Boolean
          _tmpInactive = _stmt.getLong(_columnIndexOfInactive).toInt() != 0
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
          _tmpRep = RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink)
          val _tmpRepBrandsCollection: MutableList<RepBrandWithBrand>
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass seeded this rep id.
          _tmpRepBrandsCollection = _mapRepBrand.getValue(_tmpKey_1)
          val _tmpGroup: GroupEntity
          val _tmpGroupItem: GroupEntity?
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfGroupId)
          _tmpGroupItem = _mapGroup[_tmpKey_2]
          // Unlike a missing rep, a missing group is not tolerated: the rep's groupId must exist
          // in groups or the whole load fails with an IllegalStateException.
          if (_tmpGroupItem == null) {
            error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
          }
          _tmpGroup = _tmpGroupItem
          val _tmpCountriesCollection: MutableList<RepCountry>
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          _tmpCountriesCollection = _mapCountry.getValue(_tmpKey_3)
          // Overwrites the null placeholder, so the caller's map carries the result rather than a
          // return value.
          _map[_tmpKey] = RepWithGroupAndBrands(_tmpRep,_tmpRepBrandsCollection,_tmpGroup,_tmpCountriesCollection)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps stored channel text to ChannelMode by exact, case-sensitive match. For example, CHAT
   * gives ChannelMode.CHAT, while chat throws an IllegalArgumentException.
   */
  private fun parseChannelType(_value: String): ChannelMode {
    when (_value) {
      "PING" -> return ChannelMode.PING
      "CHAT" -> return ChannelMode.CHAT
      "OFF" -> return ChannelMode.OFF
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Maps stored role text to one of nine JobFunction values by exact name. Unknown text throws an
   * IllegalArgumentException, which reaches the caller through fetchReps.
   */
  private fun parseRepRole(_value: String): JobFunction {
    when (_value) {
      "OTHER" -> return JobFunction.OTHER
      "SALES" -> return JobFunction.SALES
      "REIMBURSEMENT" -> return JobFunction.REIMBURSEMENT
      "MEDICAL" -> return JobFunction.MEDICAL
      "OPS_ADMIN" -> return JobFunction.OPS_ADMIN
      "EDUCATORS" -> return JobFunction.EDUCATORS
      "SERVICE" -> return JobFunction.SERVICE
      "KEY_ACCOUNT_MANAGER" -> return JobFunction.KEY_ACCOUNT_MANAGER
      "MARKETING" -> return JobFunction.MARKETING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Replaces each null value with the brand of that id plus its regulatory links. It first
   * collects brand ids into _mapRegLinks, runs fetchRegulatoryLinks, then builds BrandWithRegLinks
   * on a second pass. An id with no brands row stays null, and fetchRepBrands reports that as an
   * error.
   */
  private fun fetchBrands(_connection: SQLiteConnection,
      _map: ArrayMap<String, BrandWithRegLinks?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchBrands(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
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
      // Holds one empty list per brand id, so a brand with no links ends with an empty list and
      // getValue below always finds its key.
      val _mapRegLinks: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpRegLinksKey: String = _stmt.getText(_columnIndexOfId)
        if (!_mapRegLinks.containsKey(_tmpRegLinksKey)) {
          _mapRegLinks.put(_tmpRegLinksKey, mutableListOf())
        }
      }
      // Rewinds before the link query so the brand rows can be read again.
      _stmt.reset()
      fetchRegulatoryLinks(_connection, _mapRegLinks)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: BrandWithRegLinks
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
          _tmpPrimaryColor = _stmt.getText(_columnIndexOfPrimaryColor)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(_columnIndexOfSecondaryColor)
          val _tmpHasPage: Boolean
          _tmpHasPage = _stmt.getLong(_columnIndexOfHasPage).toInt() != 0
          val _tmpCardVisible: Boolean
          _tmpCardVisible = _stmt.getLong(_columnIndexOfCardVisible).toInt() != 0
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
          _tmpBrand = BrandEntity(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml)
          val _tmpRegLinksCollection: MutableList<RegLinkEntity>
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          _tmpRegLinksCollection = _mapRegLinks.getValue(_tmpKey_1)
          _item_1 = BrandWithRegLinks(_tmpBrand,_tmpRegLinksCollection)
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  companion object {
    /**
     * Returns an empty list of KClass values; nothing else in this class reads it.
     */
    public fun getEmptyTypes(): List<KClass<*>> = emptyList()
  }
}
