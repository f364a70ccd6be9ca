/*
 * Reads and writes office rows and their phone, hour and link tables through SQLite statements run
 * on the RoomDatabase given to the constructor. Writes pass lists of entities to one adapter per
 * entity type, and the "NotIn" deletes build an IN list with one bound placeholder per id. Reads
 * that return offices with phones and hours run their main query twice. The first pass gathers
 * office ids into maps, the relationship fetchers fill those maps with bulk IN queries, and after
 * a reset the second pass builds result objects from the same rows. getContactOffices adds one
 * more level: it resolves each link row's office through a fetcher that loads that office's phones
 * and hours in turn.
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
import app.data.entity.ContactOfficeEntity
import app.data.entity.ContactOfficeWithOffice
import app.data.entity.HcpOffice
import app.data.entity.MyOfficeEntity
import app.data.entity.OfficeEntity
import app.data.entity.OfficeHourEntity
import app.data.entity.OfficePhoneEntity
import app.data.entity.OfficeWithPhonesAndHours
import kotlin.reflect.KClass

/**
 * Every method runs its work through performBlocking on __db, passing read-only true for queries
 * and false for writes, with the transaction flag true in both cases. Because of this, the two
 * passes of a read and all rows of a batch write share one transaction.
 */
@Suppress("UNCHECKED_CAST")
public class OfficeDaoImpl(
  __db: RoomDatabase,
) : OfficeDao() {
  /**
   * List adapter for offices, used only by insertOffices; insertAndReturnIdsList gives one row id
   * per entity, in input order.
   */
  public val __insertAdapterOfOfficeEntity2: EntityInsertAdapter<OfficeEntity> =
      OfficeInsertAdapter()

  /**
   * Despite its name, this adapter is typed for MyOfficeEntity and is used only by
   * insertMyOffices.
   */
  public val __insertAdapterOfOfficeEntity: EntityInsertAdapter<MyOfficeEntity> =
      MyOfficeInsertAdapter()

  /**
   * A second OfficeEntity adapter, used by insertOffice for single writes; it is kept apart from
   * the list adapter used by insertOffices.
   */
  public val __upsertAdapterOfOfficeEntity2_1: EntityInsertAdapter<OfficeEntity> =
      OfficeUpsertAdapter()

  /**
   * Used only by insertContactOffices.
   */
  public val __insertAdapterOfContactOfficeEntity: EntityInsertAdapter<ContactOfficeEntity> =
      ContactOfficeInsertAdapter()

  /**
   * Used only by insertHcpOffices.
   */
  public val __insertAdapterOfHcpOffice: EntityInsertAdapter<HcpOffice> =
      HcpOfficeInsertAdapter()

  /**
   * Used only by insertOfficePhones.
   */
  public val __insertAdapterOfOfficePhoneEntity: EntityInsertAdapter<OfficePhoneEntity> =
      OfficePhoneInsertAdapter()

  /**
   * Used only by insertOfficeHours.
   */
  public val __insertAdapterOfOfficeHourEntity: EntityInsertAdapter<OfficeHourEntity> =
      OfficeHourInsertAdapter()

  /**
   * Used by updateOffices, where handleMultiple applies it to each entity in the list in turn.
   */
  public val __updateAdapterOfOfficeEntity2_1: EntityDeleteOrUpdateAdapter<OfficeEntity> =
      OfficeUpdateAdapter()

  /**
   * Every method reads this field; it is assigned once, in init, from the constructor parameter of
   * the same name.
   */
  public val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * The write runs inside a transaction, so an exception on any element rolls back the phones
   * already inserted by this call.
   */
  public override fun insertOfficePhones(officePhones: List<OfficePhoneEntity>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOfficePhoneEntity.insert(_connection, officePhones)
    }
  }

  /**
   * Same transactional batch insert as insertOfficePhones, applied to hour rows.
   */
  public override fun insertOfficeHours(officeHours: List<OfficeHourEntity>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOfficeHourEntity.insert(_connection, officeHours)
    }
  }

  /**
   * The returned ids follow the order of the input list, and an empty list yields an empty result.
   */
  public override fun insertOffices(offices: List<OfficeEntity>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOfficeEntity2.insertAndReturnIdsList(_connection, offices)
    }
  }

  /**
   * handleMultiple returns a count of changed rows, but it is discarded here, so callers cannot
   * tell whether any office matched.
   */
  public override fun updateOffices(offices: List<OfficeEntity>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfOfficeEntity2_1.handleMultiple(_connection, offices)
    }
  }

  /**
   * Writes one office through the upsert adapter field, not through the list adapter that
   * insertOffices uses.
   */
  public override fun insertOffice(office: OfficeEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfOfficeEntity2_1.insert(_connection, office)
    }
  }

  /**
   * Batch insert of my_offices link rows in one transaction.
   */
  public override fun insertMyOffices(myOffices: List<MyOfficeEntity>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOfficeEntity.insert(_connection, myOffices)
    }
  }

  /**
   * Batch insert of hcp_offices link rows in one transaction.
   */
  public override fun insertHcpOffices(offices: List<HcpOffice>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfHcpOffice.insert(_connection, offices)
    }
  }

  /**
   * Batch insert of contact_offices rows in one transaction.
   */
  public override fun insertContactOffices(offices: List<ContactOfficeEntity>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfContactOfficeEntity.insert(_connection, offices)
    }
  }

  /**
   * The SQL gets one placeholder per id, so ["a","b"] gives "NOT IN (?,?)". An empty list gives
   * "NOT IN ()", which SQLite treats as true for every row, so the whole table is cleared.
   */
  public override fun deleteOfficesNotIn(officeIds: List<String>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM offices WHERE id NOT IN (")
      appendPlaceholders(this, officeIds.size)
      append(")")
    }
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Bind indexes start at 1, so the first id goes to index 1 and the last to index
        // officeIds.size.
        officeIds.forEach { _item ->
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE, which returns no rows.
        _stmt.step()
      }
    }
  }

  /**
   * Same shape as deleteOfficesNotIn, but it matches my_offices by officeId, so only link rows are
   * removed and the offices rows remain.
   */
  public override fun deleteMyOfficesNotIn(officeIds: List<String>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM my_offices WHERE officeId NOT IN (")
      appendPlaceholders(this, officeIds.size)
      append(")")
    }
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        officeIds.forEach { _item ->
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Deletes every phone row of one office; an id with no phones deletes nothing.
   */
  public override fun deleteOfficePhones(officeId: String): Unit {
    val _sql: String = "DELETE FROM office_phones WHERE officeId = ?"
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, officeId)
        _stmt.step()
      }
    }
  }

  /**
   * Deletes every hour row of one office; an id with no hours deletes nothing.
   */
  public override fun deleteOfficeHours(officeId: String): Unit {
    val _sql: String = "DELETE FROM office_hours WHERE officeId = ?"
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, officeId)
        _stmt.step()
      }
    }
  }

  /**
   * The hcpId takes bind index 1 and the ids follow. For example, hcpId "h1" with ["a","b"] binds
   * 1="h1", 2="a", 3="b". Rows of other hcpIds are never touched.
   */
  public override fun deleteHcpOfficesNotIn(hcpId: String, officeIds: List<String>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM hcp_offices WHERE hcpId = ? AND officeId NOT IN (")
      appendPlaceholders(this, officeIds.size)
      append(")")
    }
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, hcpId)
        _argIndex++
        officeIds.forEach { _item ->
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Same shape as deleteOfficesNotIn, applied to contact_offices.
   */
  public override fun deleteContactOfficesNotIn(officeIds: List<String>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM contact_offices WHERE officeId NOT IN (")
      appendPlaceholders(this, officeIds.size)
      append(")")
    }
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        officeIds.forEach { _item ->
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * The join keeps only offices linked to hcpId and orders them by the link's sortOrder. An office
   * linked twice appears twice in the result, and both entries share the same phone and hour
   * lists.
   */
  public override fun getOfficesForHcp(hcpId: String): List<OfficeWithPhonesAndHours> {
    val _sql: String =
        "SELECT h.* FROM offices h JOIN hcp_offices c ON c.officeId=h.id AND c.hcpId = ? ORDER BY c.sortOrder ASC"
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, hcpId)
        // getColumnIndexOrThrow throws if the result lacks the named column, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        // Both maps are keyed by office id. Their lists start empty, so an office with no phones
        // or hours still maps to an empty list rather than being missing.
        val _collectionPhones: ArrayMap<String, MutableList<OfficePhoneEntity>> = ArrayMap()
        val _collectionHours: ArrayMap<String, MutableList<OfficeHourEntity>> = ArrayMap()
        // First pass collects the office keys so the related rows can be loaded in bulk
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionPhones.containsKey(_key)) {
            _collectionPhones.put(_key, mutableListOf())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionHours.containsKey(_key_1)) {
            _collectionHours.put(_key_1, mutableListOf())
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again; the bound
        // hcpId stays in place across the reset.
        _stmt.reset()
        // The fetchers add to the lists already stored in these maps, so the second pass sees them
        // filled without a second lookup.
        __fetchRelationshipofficePhonesAsOfficePhoneEntity(_connection, _collectionPhones)
        __fetchRelationshipofficeHoursAsOfficeHourEntity(_connection, _collectionHours)
        val _result: MutableList<OfficeWithPhonesAndHours> = mutableListOf()
        while (_stmt.step()) {
          val _tmpHome: OfficeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpTimezone: String
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          _tmpHome = OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone)
          val _tmpPhonesCollection: MutableList<OfficePhoneEntity>
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfId)
          // getValue cannot throw here, because the first pass stored a list for every id that the
          // second pass reads.
          _tmpPhonesCollection = _collectionPhones.getValue(_key_2)
          val _tmpFeeCollection: MutableList<OfficeHourEntity>
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfId)
          // Despite its name, this list holds the office's hour rows.
          _tmpFeeCollection = _collectionHours.getValue(_key_3)
          _result.add(OfficeWithPhonesAndHours(_tmpHome,_tmpPhonesCollection,_tmpFeeCollection))
        }
        _result
      }
    }
  }

  /**
   * Same two-pass load as getOfficesForHcp, with no bound arguments and ordering by
   * my_offices.sortOrder.
   */
  public override fun getMyOffices(): List<OfficeWithPhonesAndHours> {
    val _sql: String =
        "SELECT o.* FROM offices o JOIN my_offices m ON o.id = m.officeId ORDER BY m.sortOrder ASC"
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _collectionPhones: ArrayMap<String, MutableList<OfficePhoneEntity>> = ArrayMap()
        val _collectionHours: ArrayMap<String, MutableList<OfficeHourEntity>> = ArrayMap()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionPhones.containsKey(_key)) {
            _collectionPhones.put(_key, mutableListOf())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionHours.containsKey(_key_1)) {
            _collectionHours.put(_key_1, mutableListOf())
          }
        }
        // There are no bindings to keep, so reset only rewinds the statement.
        _stmt.reset()
        __fetchRelationshipofficePhonesAsOfficePhoneEntity(_connection, _collectionPhones)
        __fetchRelationshipofficeHoursAsOfficeHourEntity(_connection, _collectionHours)
        val _result: MutableList<OfficeWithPhonesAndHours> = mutableListOf()
        while (_stmt.step()) {
          val _tmpHome: OfficeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpTimezone: String
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          _tmpHome = OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone)
          val _tmpPhonesCollection: MutableList<OfficePhoneEntity>
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfId)
          _tmpPhonesCollection = _collectionPhones.getValue(_key_2)
          val _tmpFeeCollection: MutableList<OfficeHourEntity>
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfId)
          _tmpFeeCollection = _collectionHours.getValue(_key_3)
          _result.add(OfficeWithPhonesAndHours(_tmpHome,_tmpPhonesCollection,_tmpFeeCollection))
        }
        _result
      }
    }
  }

  /**
   * Returns every contact_offices row in sortOrder, each paired with its full office. The whole
   * read fails if any row points at an office id that has no offices row.
   */
  public override fun getContactOffices(): List<ContactOfficeWithOffice> {
    val _sql: String = "SELECT * FROM contact_offices ORDER BY sortOrder ASC"
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfContactCount: Int = getColumnIndexOrThrow(_stmt, "contactCount")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        // Values start as null placeholders that the fetcher replaces with loaded offices. A
        // repeated officeId collapses into one key, so the office is loaded once.
        val _collectionOffice: ArrayMap<String, OfficeWithPhonesAndHours?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfOfficeId)
          _collectionOffice.put(_key, null)
        }
        _stmt.reset()
        // After this call, each key maps either to its office or, if no offices row matched, still
        // to null.
        __fetchRelationshipofficesAsOfficeWithPhonesAndHours(_connection,
            _collectionOffice)
        val _result: MutableList<ContactOfficeWithOffice> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContactOfficeWithOffice
          val _tmpStatus: ContactOfficeEntity
          val _tmpContactCount: Int
          // Integer columns are read as Long and narrowed with toInt, so values outside the Int
          // range wrap around.
          _tmpContactCount = _stmt.getLong(_columnIndexOfContactCount).toInt()
          val _tmpOfficeId: String
          _tmpOfficeId = _stmt.getText(_columnIndexOfOfficeId)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmpStatus = ContactOfficeEntity(_tmpContactCount,_tmpOfficeId,_tmpSortOrder)
          val _tmpParent: OfficeWithPhonesAndHours?
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfOfficeId)
          _tmpParent = _collectionOffice.get(_key_1)
          // error throws IllegalStateException, which aborts the read transaction and returns no
          // partial list.
          if (_tmpParent == null) {
            error("Relationship item 'office' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'officeId' and entityColumn named 'id'.")
          }
          _item = ContactOfficeWithOffice(_tmpStatus,_tmpParent)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Looks up one office by id with its phones and hours, returning null when no row matches.
   */
  public override fun getOfficeById(officeId: String): OfficeWithPhonesAndHours? {
    val _sql: String = "SELECT * FROM offices WHERE id = ?"
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, officeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _collectionPhones: ArrayMap<String, MutableList<OfficePhoneEntity>> = ArrayMap()
        val _collectionHours: ArrayMap<String, MutableList<OfficeHourEntity>> = ArrayMap()
        // The first pass keys every returned row, even though only the first row is mapped below.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionPhones.containsKey(_key)) {
            _collectionPhones.put(_key, mutableListOf())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionHours.containsKey(_key_1)) {
            _collectionHours.put(_key_1, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipofficePhonesAsOfficePhoneEntity(_connection, _collectionPhones)
        __fetchRelationshipofficeHoursAsOfficeHourEntity(_connection, _collectionHours)
        val _result: OfficeWithPhonesAndHours?
        if (_stmt.step()) {
          val _tmpHome: OfficeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpTimezone: String
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          _tmpHome = OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone)
          val _tmpPhonesCollection: MutableList<OfficePhoneEntity>
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfId)
          _tmpPhonesCollection = _collectionPhones.getValue(_key_2)
          val _tmpFeeCollection: MutableList<OfficeHourEntity>
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfId)
          _tmpFeeCollection = _collectionHours.getValue(_key_3)
          _result = OfficeWithPhonesAndHours(_tmpHome,_tmpPhonesCollection,_tmpFeeCollection)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Appends the phone rows of every office id key in _map to that key's list. The lists must
   * already exist, and lists of ids with no phones stay empty.
   */
  public fun __fetchRelationshipofficePhonesAsOfficePhoneEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<OfficePhoneEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bound-argument limit
    if (_map.size > 999) {
      // For example, 2500 keys are split into chunks of 999, 999 and 502. True is passed because
      // each value is a list filled in place, so nothing needs copying back.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipofficePhonesAsOfficePhoneEntity(_connection, _tmpMap)
      }
      return
    }
    // With three keys this builds "WHERE `officeId` IN (?,?,?)".
    val _sql: String = buildString {
      append("SELECT `number`,`extension`,`label`,`officeId`,`id` FROM `office_phones` WHERE `officeId` IN (")
      val _inputSize: Int = _map.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in map iteration order; matching is done by value, so that order does not
    // affect the result.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 for a missing column. In that case the method returns with the
      // lists left untouched, and finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "officeId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order of the SELECT list built above.
      val _columnIndexOfNumber: Int = 0
      val _columnIndexOfExtension: Int = 1
      val _columnIndexOfLabel: Int = 2
      val _columnIndexOfOfficeId: Int = 3
      val _columnIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // This null check skips any row whose officeId is not one of the requested keys.
        val _tmpRelation: MutableList<OfficePhoneEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: OfficePhoneEntity
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpOfficeId: String
          _tmpOfficeId = _stmt.getText(_columnIndexOfOfficeId)
          _item_1 = OfficePhoneEntity(_tmpNumber,_tmpExtension,_tmpLabel,_tmpOfficeId)
          // id is not a constructor argument, so it is set on the entity after construction.
          _item_1.id = _stmt.getLong(_columnIndexOfId).toInt()
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Mirrors the phone fetcher for office_hours, filling each office id's list with its hour rows.
   */
  public fun __fetchRelationshipofficeHoursAsOfficeHourEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<OfficeHourEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Chunks of at most 999 keys are handed back to this method, in the same way as in the phone
    // fetcher.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipofficeHoursAsOfficeHourEntity(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `day`,`startTime`,`durationMins`,`officeId`,`id` FROM `office_hours` WHERE `officeId` IN (")
      val _inputSize: Int = _map.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing officeId column ends the fetch early, leaving every list empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "officeId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order of the SELECT list.
      val _columnIndexOfDay: Int = 0
      val _columnIndexOfStartTime: Int = 1
      val _columnIndexOfDurationMins: Int = 2
      val _columnIndexOfOfficeId: Int = 3
      val _columnIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<OfficeHourEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: OfficeHourEntity
          val _tmpDay: Int
          _tmpDay = _stmt.getLong(_columnIndexOfDay).toInt()
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          val _tmpDurationMins: Int
          _tmpDurationMins = _stmt.getLong(_columnIndexOfDurationMins).toInt()
          val _tmpOfficeId: String
          _tmpOfficeId = _stmt.getText(_columnIndexOfOfficeId)
          _item_1 = OfficeHourEntity(_tmpDay,_tmpStartTime,_tmpDurationMins,_tmpOfficeId)
          // officeHourId is not a constructor argument, so it is assigned after construction.
          _item_1.officeHourId = _stmt.getLong(_columnIndexOfId).toInt()
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null value in _map with the office whose id is its key, loading that office's
   * phones and hours with nested fetches. Keys with no offices row keep their null value.
   */
  public fun __fetchRelationshipofficesAsOfficeWithPhonesAndHours(_connection: SQLiteConnection, _map: ArrayMap<String, OfficeWithPhonesAndHours?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // False is passed because each value is a single office rather than a list, so the helper
      // copies each chunk's results back into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipofficesAsOfficeWithPhonesAndHours(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // The column order here sets the fixed indexes used below.
      append("SELECT `id`,`name`,`description`,`postalCode`,`countryCode`,`timezone` FROM `offices` WHERE `id` IN (")
      val _inputSize: Int = _map.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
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
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfPostalCode: Int = 3
      val _columnIndexOfCountryCode: Int = 4
      val _columnIndexOfTimezone: Int = 5
      // These nested maps are local to this chunk of office ids, and the phone and hour fetchers
      // fill them.
      val _collectionPhones: ArrayMap<String, MutableList<OfficePhoneEntity>> = ArrayMap()
      val _collectionHours: ArrayMap<String, MutableList<OfficeHourEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionPhones.containsKey(_key)) {
          _collectionPhones.put(_key, mutableListOf())
        }
        val _key_1: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionHours.containsKey(_key_1)) {
          _collectionHours.put(_key_1, mutableListOf())
        }
      }
      // reset rewinds the statement for the building pass while keeping every bound id.
      _stmt.reset()
      __fetchRelationshipofficePhonesAsOfficePhoneEntity(_connection, _collectionPhones)
      __fetchRelationshipofficeHoursAsOfficeHourEntity(_connection, _collectionHours)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for ids outside _map are skipped; this guard mirrors the null check in the list
        // fetchers.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: OfficeWithPhonesAndHours?
          val _tmpHome: OfficeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpTimezone: String
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          _tmpHome = OfficeEntity(_tmpId,_tmpName,_tmpDescription,_tmpPostalCode,_tmpCountryCode,_tmpTimezone)
          val _tmpPhonesCollection: MutableList<OfficePhoneEntity>
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfId)
          _tmpPhonesCollection = _collectionPhones.getValue(_key_2)
          val _tmpFeeCollection: MutableList<OfficeHourEntity>
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfId)
          _tmpFeeCollection = _collectionHours.getValue(_key_3)
          _item_1 = OfficeWithPhonesAndHours(_tmpHome,_tmpPhonesCollection,_tmpFeeCollection)
          // put overwrites the null placeholder. An id with no matching row is never reached, so
          // its value stays null, which getContactOffices then rejects.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This DAO needs no custom type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
