/*
 * Reads a channel's newest messages from SQLite together with their linked records, and also
 * trims, inserts and updates message rows. loadRecentMessages steps its query twice. The first
 * pass gathers message ids and author or contact ids into ArrayMaps holding null or empty
 * placeholders. The private load helpers then fill those maps with batched IN queries, and the
 * second pass builds MessageWithAuthorAndContent objects from the filled maps. The helpers nest:
 * loadReps calls loadRepBrands, loadGroups and loadRepCountries, loadRepBrands calls loadBrands,
 * and loadBrands calls loadRegulatoryLinks, all on the connection passed down from the public
 * method's performBlocking call.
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
import app.core.enums.ContactChannel
import app.core.enums.JobFunction
import app.core.enums.ResourceType
import app.data.entity.ApprovedContentEntity
import app.data.entity.BrandEntity
import app.data.entity.BrandResourceContentEntity
import app.data.entity.BrandWithRegLinks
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
import com.velmeria.engage.framework.core.data.model.Channel2
import kotlin.reflect.KClass

/**
 * Concrete MessageDao. Every read that involves related rows follows the same order of steps:
 * collect keys, reset the statement, fill the maps through helpers that share the caller's
 * connection, then step the statement again. Each helper prepares and closes its own statement, so
 * nested helpers never disturb the outer statement's position.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class MessageDaoImpl(
  __db: RoomDatabase,
) : MessageDao() {
  /**
   * Source of connections for every public method through performBlocking. The private loaders
   * never touch it and only use the connection they are handed.
   */
  private val __db: RoomDatabase

  /**
   * Writes MessageEntity rows for insertMessage and insertMessages. The SQL it runs is defined by
   * MessageInsertAdapter.
   */
  private val __insertAdapterOfMessageEntity: EntityInsertAdapter<MessageEntity>

  /**
   * Applies MessageEntity updates for updateMessage and updateMessages. The SQL it runs is defined
   * by MessageUpdateAdapter.
   */
  private val __updateAdapterOfMessageEntity: EntityDeleteOrUpdateAdapter<MessageEntity>
  init {
    this.__db = __db
    // Both adapters are created once per DAO instance and reused for every call.
    this.__insertAdapterOfMessageEntity = MessageInsertAdapter()
    this.__updateAdapterOfMessageEntity = MessageUpdateAdapter()
  }

  /**
   * Fills _map, keyed by message id, with the approved_content row whose messageId equals the key.
   * Keys with no such row keep their null value. Callers must pre-seed the keys they want, because
   * only keys already present are ever written.
   */
  private fun loadApprovedContent(_connection: SQLiteConnection,
      _map: ArrayMap<String, ApprovedContentEntity?>) {
    // An empty map returns before any statement is prepared, which also avoids building an IN list
    // with zero placeholders.
    if (_map.isEmpty()) {
      return
    }
    // SQLite's long-standing default cap on bound parameters is 999, so a larger map goes to
    // recursiveFetchArrayMap, which calls this method back with smaller sub-maps. With 1500 keys,
    // no single statement binds all 1500. The false flag marks a map whose values are single
    // entities; the list-valued loaders further down pass true.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadApprovedContent(_connection, _tmpMap)
      }
      return
    }
    // The IN list gets one placeholder per key: three keys produce messageId IN (?,?,?). The loop
    // below binds the keys in the map's iteration order, so placeholder n receives the nth key.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `messageId`,`id`,`contentId`,`message`,`header`,`footer`,`footerMap`,`linkImageUrl`,`linkUrl`,`linkBody`,`linkName`,`name`,`description` FROM `approved_content` WHERE `messageId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, so binding begins at 1 and ends at _map.size.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 when the result has no column of that name. The method then
      // returns early with every value still null, and the finally block below still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the order of names in the SELECT text above. Adding, removing or
      // reordering a column there means renumbering here and in the constructor call.
      val _cursorIndexOfMessageId: Int = 0
      val _cursorIndexOfId: Int = 1
      val _cursorIndexOfContentId: Int = 2
      val _cursorIndexOfMessage: Int = 3
      val _cursorIndexOfHeader: Int = 4
      val _cursorIndexOfFooter: Int = 5
      val _cursorIndexOfFooterMap: Int = 6
      val _cursorIndexOfLinkImageUrl: Int = 7
      val _cursorIndexOfLinkUrl: Int = 8
      val _cursorIndexOfLinkBody: Int = 9
      val _cursorIndexOfLinkName: Int = 10
      val _cursorIndexOfName: Int = 11
      val _cursorIndexOfDescription: Int = 12
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows are mapped only for keys the caller asked about. If two approved_content rows share
        // a messageId, put replaces the first, so the last row stepped wins.
        if (_map.containsKey(_tmpKey)) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_cursorIndexOfContentId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_cursorIndexOfMessage)
          // Nullable columns are checked with isNull before getText. Columns typed String, such as
          // messageId, id, contentId and message, are read directly and must hold text.
          val _tmpHeader: String?
          if (_stmt.isNull(_cursorIndexOfHeader)) {
            _tmpHeader = null
          } else {
            _tmpHeader = _stmt.getText(_cursorIndexOfHeader)
          }
          val _tmpFooter: String?
          if (_stmt.isNull(_cursorIndexOfFooter)) {
            _tmpFooter = null
          } else {
            _tmpFooter = _stmt.getText(_cursorIndexOfFooter)
          }
          val _tmpFooterMap: String?
          if (_stmt.isNull(_cursorIndexOfFooterMap)) {
            _tmpFooterMap = null
          } else {
            _tmpFooterMap = _stmt.getText(_cursorIndexOfFooterMap)
          }
          val _tmpLinkImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfLinkImageUrl)) {
            _tmpLinkImageUrl = null
          } else {
            _tmpLinkImageUrl = _stmt.getText(_cursorIndexOfLinkImageUrl)
          }
          val _tmpLinkUrl: String?
          if (_stmt.isNull(_cursorIndexOfLinkUrl)) {
            _tmpLinkUrl = null
          } else {
            _tmpLinkUrl = _stmt.getText(_cursorIndexOfLinkUrl)
          }
          val _tmpLinkBody: String?
          if (_stmt.isNull(_cursorIndexOfLinkBody)) {
            _tmpLinkBody = null
          } else {
            _tmpLinkBody = _stmt.getText(_cursorIndexOfLinkBody)
          }
          val _tmpLinkName: String?
          if (_stmt.isNull(_cursorIndexOfLinkName)) {
            _tmpLinkName = null
          } else {
            _tmpLinkName = _stmt.getText(_cursorIndexOfLinkName)
          }
          val _tmpName: String?
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _item_1: ApprovedContentEntity = ApprovedContentEntity(_tmpMessageId,_tmpId,_tmpContentId,_tmpMessage,_tmpHeader,_tmpFooter,_tmpFooterMap,_tmpLinkImageUrl,_tmpLinkUrl,_tmpLinkBody,_tmpLinkName,_tmpName,_tmpDescription)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return, on normal completion and
      // when a column read or constructor throws.
      _stmt.close()
    }
  }

  /**
   * Same contract as loadApprovedContent, for brand_resource_content rows keyed by messageId.
   * Existing keys receive the matching row, unmatched keys stay null, and a repeated messageId
   * keeps the last row stepped.
   */
  private fun loadBrandResources(_connection: SQLiteConnection,
      _map: ArrayMap<String, BrandResourceContentEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadBrandResources(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `messageId`,`resourceId`,`resourceTitle`,`resourceSubheader`,`resourceIcon`,`resourceType`,`resourceValue`,`brandId`,`brandName`,`brandNonProprietaryName`,`brandRegStatement`,`regLinkList` FROM `brand_resource_content` WHERE `messageId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfMessageId: Int = 0
      val _cursorIndexOfResourceId: Int = 1
      val _cursorIndexOfResourceTitle: Int = 2
      val _cursorIndexOfResourceSubheader: Int = 3
      val _cursorIndexOfResourceIcon: Int = 4
      val _cursorIndexOfResourceType: Int = 5
      val _cursorIndexOfResourceValue: Int = 6
      val _cursorIndexOfBrandId: Int = 7
      val _cursorIndexOfBrandName: Int = 8
      val _cursorIndexOfBrandNonProprietaryName: Int = 9
      val _cursorIndexOfBrandRegStatement: Int = 10
      val _cursorIndexOfRegLinkList: Int = 11
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
          val _tmpResourceId: String
          _tmpResourceId = _stmt.getText(_cursorIndexOfResourceId)
          val _tmpResourceTitle: String
          _tmpResourceTitle = _stmt.getText(_cursorIndexOfResourceTitle)
          val _tmpResourceSubheader: String?
          if (_stmt.isNull(_cursorIndexOfResourceSubheader)) {
            _tmpResourceSubheader = null
          } else {
            _tmpResourceSubheader = _stmt.getText(_cursorIndexOfResourceSubheader)
          }
          // resourceIcon is decoded as a ResourceType and resourceType as a ContactChannel, both
          // from stored names. An unrecognised name throws IllegalArgumentException, which leaves
          // through loadRecentMessages after this statement is closed by the finally block.
          val _tmpResourceIcon: ResourceType
          _tmpResourceIcon = __ResourceType_stringToEnum(_stmt.getText(_cursorIndexOfResourceIcon))
          val _tmpResourceType: ContactChannel
          _tmpResourceType = __ContactChannel_stringToEnum(_stmt.getText(_cursorIndexOfResourceType))
          val _tmpResourceValue: String
          _tmpResourceValue = _stmt.getText(_cursorIndexOfResourceValue)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_cursorIndexOfBrandId)
          val _tmpBrandName: String
          _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName)
          val _tmpBrandNonProprietaryName: String?
          if (_stmt.isNull(_cursorIndexOfBrandNonProprietaryName)) {
            _tmpBrandNonProprietaryName = null
          } else {
            _tmpBrandNonProprietaryName = _stmt.getText(_cursorIndexOfBrandNonProprietaryName)
          }
          val _tmpBrandRegStatement: String?
          if (_stmt.isNull(_cursorIndexOfBrandRegStatement)) {
            _tmpBrandRegStatement = null
          } else {
            _tmpBrandRegStatement = _stmt.getText(_cursorIndexOfBrandRegStatement)
          }
          val _tmpRegLinkList: String?
          if (_stmt.isNull(_cursorIndexOfRegLinkList)) {
            _tmpRegLinkList = null
          } else {
            _tmpRegLinkList = _stmt.getText(_cursorIndexOfRegLinkList)
          }
          val _item_1: BrandResourceContentEntity = BrandResourceContentEntity(_tmpMessageId,_tmpResourceId,_tmpResourceTitle,_tmpResourceSubheader,_tmpResourceIcon,_tmpResourceType,_tmpResourceValue,_tmpBrandId,_tmpBrandName,_tmpBrandNonProprietaryName,_tmpBrandRegStatement,_tmpRegLinkList)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills _map, keyed by brand id, with each brands row plus its regulatory links. The statement
   * is stepped twice. The first pass only records the returned ids, then loadRegulatoryLinks runs
   * on the same connection, and the second pass builds the BrandWithRegLinks values.
   */
  private fun loadBrands(_connection: SQLiteConnection,
      _map: ArrayMap<String, BrandWithRegLinks?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadBrands(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      // Each brand id seen gets an empty mutable list before the link query runs, so a brand
      // without links ends with an empty list rather than a missing entry. The containsKey check
      // keeps a repeated id from replacing a list already created.
      val _collectionRegLinks: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
        if (!_collectionRegLinks.containsKey(_tmpKey_1)) {
          _collectionRegLinks.put(_tmpKey_1, mutableListOf())
        }
      }
      // reset rewinds the statement to its start while keeping the bound ids, so the second loop
      // below reads the same rows again from the beginning.
      _stmt.reset()
      // Runs before any BrandWithRegLinks is built, so the lists handed to those objects are
      // already filled when they are attached.
      loadRegulatoryLinks(_connection, _collectionRegLinks)
      val _cursorIndexOfId_1: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfNonProprietaryName: Int = 2
      val _cursorIndexOfWebsite: Int = 3
      val _cursorIndexOfRegTitle: Int = 4
      val _cursorIndexOfRegText: Int = 5
      val _cursorIndexOfBrandCompanyName: Int = 6
      val _cursorIndexOfBrandCompanyLogo: Int = 7
      val _cursorIndexOfPrimaryColor: Int = 8
      val _cursorIndexOfSecondaryColor: Int = 9
      val _cursorIndexOfHasPage: Int = 10
      val _cursorIndexOfCardVisible: Int = 11
      val _cursorIndexOfRegStatement: Int = 12
      val _cursorIndexOfRegStatementHtml: Int = 13
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpNonProprietaryName: String?
          if (_stmt.isNull(_cursorIndexOfNonProprietaryName)) {
            _tmpNonProprietaryName = null
          } else {
            _tmpNonProprietaryName = _stmt.getText(_cursorIndexOfNonProprietaryName)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_cursorIndexOfWebsite)
          }
          val _tmpRegTitle: String?
          if (_stmt.isNull(_cursorIndexOfRegTitle)) {
            _tmpRegTitle = null
          } else {
            _tmpRegTitle = _stmt.getText(_cursorIndexOfRegTitle)
          }
          val _tmpRegText: String?
          if (_stmt.isNull(_cursorIndexOfRegText)) {
            _tmpRegText = null
          } else {
            _tmpRegText = _stmt.getText(_cursorIndexOfRegText)
          }
          val _tmpBrandCompanyName: String?
          if (_stmt.isNull(_cursorIndexOfBrandCompanyName)) {
            _tmpBrandCompanyName = null
          } else {
            _tmpBrandCompanyName = _stmt.getText(_cursorIndexOfBrandCompanyName)
          }
          val _tmpBrandCompanyLogo: String?
          if (_stmt.isNull(_cursorIndexOfBrandCompanyLogo)) {
            _tmpBrandCompanyLogo = null
          } else {
            _tmpBrandCompanyLogo = _stmt.getText(_cursorIndexOfBrandCompanyLogo)
          }
          val _tmpPrimaryColor: String
          _tmpPrimaryColor = _stmt.getText(_cursorIndexOfPrimaryColor)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(_cursorIndexOfSecondaryColor)
          // Boolean columns are stored as integers, and any non-zero value counts as true: 1 or 2
          // give true, 0 gives false.
          val _tmpHasPage: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfHasPage).toInt()
          _tmpHasPage = _tmp != 0
          val _tmpCardVisible: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfCardVisible).toInt()
          _tmpCardVisible = _tmp_1 != 0
          val _tmpRegStatement: String?
          if (_stmt.isNull(_cursorIndexOfRegStatement)) {
            _tmpRegStatement = null
          } else {
            _tmpRegStatement = _stmt.getText(_cursorIndexOfRegStatement)
          }
          val _tmpRegStatementHtml: String?
          if (_stmt.isNull(_cursorIndexOfRegStatementHtml)) {
            _tmpRegStatementHtml = null
          } else {
            _tmpRegStatementHtml = _stmt.getText(_cursorIndexOfRegStatementHtml)
          }
          val _item: BrandEntity = BrandEntity(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml)
          val _tmpRegLinksCollection: MutableList<RegLinkEntity>
          // getValue throws if the key is absent, but every id read in the first pass received a
          // list, and the same rows are read again here. Index 0 is the id column under both
          // names, _cursorIndexOfId and _cursorIndexOfId_1.
          _tmpRegLinksCollection = _collectionRegLinks.getValue(_stmt.getText(_cursorIndexOfId))
          val _item_1: BrandWithRegLinks = BrandWithRegLinks(_item,_tmpRegLinksCollection)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills message-id keys with their content_envelope row. The fragments column may be null, keys
   * without a row stay null, and a repeated messageId keeps the last row stepped.
   */
  private fun loadContentEnvelopes(_connection: SQLiteConnection,
      _map: ArrayMap<String, ContentEnvelopeEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadContentEnvelopes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `messageId`,`fragments` FROM `content_envelope` WHERE `messageId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfMessageId: Int = 0
      val _cursorIndexOfFragments: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
          val _tmpFragments: String?
          if (_stmt.isNull(_cursorIndexOfFragments)) {
            _tmpFragments = null
          } else {
            _tmpFragments = _stmt.getText(_cursorIndexOfFragments)
          }
          val _item: ContentEnvelopeEntity = ContentEnvelopeEntity(_tmpMessageId,_tmpFragments)
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills group-id keys with groups rows. A key left null here becomes fatal later, because
   * loadReps raises an error for any rep whose group was not found.
   */
  private fun loadGroups(_connection: SQLiteConnection, _map: ArrayMap<String, GroupEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadGroups(_connection, _tmpMap)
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfPrimaryColor: Int = 2
      val _cursorIndexOfSecondaryColor: Int = 3
      val _cursorIndexOfPhotoUrl: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpPrimaryColor: String
          _tmpPrimaryColor = _stmt.getText(_cursorIndexOfPrimaryColor)
          val _tmpSecondaryColor: String
          _tmpSecondaryColor = _stmt.getText(_cursorIndexOfSecondaryColor)
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl)
          }
          val _item_1: GroupEntity = GroupEntity(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills hcp-id keys with hcps rows. loadRecentMessages calls it three times, for senders, shared
   * contacts and original authors, each with its own map. A missing hcp leaves its key null, which
   * becomes a null relation on the message rather than an error. Four integer columns are decoded
   * as booleans, with non-zero meaning true.
   */
  private fun loadHcps(_connection: SQLiteConnection, _map: ArrayMap<String, HcpEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadHcps(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId` FROM `hcps` WHERE `id` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfFirstName: Int = 1
      val _cursorIndexOfLastName: Int = 2
      val _cursorIndexOfDisplayName: Int = 3
      val _cursorIndexOfRawDisplayName: Int = 4
      val _cursorIndexOfCountryCode: Int = 5
      val _cursorIndexOfIsPrescriber: Int = 6
      val _cursorIndexOfVendorId: Int = 7
      val _cursorIndexOfDegree: Int = 8
      val _cursorIndexOfSpecialty: Int = 9
      val _cursorIndexOfTitle: Int = 10
      val _cursorIndexOfIsContact: Int = 11
      val _cursorIndexOfInvitePending: Int = 12
      val _cursorIndexOfPhotoUrl: Int = 13
      val _cursorIndexOfInvitedNotificationId: Int = 14
      val _cursorIndexOfDeleted: Int = 15
      val _cursorIndexOfCrmAccountId: Int = 16
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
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
          _tmp = _stmt.getLong(_cursorIndexOfIsPrescriber).toInt()
          _tmpIsPrescriber = _tmp != 0
          val _tmpVendorId: String?
          if (_stmt.isNull(_cursorIndexOfVendorId)) {
            _tmpVendorId = null
          } else {
            _tmpVendorId = _stmt.getText(_cursorIndexOfVendorId)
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
          val _item_1: HcpEntity = HcpEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVendorId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each regulatory_links row to the list stored under its brandId. Keys must already map
   * to lists, as loadBrands arranges, and a brand with no rows keeps its empty list. There is no
   * ORDER BY, so the order of links within a list is whatever order SQLite returns.
   */
  private fun loadRegulatoryLinks(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RegLinkEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // true marks a list-valued map, as in loadRepBrands and loadRepCountries, whose values are
    // also MutableLists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadRegulatoryLinks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "brandId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfBrandId: Int = 0
      val _cursorIndexOfLinkId: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfUrl: Int = 3
      val _cursorIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A row whose brandId is not a key is skipped. The lookup uses get rather than containsKey
        // because the list itself is needed for the append.
        val _tmpRelation: MutableList<RegLinkEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item: RegLinkEntity
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_cursorIndexOfBrandId)
          val _tmpLinkId: String
          _tmpLinkId = _stmt.getText(_cursorIndexOfLinkId)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          _item = RegLinkEntity(_tmpBrandId,_tmpLinkId,_tmpName,_tmpUrl)
          // id is not a constructor parameter, so it is assigned after construction from the fifth
          // selected column and narrowed from Long to Int.
          _item.id = _stmt.getLong(_cursorIndexOfId).toInt()
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists keyed by rep id with RepBrandWithBrand pairs built from rep_brands rows and their
   * brands. The first pass gathers brand ids, and loadBrands resolves them together with their
   * links before the second pass pairs each row with its brand.
   */
  private fun loadRepBrands(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepBrandWithBrand>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadRepBrands(_connection, _tmpMap)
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfBrandId: Int = 1
      val _collectionBrand: ArrayMap<String, BrandWithRegLinks?> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfBrandId)
        // Values start as null so loadBrands knows which ids to fetch. Repeated brand ids collapse
        // into one key, so a brand shared by several reps is queried once.
        _collectionBrand.put(_tmpKey_1, null)
      }
      _stmt.reset()
      loadBrands(_connection, _collectionBrand)
      val _cursorIndexOfRepId: Int = 0
      val _cursorIndexOfBrandId_1: Int = 1
      val _cursorIndexOfSortOrder: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RepBrandWithBrand>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item: RepBrandWithBrand
          val _tmpBrand: RepBrand
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_cursorIndexOfRepId)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_cursorIndexOfBrandId_1)
          val _tmpSortOrder: Int
          // sortOrder is stored on each RepBrand but is not used to order the list. Entries are
          // appended in the order SQLite returns the rows.
          _tmpSortOrder = _stmt.getLong(_cursorIndexOfSortOrder).toInt()
          _tmpBrand = RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder)
          val _tmpBrandId_1: String
          _tmpBrandId_1 = _stmt.getText(_cursorIndexOfBrandId_1)
          val _tmpBrandRelation: BrandWithRegLinks?
          _tmpBrandRelation = _collectionBrand[_tmpBrandId_1]
          // A rep_brands row whose brandId has no brands row stops the whole load with an
          // IllegalStateException from error(), so the read fails instead of returning a rep with
          // a partial brand list.
          if (_tmpBrandRelation == null) {
            error("Relationship item \'brand\' was expected to be NON-NULL but is NULL in @Relation involving a parent column named \'brandId\' and entityColumn named \'id\'.")
          }
          _item = RepBrandWithBrand(_tmpBrand,_tmpBrandRelation)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each rep_countries row to the list stored under its repId. Keys without rows keep the
   * empty list seeded by loadReps, and rows for unknown repIds are skipped.
   */
  private fun loadRepCountries(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepCountry>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadRepCountries(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfRepId: Int = 0
      val _cursorIndexOfCountryCode: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RepCountry>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item: RepCountry
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_cursorIndexOfRepId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode)
          _item = RepCountry(_tmpRepId,_tmpCountryCode)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills rep-id keys with RepWithGroupAndBrands, combining the reps row with its brand list, its
   * group and its country list. One first pass feeds three maps, then three nested loaders run on
   * the same connection before the second pass assembles the results.
   */
  private fun loadReps(_connection: SQLiteConnection, _map: ArrayMap<String, RepWithGroupAndBrands?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadReps(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // id and groupId sit at positions 5 and 6 because the SELECT list starts with email and the
      // name columns. Both positions must match that text.
      val _cursorIndexOfId: Int = 5
      val _cursorIndexOfGroupId: Int = 6
      val _collectionBrands: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap()
      val _collectionGroup: ArrayMap<String, GroupEntity?> = ArrayMap()
      val _collectionCountries: ArrayMap<String, MutableList<RepCountry>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
        if (!_collectionBrands.containsKey(_tmpKey_1)) {
          _collectionBrands.put(_tmpKey_1, mutableListOf())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfGroupId)
        // Group values start null and are keyed by groupId. Reps that share a group add only one
        // key, so that group is queried once.
        _collectionGroup.put(_tmpKey_2, null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfId)
        if (!_collectionCountries.containsKey(_tmpKey_3)) {
          _collectionCountries.put(_tmpKey_3, mutableListOf())
        }
      }
      _stmt.reset()
      // The three loaders fill separate maps and do not depend on one another. All of them must
      // finish before the second loop, which reads their filled maps.
      loadRepBrands(_connection, _collectionBrands)
      loadGroups(_connection, _collectionGroup)
      loadRepCountries(_connection, _collectionCountries)
      val _cursorIndexOfEmail: Int = 0
      val _cursorIndexOfFirstName: Int = 1
      val _cursorIndexOfLastName: Int = 2
      val _cursorIndexOfDisplayName: Int = 3
      val _cursorIndexOfRawDisplayName: Int = 4
      val _cursorIndexOfId_1: Int = 5
      val _cursorIndexOfTitle: Int = 7
      val _cursorIndexOfPhone: Int = 8
      val _cursorIndexOfPhotoUrl: Int = 9
      val _cursorIndexOfIsContact: Int = 10
      val _cursorIndexOfInvitePending: Int = 11
      val _cursorIndexOfSamplesAllowed: Int = 12
      val _cursorIndexOfRoleCategory: Int = 13
      val _cursorIndexOfNotes: Int = 14
      val _cursorIndexOfChannelType: Int = 15
      val _cursorIndexOfInvitedNotificationId: Int = 16
      val _cursorIndexOfInactive: Int = 17
      val _cursorIndexOfHcpInitiatedSchLink: Int = 18
      val _cursorIndexOfDbcLink: Int = 19
      val _cursorIndexOfProfileShareLink: Int = 20
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpEmail: String?
          if (_stmt.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_cursorIndexOfEmail)
          }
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
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId_1)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId)
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_cursorIndexOfPhone)
          }
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl)
          }
          val _tmpIsContact: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsContact).toInt()
          _tmpIsContact = _tmp != 0
          val _tmpInvitePending: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfInvitePending).toInt()
          _tmpInvitePending = _tmp_1 != 0
          val _tmpSamplesAllowed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfSamplesAllowed).toInt()
          _tmpSamplesAllowed = _tmp_2 != 0
          val _tmpRoleCategory: JobFunction
          _tmpRoleCategory = __JobFunction_stringToEnum(_stmt.getText(_cursorIndexOfRoleCategory))
          val _tmpNotes: String?
          if (_stmt.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_cursorIndexOfNotes)
          }
          val _tmpChannelType: Channel2.ChannelMode
          _tmpChannelType = __ChannelMode_stringToEnum(_stmt.getText(_cursorIndexOfChannelType))
          val _tmpInvitedNotificationId: String?
          if (_stmt.isNull(_cursorIndexOfInvitedNotificationId)) {
            _tmpInvitedNotificationId = null
          } else {
            _tmpInvitedNotificationId = _stmt.getText(_cursorIndexOfInvitedNotificationId)
          }
          val _tmpInactive: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfInactive).toInt()
          _tmpInactive = _tmp_3 != 0
          val _tmpHcpInitiatedSchLink: String?
          if (_stmt.isNull(_cursorIndexOfHcpInitiatedSchLink)) {
            _tmpHcpInitiatedSchLink = null
          } else {
            _tmpHcpInitiatedSchLink = _stmt.getText(_cursorIndexOfHcpInitiatedSchLink)
          }
          val _tmpDbcLink: String?
          if (_stmt.isNull(_cursorIndexOfDbcLink)) {
            _tmpDbcLink = null
          } else {
            _tmpDbcLink = _stmt.getText(_cursorIndexOfDbcLink)
          }
          val _tmpProfileShareLink: String?
          if (_stmt.isNull(_cursorIndexOfProfileShareLink)) {
            _tmpProfileShareLink = null
          } else {
            _tmpProfileShareLink = _stmt.getText(_cursorIndexOfProfileShareLink)
          }
          val _item: RepEntity = RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink)
          val _tmpBrandsCollection: MutableList<RepBrandWithBrand>
          // Safe getValue: every rep id from the first pass received an empty list in both
          // _collectionBrands and _collectionCountries, so reps with no brands or countries get
          // empty lists.
          _tmpBrandsCollection = _collectionBrands.getValue(_stmt.getText(_cursorIndexOfId_1))
          val _tmpGroupRelation: GroupEntity?
          _tmpGroupRelation = _collectionGroup[_stmt.getText(_cursorIndexOfGroupId)]
          // A group is required. A rep whose groupId matched no groups row throws
          // IllegalStateException, which fails the whole enclosing read. Brands and countries
          // instead fall back to the empty lists created in the first pass.
          if (_tmpGroupRelation == null) {
            error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
          }
          val _tmpCountriesCollection: MutableList<RepCountry>
          _tmpCountriesCollection = _collectionCountries.getValue(_stmt.getText(_cursorIndexOfId_1))
          val _item_1: RepWithGroupAndBrands = RepWithGroupAndBrands(_item,_tmpBrandsCollection,_tmpGroupRelation,_tmpCountriesCollection)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns up to count messages of one channel, newest first by epochSecond. Each message is
   * wrapped with its approved content, sender, shared contact, original author, content envelope
   * and brand resource. Messages with equal epochSecond have no defined relative order.
   */
  public override fun loadRecentMessages(channelId: String, count: Int):
      List<MessageWithAuthorAndContent> {
    // The two true flags run the block read-only and inside a transaction, so every nested helper
    // query sees the same database state as the main SELECT.
    return performBlocking(__db, true, true) { _connection ->
      val _sql: String =
          "SELECT * FROM messages WHERE channelId = ? ORDER BY epochSecond DESC LIMIT ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelId)
        _argIndex = 2
        // count is bound as the LIMIT. SQLite treats a negative limit as no limit, so -1 returns
        // every message of the channel. A count of 0 returns an empty list, and then every loader
        // returns early on its empty map.
        _stmt.bindLong(_argIndex, count.toLong())
        // SELECT * fixes no column order in the code, so each position is looked up by name. A
        // missing column throws IllegalArgumentException before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _cursorIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _cursorIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _cursorIndexOfSenderRepId: Int = getColumnIndexOrThrow(_stmt, "senderRepId")
        val _cursorIndexOfSenderHcpId: Int = getColumnIndexOrThrow(_stmt, "senderHcpId")
        val _cursorIndexOfSharedContactHcpId: Int = getColumnIndexOrThrow(_stmt,
            "sharedContactHcpId")
        val _cursorIndexOfSharedContactRepId: Int = getColumnIndexOrThrow(_stmt,
            "sharedContactRepId")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfExternal: Int = getColumnIndexOrThrow(_stmt, "external")
        val _cursorIndexOfIsFailed: Int = getColumnIndexOrThrow(_stmt, "isFailed")
        val _cursorIndexOfOriginalAuthorRepId: Int = getColumnIndexOrThrow(_stmt,
            "originalAuthorRepId")
        val _cursorIndexOfOriginalAuthorHcpId: Int = getColumnIndexOrThrow(_stmt,
            "originalAuthorHcpId")
        val _cursorIndexOfBrandResourceId: Int = getColumnIndexOrThrow(_stmt, "brandResourceId")
        val _cursorIndexOfForwardedComment: Int = getColumnIndexOrThrow(_stmt, "forwardedComment")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfEpochSecond: Int = getColumnIndexOrThrow(_stmt, "epochSecond")
        val _cursorIndexOfNanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt,
            "nanosecondOfSecond")
        val _cursorIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _collectionApprovedContent: ArrayMap<String, ApprovedContentEntity?> = ArrayMap()
        val _collectionSenderRep: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
        val _collectionSenderHcp: ArrayMap<String, HcpEntity?> = ArrayMap()
        val _collectionSharedContactHcp: ArrayMap<String, HcpEntity?> = ArrayMap()
        val _collectionSharedContactRep: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
        val _collectionOriginalAuthorRep: ArrayMap<String, RepWithGroupAndBrands?> = ArrayMap()
        val _collectionOriginalAuthorHcp: ArrayMap<String, HcpEntity?> = ArrayMap()
        val _collectionContentEnvelope: ArrayMap<String, ContentEnvelopeEntity?> = ArrayMap()
        val _collectionBrandResource: ArrayMap<String, BrandResourceContentEntity?> = ArrayMap()
        // First pass. The message id seeds three maps keyed by message id, and each non-null
        // foreign id seeds its own map. Keys are deduplicated, so twenty messages from one rep
        // produce a single senderRep key and a single rep lookup.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_cursorIndexOfId)
          _collectionApprovedContent.put(_tmpKey, null)
          // A null id is skipped so that no null key enters a map. Such a message gets a null
          // relation in the second pass without any lookup.
          val _tmpKey_1: String?
          if (_stmt.isNull(_cursorIndexOfSenderRepId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfSenderRepId)
          }
          if (_tmpKey_1 != null) {
            _collectionSenderRep.put(_tmpKey_1, null)
          }
          val _tmpKey_2: String?
          if (_stmt.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_cursorIndexOfSenderHcpId)
          }
          if (_tmpKey_2 != null) {
            _collectionSenderHcp.put(_tmpKey_2, null)
          }
          val _tmpKey_3: String?
          if (_stmt.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_cursorIndexOfSharedContactHcpId)
          }
          if (_tmpKey_3 != null) {
            _collectionSharedContactHcp.put(_tmpKey_3, null)
          }
          val _tmpKey_4: String?
          if (_stmt.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getText(_cursorIndexOfSharedContactRepId)
          }
          if (_tmpKey_4 != null) {
            _collectionSharedContactRep.put(_tmpKey_4, null)
          }
          val _tmpKey_5: String?
          if (_stmt.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getText(_cursorIndexOfOriginalAuthorRepId)
          }
          if (_tmpKey_5 != null) {
            _collectionOriginalAuthorRep.put(_tmpKey_5, null)
          }
          val _tmpKey_6: String?
          if (_stmt.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getText(_cursorIndexOfOriginalAuthorHcpId)
          }
          if (_tmpKey_6 != null) {
            _collectionOriginalAuthorHcp.put(_tmpKey_6, null)
          }
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_cursorIndexOfId)
          _collectionContentEnvelope.put(_tmpKey_7, null)
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_cursorIndexOfId)
          _collectionBrandResource.put(_tmpKey_8, null)
        }
        // Rewinds to the first row with channelId and count still bound, so the second loop sees
        // the same rows after the helper queries below have run on their own statements.
        _stmt.reset()
        // Each helper fills only its own map, so the order of these calls does not change the
        // result. The sender, shared-contact and original-author maps are kept apart even when
        // they share ids, so a rep appearing in two roles is queried and built twice.
        loadApprovedContent(_connection, _collectionApprovedContent)
        loadReps(_connection, _collectionSenderRep)
        loadHcps(_connection, _collectionSenderHcp)
        loadHcps(_connection, _collectionSharedContactHcp)
        loadReps(_connection, _collectionSharedContactRep)
        loadReps(_connection, _collectionOriginalAuthorRep)
        loadHcps(_connection, _collectionOriginalAuthorHcp)
        loadContentEnvelopes(_connection, _collectionContentEnvelope)
        loadBrandResources(_connection, _collectionBrandResource)
        val _result: MutableList<MessageWithAuthorAndContent> = mutableListOf()
        // Second pass. It builds the MessageEntity from the current row, then attaches relations
        // by looking up the same ids in the filled maps. The result keeps the query's descending
        // epochSecond order.
        while (_stmt.step()) {
          val _item: MessageWithAuthorAndContent
          val _tmpMessage: MessageEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpChannelId: String
          _tmpChannelId = _stmt.getText(_cursorIndexOfChannelId)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_cursorIndexOfIndex).toInt()
          val _tmpSent: ZonedDateTimeEntity
          val _tmpEpochSecond: Long
          _tmpEpochSecond = _stmt.getLong(_cursorIndexOfEpochSecond)
          val _tmpNanosecondOfSecond: Int
          _tmpNanosecondOfSecond = _stmt.getLong(_cursorIndexOfNanosecondOfSecond).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone)
          // The sent time is stored across three columns, epochSecond, nanosecondOfSecond and
          // timeZone, and rebuilt into one ZonedDateTimeEntity before the message is constructed.
          _tmpSent = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
          val _tmpBody: String?
          if (_stmt.isNull(_cursorIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_cursorIndexOfBody)
          }
          val _tmpSenderRepId: String?
          if (_stmt.isNull(_cursorIndexOfSenderRepId)) {
            _tmpSenderRepId = null
          } else {
            _tmpSenderRepId = _stmt.getText(_cursorIndexOfSenderRepId)
          }
          val _tmpSenderHcpId: String?
          if (_stmt.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpSenderHcpId = null
          } else {
            _tmpSenderHcpId = _stmt.getText(_cursorIndexOfSenderHcpId)
          }
          val _tmpSharedContactHcpId: String?
          if (_stmt.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpSharedContactHcpId = null
          } else {
            _tmpSharedContactHcpId = _stmt.getText(_cursorIndexOfSharedContactHcpId)
          }
          val _tmpSharedContactRepId: String?
          if (_stmt.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpSharedContactRepId = null
          } else {
            _tmpSharedContactRepId = _stmt.getText(_cursorIndexOfSharedContactRepId)
          }
          val _tmpNonce: String?
          if (_stmt.isNull(_cursorIndexOfNonce)) {
            _tmpNonce = null
          } else {
            _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          }
          // external and isFailed are integer columns decoded the same way as elsewhere: any
          // non-zero value is true.
          val _tmpExternal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfExternal).toInt()
          _tmpExternal = _tmp != 0
          val _tmpIsFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsFailed).toInt()
          _tmpIsFailed = _tmp_1 != 0
          val _tmpOriginalAuthorRepId: String?
          if (_stmt.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpOriginalAuthorRepId = null
          } else {
            _tmpOriginalAuthorRepId = _stmt.getText(_cursorIndexOfOriginalAuthorRepId)
          }
          val _tmpOriginalAuthorHcpId: String?
          if (_stmt.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpOriginalAuthorHcpId = null
          } else {
            _tmpOriginalAuthorHcpId = _stmt.getText(_cursorIndexOfOriginalAuthorHcpId)
          }
          val _tmpBrandResourceId: String?
          if (_stmt.isNull(_cursorIndexOfBrandResourceId)) {
            _tmpBrandResourceId = null
          } else {
            _tmpBrandResourceId = _stmt.getText(_cursorIndexOfBrandResourceId)
          }
          val _tmpForwardedComment: String?
          if (_stmt.isNull(_cursorIndexOfForwardedComment)) {
            _tmpForwardedComment = null
          } else {
            _tmpForwardedComment = _stmt.getText(_cursorIndexOfForwardedComment)
          }
          val _tmpType: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType)
          }
          _tmpMessage = MessageEntity(_tmpId,_tmpChannelId,_tmpIndex,_tmpSent,_tmpBody,_tmpSenderRepId,_tmpSenderHcpId,_tmpSharedContactHcpId,_tmpSharedContactRepId,_tmpNonce,_tmpExternal,_tmpIsFailed,_tmpOriginalAuthorRepId,_tmpOriginalAuthorHcpId,_tmpBrandResourceId,_tmpForwardedComment,_tmpType)
          // A relation lookup yields null both when the foreign id is null and when no row was
          // found for it. No message-level relation raises an error here, unlike a rep's group in
          // loadReps.
          val _tmpApprovedContentRelation: ApprovedContentEntity?
          _tmpApprovedContentRelation = _collectionApprovedContent[_stmt.getText(_cursorIndexOfId)]
          val _tmpSenderRepRelation: RepWithGroupAndBrands?
          val _tmpKey_9: String?
          if (_stmt.isNull(_cursorIndexOfSenderRepId)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _stmt.getText(_cursorIndexOfSenderRepId)
          }
          if (_tmpKey_9 != null) {
            _tmpSenderRepRelation = _collectionSenderRep[_tmpKey_9]
          } else {
            _tmpSenderRepRelation = null
          }
          val _tmpSenderHcpRelation: HcpEntity?
          val _tmpKey_10: String?
          if (_stmt.isNull(_cursorIndexOfSenderHcpId)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _stmt.getText(_cursorIndexOfSenderHcpId)
          }
          if (_tmpKey_10 != null) {
            _tmpSenderHcpRelation = _collectionSenderHcp[_tmpKey_10]
          } else {
            _tmpSenderHcpRelation = null
          }
          val _tmpSharedContactHcpRelation: HcpEntity?
          val _tmpKey_11: String?
          if (_stmt.isNull(_cursorIndexOfSharedContactHcpId)) {
            _tmpKey_11 = null
          } else {
            _tmpKey_11 = _stmt.getText(_cursorIndexOfSharedContactHcpId)
          }
          if (_tmpKey_11 != null) {
            _tmpSharedContactHcpRelation = _collectionSharedContactHcp[_tmpKey_11]
          } else {
            _tmpSharedContactHcpRelation = null
          }
          val _tmpSharedContactRepRelation: RepWithGroupAndBrands?
          val _tmpKey_12: String?
          if (_stmt.isNull(_cursorIndexOfSharedContactRepId)) {
            _tmpKey_12 = null
          } else {
            _tmpKey_12 = _stmt.getText(_cursorIndexOfSharedContactRepId)
          }
          if (_tmpKey_12 != null) {
            _tmpSharedContactRepRelation = _collectionSharedContactRep[_tmpKey_12]
          } else {
            _tmpSharedContactRepRelation = null
          }
          val _tmpOriginalAuthorRepRelation: RepWithGroupAndBrands?
          val _tmpKey_13: String?
          if (_stmt.isNull(_cursorIndexOfOriginalAuthorRepId)) {
            _tmpKey_13 = null
          } else {
            _tmpKey_13 = _stmt.getText(_cursorIndexOfOriginalAuthorRepId)
          }
          if (_tmpKey_13 != null) {
            _tmpOriginalAuthorRepRelation = _collectionOriginalAuthorRep[_tmpKey_13]
          } else {
            _tmpOriginalAuthorRepRelation = null
          }
          val _tmpOriginalAuthorHcpRelation: HcpEntity?
          val _tmpKey_14: String?
          if (_stmt.isNull(_cursorIndexOfOriginalAuthorHcpId)) {
            _tmpKey_14 = null
          } else {
            _tmpKey_14 = _stmt.getText(_cursorIndexOfOriginalAuthorHcpId)
          }
          if (_tmpKey_14 != null) {
            _tmpOriginalAuthorHcpRelation = _collectionOriginalAuthorHcp[_tmpKey_14]
          } else {
            _tmpOriginalAuthorHcpRelation = null
          }
          val _tmpContentEnvelopeRelation: ContentEnvelopeEntity?
          _tmpContentEnvelopeRelation = _collectionContentEnvelope[_stmt.getText(_cursorIndexOfId)]
          val _tmpBrandResourceRelation: BrandResourceContentEntity?
          _tmpBrandResourceRelation = _collectionBrandResource[_stmt.getText(_cursorIndexOfId)]
          // The ten parts are passed in the order of MessageWithAuthorAndContent's constructor.
          // Reordering the relations there requires the same change here.
          _item = MessageWithAuthorAndContent(_tmpMessage,_tmpApprovedContentRelation,_tmpSenderRepRelation,_tmpSenderHcpRelation,_tmpSharedContactHcpRelation,_tmpSharedContactRepRelation,_tmpOriginalAuthorRepRelation,_tmpOriginalAuthorHcpRelation,_tmpContentEnvelopeRelation,_tmpBrandResourceRelation)
          _result.add(_item)
        }
        // The list is the block's value, which performBlocking returns to the caller after the
        // finally block has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps the keepCount newest messages of the channel by epochSecond and deletes the rest,
   * leaving other channels untouched. The inner SELECT with LIMIT -1 OFFSET ? skips the newest
   * keepCount rows and returns every later ROWID. With 120 messages and keepCount 100, the 20
   * oldest are removed, and keepCount 0 removes them all. When several messages share the boundary
   * epochSecond, which of them survive is not defined.
   */
  public override fun deleteOldMessages(channelId: String, keepCount: Int) {
    // false, true: a writable connection inside a transaction, so the subquery and the delete act
    // on one consistent set of rows.
    performBlocking(__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM messages WHERE ROWID IN (SELECT ROWID FROM messages WHERE channelId = ? ORDER BY epochSecond DESC LIMIT -1 OFFSET ?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, keepCount.toLong())
        // A single step runs the whole DELETE. The number of removed rows is not reported to the
        // caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts one row through the insert adapter inside a writable transaction and returns the id
   * reported by insertAndReturnId.
   */
  public override fun insertMessage(messages: MessageEntity): Long {
    val _result: Long
    _result = performBlocking(__db, false, true) { _connection ->
      this@MessageDaoImpl.__insertAdapterOfMessageEntity.insertAndReturnId(_connection, messages)
    }
    return _result
  }

  /**
   * Inserts the whole list inside one writable transaction and returns the adapter's ids as one
   * List<Long>, one entry per entity passed in.
   */
  public override fun insertMessages(messages: List<MessageEntity>): List<Long> {
    val _result: List<Long>
    _result = performBlocking(__db, false, true) { _connection ->
      this@MessageDaoImpl.__insertAdapterOfMessageEntity.insertAndReturnIdsList(_connection,
          messages)
    }
    return _result
  }

  /**
   * Applies the update adapter to one entity. The affected-row count that handle produces is
   * discarded, so a caller cannot tell whether any row matched.
   */
  public override fun updateMessage(message: MessageEntity) {
    performBlocking(__db, false, true) { _connection ->
      this@MessageDaoImpl.__updateAdapterOfMessageEntity.handle(_connection, message)
    }
  }

  /**
   * Updates every entity in the list within a single transaction through handleMultiple. Here too
   * the affected-row count is discarded.
   */
  public override fun updateMessages(messages: List<MessageEntity>) {
    performBlocking(__db, false, true) { _connection ->
      this@MessageDaoImpl.__updateAdapterOfMessageEntity.handleMultiple(_connection, messages)
    }
  }

  /**
   * Maps a stored name to its ResourceType by exact, case-sensitive match: "WEB" gives
   * ResourceType.WEB, while "web" throws IllegalArgumentException and fails the enclosing brand
   * resource load and the whole message read.
   */
  private fun __ResourceType_stringToEnum(_value: String): ResourceType = when (_value) {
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
   * Decodes values of the resourceType column. PHONE and EMAIL also appear in ResourceType, but
   * here they resolve to ContactChannel constants, and any other name, such as "SMS", throws.
   */
  private fun __ContactChannel_stringToEnum(_value: String): ContactChannel = when (_value) {
    "PHONE" -> ContactChannel.PHONE
    "EMAIL" -> ContactChannel.EMAIL
    "LINK" -> ContactChannel.LINK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes a rep's channelType. Only OFF, CHAT and PING are accepted, and any other stored value
   * aborts loadReps with IllegalArgumentException.
   */
  private fun __ChannelMode_stringToEnum(_value: String): Channel2.ChannelMode = when (_value) {
    "OFF" -> Channel2.ChannelMode.OFF
    "CHAT" -> Channel2.ChannelMode.CHAT
    "PING" -> Channel2.ChannelMode.PING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes a rep's roleCategory. Nine names are accepted, and an unknown one aborts loadReps, and
   * with it the message read, with IllegalArgumentException.
   */
  private fun __JobFunction_stringToEnum(_value: String): JobFunction = when (_value) {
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

  public companion object {
    /**
     * Returns an empty list, so this DAO names no converter classes as required. Enum columns are
     * decoded by the private functions above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
