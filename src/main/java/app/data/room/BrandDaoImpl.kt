/*
 * Reads and writes brands, regulatory links, brand resources, rep-brand links and the rep, group,
 * channel and HCP records hanging off them, with each call run as a blocking operation through
 * performBlocking. Writes pass entities to insert or update adapters that bind fields to `?`
 * placeholders by position, and deletes build an `IN (...)` list with one placeholder per id.
 * Every read runs its parent query twice on one statement: a first pass collects keys into
 * ArrayMaps, the statement is reset, the matching `__fetchRelationship...` helpers fill those
 * maps, and a second pass builds result objects from each row plus the filled maps. The helpers
 * call one another, so brands pull regulatory links, rep-brand contacts pull reps, and reps pull
 * common HCPs, channels, brands, groups and countries. Enum fields are stored as their constant
 * names and converted by the string helpers at the end.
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
import com.velmeria.engage.framework.core.data.model.Channel2
import app.data.entity.BrandEntity
import app.data.entity.BrandResourceContentEntity
import app.data.entity.BrandResourceEntity
import app.data.entity.BrandResponseEntity
import app.data.entity.BrandResponseWithContacts
import app.data.entity.BrandWithRegLinks
import app.data.entity.ChannelEntity
import app.data.entity.GroupEntity
import app.data.entity.HcpEntity
import app.data.entity.HcpWithChannel
import app.data.entity.RegLinkEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandContact
import app.data.entity.RepBrandContactWithRep
import app.data.entity.RepBrandWithBrand
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.RepWithChannel
import app.data.entity.RepWithChannelAndCommonHCPs
import app.data.entity.RepWithGroupAndBrands
import app.data.entity.ZonedDateTimeEntity
import app.core.enums.ContactChannel
import app.core.enums.InquiryCategory
import app.core.enums.JobFunction
import app.core.enums.ResourceType
import kotlin.reflect.KClass

@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier",
  "RemoveEmptyClassBody", "SpellCheckingInspection", "LocalVariableName", "RemoveRedundantQualifierName",
  "UNNECESSARY_NOT_NULL_ASSERTION", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
/**
 * Implements BrandDao against one RoomDatabase. Adapters are built once in init and shared by
 * every call, while each public method gets its connection from performBlocking. Reads pass
 * read-only true and writes pass false, and all of them ask for a transaction.
 */
public class BrandDaoImpl(
  __db: RoomDatabase,
) : BrandDao() {
  /**
   * Database that every method hands to performBlocking, which supplies the SQLiteConnection used
   * inside each block and runs the block in a transaction.
   */
  public val __db: RoomDatabase

  /**
   * Used only by insertBrandPage. Its SQL and field binding live in BrandResponseInsertAdapter.
   */
  public val __insertAdapterOfBrandResponseEntity: EntityInsertAdapter<BrandResponseEntity>

  /**
   * Shared by insertBrand and insertBrands, which call the id-returning insert variants instead of
   * plain insert.
   */
  public val __insertAdapterOfBrandEntity: EntityInsertAdapter<BrandEntity>

  /**
   * Used only by insertRegulatoryLinks.
   */
  public val __insertAdapterOfRegLinkEntity: EntityInsertAdapter<RegLinkEntity>

  /**
   * Defined inline in init and used only by insertResources. The rows it writes are read back by
   * the brand-resources relation helper.
   */
  public val __insertAdapterOfBrandResourceEntity: EntityInsertAdapter<BrandResourceEntity>

  /**
   * Used only by insertRepBrands. The rows end up in rep_brands, which the rep-brand relation
   * helper reads.
   */
  public val __insertAdapterOfRepBrand: EntityInsertAdapter<RepBrand>

  /**
   * Used only by insertRepBrandEntries. The rows land in rep_brand_contacts, which
   * deleteRepBrareLix clears per brand and the RepBrareLix helper reads.
   */
  public val __insertAdapterOfRepBrandContact: EntityInsertAdapter<RepBrandContact>

  /**
   * Defined inline in init and used only by insertBrandContent. No query in this class reads
   * brand_resource_content back.
   */
  public val __insertAdapterOfBrandResourceContentEntity: EntityInsertAdapter<BrandResourceContentEntity>

  /**
   * Shared by updateBrand, which handles one entity, and updateBrands, which handles a list.
   */
  public val __updateAdapterOfBrandEntity: EntityDeleteOrUpdateAdapter<BrandEntity>
  /**
   * All eight adapter fields are assigned here before any method can run. The brand-resource and
   * brand-content adapters are anonymous objects; the rest come from named adapter classes.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfBrandResponseEntity = BrandResponseInsertAdapter()
    this.__insertAdapterOfBrandEntity = BrandInsertAdapter()
    this.__insertAdapterOfRegLinkEntity = RegulatoryLinkInsertAdapter()
    // INSERT OR REPLACE means a row that clashes on a unique key, such as an existing primary key,
    // is deleted and the new row written. Re-inserting a resource with an id already stored
    // therefore overwrites it instead of failing. Values bind by 1-based position in the column
    // order of the SQL text.
    this.__insertAdapterOfBrandResourceEntity = object : EntityInsertAdapter<BrandResourceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `brand_resources` (`id`,`category`,`brandId`,`title`,`subheader`,`icon`,`value`,`type`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BrandResourceEntity) {
        statement.bindText(1, entity.id)
        // category is stored as its InquiryCategory constant name, so PATIENT_HUB becomes the text
        // PATIENT_HUB. Reading it back goes through __InquiryCategory_stringToEnum, which throws
        // on any text it does not list.
        val _tmp: String = __InquiryCategory_enumToString(entity.category)
        statement.bindText(2, _tmp)
        statement.bindText(3, entity.brandId)
        statement.bindText(4, entity.title)
        // subheader is the only nullable field in this entity. A null binds SQL NULL instead of
        // text, and the reader checks isNull on column 4 before calling getText.
        val _tmpSubheader: String? = entity.subheader
        if (_tmpSubheader == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubheader)
        }
        // icon holds a ResourceType and type holds a ContactChannel, each stored as its constant
        // name. The brand-resources relation helper reverses both conversions, reading icon from
        // position 5 and type from position 7.
        val _tmp_1: String = __ResourceType_enumToString(entity.icon)
        statement.bindText(6, _tmp_1)
        statement.bindText(7, entity.`value`)
        val _tmp_2: String = __ContactChannel_enumToString(entity.type)
        statement.bindText(8, _tmp_2)
      }
    }
    this.__insertAdapterOfRepBrand = RepBrandInsertAdapter()
    this.__insertAdapterOfRepBrandContact = RepBrandContactInsertAdapter()
    // Writes a flattened resource row together with its brand's name, non-proprietary name,
    // regulatory statement and link list, one row per messageId and resource. INSERT OR REPLACE
    // overwrites a row that clashes on a unique key instead of failing.
    this.__insertAdapterOfBrandResourceContentEntity = object :
        EntityInsertAdapter<BrandResourceContentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `brand_resource_content` (`messageId`,`resourceId`,`resourceTitle`,`resourceSubheader`,`resourceIcon`,`resourceType`,`resourceValue`,`brandId`,`brandName`,`brandNonProprietaryName`,`brandRegStatement`,`regLinkList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BrandResourceContentEntity) {
        statement.bindText(1, entity.messageId)
        statement.bindText(2, entity.resourceId)
        statement.bindText(3, entity.resourceTitle)
        // Four columns here are nullable: resourceSubheader at position 4 and
        // brandNonProprietaryName, brandRegStatement and regLinkList at positions 10 to 12. Each
        // one binds NULL when its field is null.
        val _tmpResourceSubheader: String? = entity.resourceSubheader
        if (_tmpResourceSubheader == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpResourceSubheader)
        }
        // resourceIcon is a ResourceType and resourceType is a ContactChannel, whatever the second
        // field's name suggests. Each converter accepts only its own enum, so swapping the two
        // calls would not compile.
        val _tmp: String = __ResourceType_enumToString(entity.resourceIcon)
        statement.bindText(5, _tmp)
        val _tmp_1: String = __ContactChannel_enumToString(entity.resourceType)
        statement.bindText(6, _tmp_1)
        statement.bindText(7, entity.resourceValue)
        statement.bindText(8, entity.brandId)
        statement.bindText(9, entity.brandName)
        val _tmpBrandNonProprietaryName: String? = entity.brandNonProprietaryName
        if (_tmpBrandNonProprietaryName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBrandNonProprietaryName)
        }
        val _tmpBrandRegStatement: String? = entity.brandRegStatement
        if (_tmpBrandRegStatement == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpBrandRegStatement)
        }
        // regLinkList is bound as one text value or NULL. Nothing in this class splits or parses
        // it.
        val _tmpRegLinkList: String? = entity.regLinkList
        if (_tmpRegLinkList == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRegLinkList)
        }
      }
    }
    this.__updateAdapterOfBrandEntity = BrandUpdateAdapter()
  }

  /**
   * The arguments false and true give a writable connection inside a transaction. An exception
   * thrown by the adapter therefore propagates out of performBlocking, and the transaction does
   * not commit.
   */
  public override fun insertBrandPage(brandPage: BrandResponseEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfBrandResponseEntity.insert(_connection, brandPage)
  }

  /**
   * Returns the row id that the adapter reports for the written brand.
   */
  public override fun insertBrand(brands: BrandEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfBrandEntity.insertAndReturnId(_connection, brands)
    _result
  }

  /**
   * All brands are written in one transaction. The returned list holds one id per input entity in
   * input order, so an empty input writes nothing and returns an empty list.
   */
  public override fun insertBrands(brands: List<BrandEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfBrandEntity.insertAndReturnIdsList(_connection,
        brands)
    _result
  }

  /**
   * handleMultiple runs the update statement once per entity inside the same transaction. If one
   * update throws, the exception leaves performBlocking and the transaction is not committed. The
   * affected-row count is discarded.
   */
  public override fun updateBrands(brands: List<BrandEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfBrandEntity.handleMultiple(_connection, brands)
  }

  /**
   * Single-entity form of updateBrands. The update count from handle is not returned.
   */
  public override fun updateBrand(brand: BrandEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfBrandEntity.handle(_connection, brand)
  }

  /**
   * Returns every brand with its regulatory links. With brands A and B and two regulatory_links
   * rows for A, the result is A with a two-element list and B with an empty list, in the order
   * SQLite returns the brands. The read-only transaction means both passes and the relation query
   * see the same data.
   */
  public override fun getAllBrands(): List<BrandWithRegLinks> {
    val _sql: String = "SELECT * FROM brands"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * leaves the column order to the table, so each position is looked up by name.
        // getColumnIndexOrThrow throws when a column is absent, which stops the read before any
        // row is built.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNonProprietaryName: Int = getColumnIndexOrThrow(_stmt,
            "nonProprietaryName")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfRegTitle: Int = getColumnIndexOrThrow(_stmt, "regTitle")
        val _columnIndexOfRegText: Int = getColumnIndexOrThrow(_stmt, "regText")
        val _columnIndexOfBrandCompanyName: Int = getColumnIndexOrThrow(_stmt, "brandCompanyName")
        val _columnIndexOfBrandCompanyLogo: Int = getColumnIndexOrThrow(_stmt, "brandCompanyLogo")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfSecondaryColor: Int = getColumnIndexOrThrow(_stmt, "secondaryColor")
        val _columnIndexOfHasPage: Int = getColumnIndexOrThrow(_stmt, "hasPage")
        val _columnIndexOfCardVisible: Int = getColumnIndexOrThrow(_stmt, "cardVisible")
        val _columnIndexOfRegStatement: Int = getColumnIndexOrThrow(_stmt, "regStatement")
        val _columnIndexOfRegStatementHtml: Int = getColumnIndexOrThrow(_stmt, "regStatementHtml")
        // Keys are brand ids. The lists are filled in place by the fetch helper and then handed
        // straight to the result objects, so each brand's list instance is shared between this map
        // and its BrandWithRegLinks.
        val _collectionregLinks: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The guard keeps the existing list when an id repeats, so a duplicate key never swaps a
          // list for a fresh empty one.
          if (!_collectionregLinks.containsKey(_tmpKey)) {
            _collectionregLinks.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement to before its first row so the second loop can step over the
        // same rows again. Without it, the next step would return false at once and the result
        // would be empty.
        _stmt.reset()
        // This call must sit between the two passes. The second pass reads the lists out of the
        // map, so fetching any later would return brands with empty link lists.
        __fetchRelationshipregulatory_linksAsappDataEntityRegLinkEntity(_connection,
            _collectionregLinks)
        val _result: MutableList<BrandWithRegLinks> = mutableListOf()
        while (_stmt.step()) {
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
          val _tmp: Int
          // Booleans are stored as integers and any non-zero value reads as true, so 1 and 2 both
          // give true and only 0 gives false.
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
          val _tmpRegLinksCollection: MutableList<RegLinkEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass added a key for every id these rows
          // contain.
          _tmpRegLinksCollection = _collectionregLinks.getValue(_tmpKey_1)
          _result.add(BrandWithRegLinks(_tmpBrand,_tmpRegLinksCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass pattern as getAllBrands with the id bound to the single placeholder.
   * Only the first result row becomes the result, and a missing brand gives null rather than an
   * error.
   */
  public override fun getBrandById(id: String): BrandWithRegLinks? {
    val _sql: String = "SELECT * FROM brands WHERE id = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before any step. SQLite's reset does not clear bindings, so the second
        // pass reruns the query with the same id.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNonProprietaryName: Int = getColumnIndexOrThrow(_stmt,
            "nonProprietaryName")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfRegTitle: Int = getColumnIndexOrThrow(_stmt, "regTitle")
        val _columnIndexOfRegText: Int = getColumnIndexOrThrow(_stmt, "regText")
        val _columnIndexOfBrandCompanyName: Int = getColumnIndexOrThrow(_stmt, "brandCompanyName")
        val _columnIndexOfBrandCompanyLogo: Int = getColumnIndexOrThrow(_stmt, "brandCompanyLogo")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfSecondaryColor: Int = getColumnIndexOrThrow(_stmt, "secondaryColor")
        val _columnIndexOfHasPage: Int = getColumnIndexOrThrow(_stmt, "hasPage")
        val _columnIndexOfCardVisible: Int = getColumnIndexOrThrow(_stmt, "cardVisible")
        val _columnIndexOfRegStatement: Int = getColumnIndexOrThrow(_stmt, "regStatement")
        val _columnIndexOfRegStatementHtml: Int = getColumnIndexOrThrow(_stmt, "regStatementHtml")
        val _collectionregLinks: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionregLinks.containsKey(_tmpKey)) {
            _collectionregLinks.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipregulatory_linksAsappDataEntityRegLinkEntity(_connection,
            _collectionregLinks)
        val _result: BrandWithRegLinks?
        if (_stmt.step()) {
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
          val _tmpRegLinksCollection: MutableList<RegLinkEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          _tmpRegLinksCollection = _collectionregLinks.getValue(_tmpKey_1)
          _result = BrandWithRegLinks(_tmpBrand,_tmpRegLinksCollection)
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
   * Loads the brand_responses row for a brand and attaches three relations keyed by its brandId:
   * the brand with its regulatory links, the rep-brand contacts each with their rep, and the
   * brand's resources. Only the first matching row is used, and no match gives null. Because the
   * rep helper nests further helpers, one call can read most tables in this class.
   */
  public override fun getBrandResponse(brandId: String): BrandResponseWithContacts? {
    val _sql: String = "SELECT * FROM brand_responses WHERE brandId = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, brandId)
        val _columnIndexOfBrandId: Int = getColumnIndexOrThrow(_stmt, "brandId")
        val _columnIndexOfContactCount: Int = getColumnIndexOrThrow(_stmt, "contactCount")
        val _columnIndexOfConnectionCount: Int = getColumnIndexOrThrow(_stmt, "connectionCount")
        // The brand map holds one nullable value per key instead of a list, because each response
        // points at exactly one brand. null here means not yet loaded or not found.
        val _collectionbrand: ArrayMap<String, BrandWithRegLinks?> = ArrayMap()
        val _collectionreps: ArrayMap<String, MutableList<RepBrandContactWithRep>> = ArrayMap()
        val _collectionresources: ArrayMap<String, MutableList<BrandResourceEntity>> =
            ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfBrandId)
          // put with null records the key. A repeated brandId overwrites the same null entry, so
          // each brand is requested only once.
          _collectionbrand.put(_tmpKey, null)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfBrandId)
          if (!_collectionreps.containsKey(_tmpKey_1)) {
            _collectionreps.put(_tmpKey_1, mutableListOf())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfBrandId)
          if (!_collectionresources.containsKey(_tmpKey_2)) {
            _collectionresources.put(_tmpKey_2, mutableListOf())
          }
        }
        _stmt.reset()
        // The three fetches do not depend on each other, but all of them must finish before the
        // second pass, which reads from every map.
        __fetchRelationshipbrandsAsappDataEntityBrandWithRegLinks(_connection, _collectionbrand)
        __fetchRelationshiprepBrareLixAsappDataEntityRepBrandContactWithRep(_connection,
            _collectionreps)
        __fetchRelationshipbrandResourcesAsappDataEntityBrandResourceEntity(_connection,
            _collectionresources)
        val _result: BrandResponseWithContacts?
        if (_stmt.step()) {
          val _tmpResponse: BrandResponseEntity
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpContactCount: Int
          _tmpContactCount = _stmt.getLong(_columnIndexOfContactCount).toInt()
          val _tmpConnectionCount: Int
          _tmpConnectionCount = _stmt.getLong(_columnIndexOfConnectionCount).toInt()
          _tmpResponse = BrandResponseEntity(_tmpBrandId,_tmpContactCount,_tmpConnectionCount)
          val _tmpBrand: BrandWithRegLinks
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfBrandId)
          // If no brands row matches brandId, the value stays null and error throws
          // IllegalStateException. The whole call then fails instead of returning a response
          // without a brand.
          val _tmpBrandCollectionValue: BrandWithRegLinks? = _collectionbrand.get(_tmpKey_3)
          if (_tmpBrandCollectionValue == null) {
            error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
          } else {
            _tmpBrand = _tmpBrandCollectionValue
          }
          val _tmpRepsCollection: MutableList<RepBrandContactWithRep>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfBrandId)
          // The reps and resources lists always exist, because the first pass created them. They
          // are simply empty when no rows matched.
          _tmpRepsCollection = _collectionreps.getValue(_tmpKey_4)
          val _tmpResourcesCollection: MutableList<BrandResourceEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfBrandId)
          _tmpResourcesCollection = _collectionresources.getValue(_tmpKey_5)
          _result =
              BrandResponseWithContacts(_tmpResponse,_tmpBrand,_tmpRepsCollection,_tmpResourcesCollection)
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
   * All links are written in one transaction. How key conflicts are handled is set by
   * RegulatoryLinkInsertAdapter.
   */
  public override fun insertRegulatoryLinks(regLinks: List<RegLinkEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRegLinkEntity.insert(_connection, regLinks)
  }

  /**
   * Builds `DELETE ... IN (?,?,...)` with one placeholder per brand id, so three ids give IN
   * (?,?,?). The ids are then bound at positions 1 to n in list order. Unlike the relation
   * fetches, the list is not split, so its size must stay within the number of variables SQLite
   * accepts in one statement.
   */
  public override fun deleteRegulatoryLinks(brandIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM regulatory_links WHERE brandId IN (")
    val _inputSize: Int = brandIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in brandIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE. The number of deleted rows is neither checked nor
        // returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes all resources in one transaction with the inline INSERT OR REPLACE adapter, so an
   * entity whose key is already stored replaces the stored row.
   */
  public override fun insertResources(resources: List<BrandResourceEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBrandResourceEntity.insert(_connection, resources)
  }

  /**
   * Writes rep_brands rows in one transaction. Pairing this with deleteRepBrands lets a caller
   * clear a rep's brand list before writing the new one.
   */
  public override fun insertRepBrands(repBrands: List<RepBrand>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRepBrand.insert(_connection, repBrands)
  }

  /**
   * Writes rep_brand_contacts rows in one transaction. These are the rows the RepBrareLix relation
   * helper reads for getBrandResponse.
   */
  public override fun insertRepBrandEntries(repBrands: List<RepBrandContact>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRepBrandContact.insert(_connection, repBrands)
  }

  /**
   * Removes every rep_brands row for the given rep ids, using the same one-placeholder-per-id
   * scheme and unsplit list as deleteRegulatoryLinks.
   */
  public override fun deleteRepBrands(repIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM rep_brands WHERE repId IN (")
    val _inputSize: Int = repIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in repIds) {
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
   * Deletes all rep_brand_contacts rows for one brand. The SQL is fixed, so it is prepared inside
   * the transaction block instead of being built beforehand.
   */
  public override fun deleteRepBrareLix(brandId: String): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM rep_brand_contacts WHERE brandId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, brandId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes flattened content rows in one transaction with the inline INSERT OR REPLACE adapter.
   */
  public override fun insertBrandContent(content: List<BrandResourceContentEntity>):
      Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBrandResourceContentEntity.insert(_connection, content)
  }

  /**
   * Appends regulatory_links rows to the lists in _map, keyed by brandId. It is called by
   * getAllBrands, getBrandById and the brand relation helper. Rows go onto the lists the caller
   * created, so a brand with no links keeps its empty list.
   */
  public
      fun __fetchRelationshipregulatory_linksAsappDataEntityRegLinkEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RegLinkEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, so the method returns before preparing a
    // statement.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the keys into smaller maps and calls this method again for
      // each one. The true flag marks the values as lists that the recursive calls append to.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipregulatory_linksAsappDataEntityRegLinkEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order. The IN test is a set membership test, so that
    // order does not affect which rows come back.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "brandId")
      // getColumnIndex returns -1 for a missing column. The method then returns with every list
      // left as the caller created it, instead of failing.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the explicit column list in the SELECT above. Reordering or
      // extending that list means changing these numbers to match.
      val _columnIndexOfBrandId: Int = 0
      val _columnIndexOfLinkId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfUrl: Int = 3
      val _columnIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RegLinkEntity>? = _map[_tmpKey]
        // A null lookup skips the row, so only links for requested brand ids are added.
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
          // id is not a constructor argument. It is set after construction from the fifth column,
          // read as a Long and narrowed to Int.
          _item_1.id = _stmt.getLong(_columnIndexOfId).toInt()
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends brand_resources rows to the lists in _map, keyed by brandId, and converts category,
   * icon and type from their stored names. getBrandResponse is its only caller.
   */
  public
      fun __fetchRelationshipbrandResourcesAsappDataEntityBrandResourceEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<BrandResourceEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipbrandResourcesAsappDataEntityBrandResourceEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`category`,`brandId`,`title`,`subheader`,`icon`,`value`,`type` FROM `brand_resources` WHERE `brandId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCategory: Int = 1
      val _columnIndexOfBrandId: Int = 2
      val _columnIndexOfTitle: Int = 3
      val _columnIndexOfSubheader: Int = 4
      val _columnIndexOfIcon: Int = 5
      val _columnIndexOfValue: Int = 6
      val _columnIndexOfType: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<BrandResourceEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: BrandResourceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCategory: InquiryCategory
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCategory)
          // An unknown stored category name makes __InquiryCategory_stringToEnum throw
          // IllegalArgumentException, which ends the whole enclosing read. The icon and type
          // conversions below behave the same way.
          _tmpCategory = __InquiryCategory_stringToEnum(_tmp)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubheader: String?
          if (_stmt.isNull(_columnIndexOfSubheader)) {
            _tmpSubheader = null
          } else {
            _tmpSubheader = _stmt.getText(_columnIndexOfSubheader)
          }
          val _tmpIcon: ResourceType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIcon)
          _tmpIcon = __ResourceType_stringToEnum(_tmp_1)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: ContactChannel
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = __ContactChannel_stringToEnum(_tmp_2)
          _item_1 =
              BrandResourceEntity(_tmpId,_tmpCategory,_tmpBrandId,_tmpTitle,_tmpSubheader,_tmpIcon,_tmpValue,_tmpType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends rep_brand_contacts rows, each paired with its rep, to lists keyed by brandId. It runs
   * its own two passes: the first collects rep ids, the statement is reset, the rep helper fills a
   * rep-id map, and the second builds RepBrandContactWithRep entries. getBrandResponse is its only
   * caller.
   */
  public
      fun __fetchRelationshiprepBrareLixAsappDataEntityRepBrandContactWithRep(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepBrandContactWithRep>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiprepBrareLixAsappDataEntityRepBrandContactWithRep(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brand_contacts` WHERE `brandId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRepId: Int = 0
      val _columnIndexOfBrandId: Int = 1
      val _columnIndexOfSortOrder: Int = 2
      // This inner map is keyed by repId, not by the outer brand ids. A rep referenced by several
      // contacts is therefore loaded once and the same object is shared.
      val _collectionrep: ArrayMap<String, RepWithChannelAndCommonHCPs?> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfRepId)
        _collectionrep.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipRepAsappDataEntityRepWithChannelAndCommonHCPs(_connection, _collectionrep)
      while (_stmt.step()) {
        // The outer key is read from brandId at _itemKeyIndex, and rows for brands not in _map are
        // skipped.
        val _tmpRelation: MutableList<RepBrandContactWithRep>? = _map[_stmt.getText(_itemKeyIndex)]
        if (_tmpRelation != null) {
          val _item_1: RepBrandContactWithRep
          val _tmpBrandContact: RepBrandContact
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmpBrandContact = RepBrandContact(_tmpRepId,_tmpBrandId,_tmpSortOrder)
          val _tmpRep: RepWithChannelAndCommonHCPs
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfRepId)
          val _tmpRepCollectionValue: RepWithChannelAndCommonHCPs? = _collectionrep.get(_tmpKey_1)
          // A contact whose repId has no reps row, or whose rep was not loaded, leaves the value
          // null. error then throws IllegalStateException and fails the enclosing
          // getBrandResponse.
          if (_tmpRepCollectionValue == null) {
            error("Relationship item 'rep' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'repId' and entityColumn named 'id'.")
          } else {
            _tmpRep = _tmpRepCollectionValue
          }
          _item_1 = RepBrandContactWithRep(_tmpBrandContact,_tmpRep)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills single values keyed by brand id with a BrandWithRegLinks per key, running its own two
   * passes with the regulatory-link helper between them. Ids without a brands row keep their null
   * value, and both callers turn that into an IllegalStateException.
   */
  public
      fun __fetchRelationshipbrandsAsappDataEntityBrandWithRegLinks(_connection: SQLiteConnection,
      _map: ArrayMap<String, BrandWithRegLinks?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false marks the values as single nullable objects, which this method writes with
      // `_map[key] = ...` instead of appending to lists.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipbrandsAsappDataEntityBrandWithRegLinks(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
      // Link lists are keyed by the brand's id. That is the same value as the outer key here,
      // because the query filters on id.
      val _collectionregLinks: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_collectionregLinks.containsKey(_tmpKey)) {
          _collectionregLinks.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipregulatory_linksAsappDataEntityRegLinkEntity(_connection,
          _collectionregLinks)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // Rows whose id was not requested are skipped. For requested ids, the object built below
        // replaces the caller's null placeholder.
        if (!_map.containsKey(_tmpKey_1)) {
          continue
        }
        val _tmpRelation: BrandWithRegLinks?
        val _tmp: BrandEntity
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
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHasPage).toInt()
        _tmpHasPage = _tmp_1 != 0
        val _tmpCardVisible: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfCardVisible).toInt()
        _tmpCardVisible = _tmp_2 != 0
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
        _tmp =
            BrandEntity(_tmpId,_tmpName,_tmpNonProprietaryName,_tmpWebsite,_tmpRegTitle,_tmpRegText,_tmpBrandCompanyName,_tmpBrandCompanyLogo,_tmpPrimaryColor,_tmpSecondaryColor,_tmpHasPage,_tmpCardVisible,_tmpRegStatement,_tmpRegStatementHtml)
        val _tmpRegLinksCollection: MutableList<RegLinkEntity>
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        // getValue always finds a list, because the first pass added every id these rows contain.
        _tmpRegLinksCollection = _collectionregLinks.getValue(_tmpKey_2)
        _tmpRelation = BrandWithRegLinks(_tmp,_tmpRegLinksCollection)
        _map[_tmpKey_1] = _tmpRelation
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads each requested rep with five relations: common HCPs through rep_common_hcps, a channel
   * through channel_reps, its brands, its group and its countries. The result is nested in three
   * layers: RepEntity goes into RepWithGroupAndBrands, which goes into RepWithChannel, which goes
   * into RepWithChannelAndCommonHCPs.
   */
  public
      fun __fetchRelationshipRepAsappDataEntityRepWithChannelAndCommonHCPs(_connection: SQLiteConnection,
      _map: ArrayMap<String, RepWithChannelAndCommonHCPs?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipRepAsappDataEntityRepWithChannelAndCommonHCPs(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing id column makes the method return with every value still null. The rep-contact
      // helper then throws for each contact it tries to build.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 to 20 follow the SELECT list above, in which email comes before id. Any change
      // to that list must be mirrored here.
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
      val _collectionhcps: ArrayMap<String, MutableList<HcpWithChannel>> = ArrayMap()
      val _collectionchannel: ArrayMap<String, ChannelEntity?> = ArrayMap()
      val _collectionbrands: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap()
      val _collectiongroup: ArrayMap<String, GroupEntity?> = ArrayMap()
      val _collectioncountries: ArrayMap<String, MutableList<RepCountry>> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_collectionhcps.containsKey(_tmpKey)) {
          _collectionhcps.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
        _collectionchannel.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        if (!_collectionbrands.containsKey(_tmpKey_2)) {
          _collectionbrands.put(_tmpKey_2, mutableListOf())
        }
        val _tmpKey_3: String
        // The group map is keyed by groupId, not by rep id, so reps that share a group cause one
        // lookup for it.
        _tmpKey_3 = _stmt.getText(_columnIndexOfGroupId)
        _collectiongroup.put(_tmpKey_3, null)
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_columnIndexOfId)
        if (!_collectioncountries.containsKey(_tmpKey_4)) {
          _collectioncountries.put(_tmpKey_4, mutableListOf())
        }
      }
      _stmt.reset()
      // Each helper prepares its own statement on the same connection while this one sits reset
      // but open. All five must finish before the second pass reads their maps.
      __fetchRelationshiphcpsAsappDataEntityHcpWithChannel(_connection, _collectionhcps)
      __fetchRelationshipchannelAsappDataEntityChannelEntity(_connection, _collectionchannel)
      __fetchRelationshipbrandsAsappDataEntityRepBrandWithBrand(_connection, _collectionbrands)
      __fetchRelationshipgroupAsappDataEntityGroupEntity(_connection, _collectiongroup)
      __fetchRelationshipcountriesAsappDataEntityRepCountry(_connection, _collectioncountries)
      while (_stmt.step()) {
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_itemKeyIndex)
        if (!_map.containsKey(_tmpKey_5)) {
          continue
        }
        val _tmpRelation: RepWithChannelAndCommonHCPs?
        val _tmpRepWithChannel: RepWithChannel
        val _tmpRep: RepWithGroupAndBrands
        val _tmpRep_1: RepEntity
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
        // roleCategory and channelType are stored as constant names. An unknown name makes the
        // converter throw IllegalArgumentException, which aborts the read.
        _tmpRoleCategory = __JobFunction_stringToEnum(_tmp_3)
        val _tmpNotes: String?
        if (_stmt.isNull(_columnIndexOfNotes)) {
          _tmpNotes = null
        } else {
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
        }
        val _tmpChannelType: Channel2.ChannelMode
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfChannelType)
        _tmpChannelType = __ChannelMode_stringToEnum(_tmp_4)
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
        _tmpRep_1 =
            RepEntity(_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpId,_tmpGroupId,_tmpTitle,_tmpPhone,_tmpPhotoUrl,_tmpIsContact,_tmpInvitePending,_tmpSamplesAllowed,_tmpRoleCategory,_tmpNotes,_tmpChannelType,_tmpInvitedNotificationId,_tmpInactive,_tmpHcpInitiatedSchLink,_tmpDbcLink,_tmpProfileShareLink)
        val _tmpBrandsCollection: MutableList<RepBrandWithBrand>
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_columnIndexOfId)
        _tmpBrandsCollection = _collectionbrands.getValue(_tmpKey_6)
        val _tmpGroup: GroupEntity
        val _tmpKey_7: String
        _tmpKey_7 = _stmt.getText(_columnIndexOfGroupId)
        val _tmpGroupCollectionValue: GroupEntity? = _collectiongroup.get(_tmpKey_7)
        // A groupId with no groups row leaves the value null, and error throws
        // IllegalStateException.
        if (_tmpGroupCollectionValue == null) {
          error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
        } else {
          _tmpGroup = _tmpGroupCollectionValue
        }
        val _tmpCountryCodes: MutableList<RepCountry>
        val _tmpKey_8: String
        _tmpKey_8 = _stmt.getText(_columnIndexOfId)
        _tmpCountryCodes = _collectioncountries.getValue(_tmpKey_8)
        _tmpRep =
            RepWithGroupAndBrands(_tmpRep_1,_tmpBrandsCollection,_tmpGroup,_tmpCountryCodes)
        val _tmpChannel: ChannelEntity?
        val _tmpKey_9: String
        _tmpKey_9 = _stmt.getText(_columnIndexOfId)
        // The channel may be null: a rep with no channel_reps row keeps the null placeholder, and
        // RepWithChannel takes it as it is.
        _tmpChannel = _collectionchannel.get(_tmpKey_9)
        _tmpRepWithChannel = RepWithChannel(_tmpRep,_tmpChannel)
        val _tmpCommonHcps: MutableList<HcpWithChannel>
        val _tmpKey_10: String
        _tmpKey_10 = _stmt.getText(_columnIndexOfId)
        _tmpCommonHcps = _collectionhcps.getValue(_tmpKey_10)
        _tmpRelation = RepWithChannelAndCommonHCPs(_tmpRepWithChannel,_tmpCommonHcps)
        // Assigning by key replaces the null placeholder that the rep-contact helper put in for
        // this rep id.
        _map[_tmpKey_5] = _tmpRelation
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends rep_brands rows, each paired with its BrandWithRegLinks, to lists keyed by repId. It
   * nests the brand helper, which nests the regulatory-link helper, so loading a rep reaches its
   * brands and their links. A rep_brands row whose brandId has no brand throws
   * IllegalStateException.
   */
  public
      fun __fetchRelationshipbrandsAsappDataEntityRepBrandWithBrand(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepBrandWithBrand>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipbrandsAsappDataEntityRepBrandWithBrand(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
      // This inner map is keyed by brandId, so a brand shared by several reps is loaded once and
      // the same object appears in each of their lists.
      val _collectionbrand: ArrayMap<String, BrandWithRegLinks?> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfBrandId)
        _collectionbrand.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipbrandsAsappDataEntityBrandWithRegLinks(_connection, _collectionbrand)
      while (_stmt.step()) {
        val _tmpRelation: MutableList<RepBrandWithBrand>? = _map[_stmt.getText(_itemKeyIndex)]
        if (_tmpRelation != null) {
          val _item_1: RepBrandWithBrand
          val _tmpRepBrand: RepBrand
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpBrandId: String
          _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _tmpRepBrand = RepBrand(_tmpRepId,_tmpBrandId,_tmpSortOrder)
          val _tmpBrand: BrandWithRegLinks
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfBrandId)
          val _tmpBrandCollectionValue: BrandWithRegLinks? = _collectionbrand.get(_tmpKey_1)
          if (_tmpBrandCollectionValue == null) {
            error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
          } else {
            _tmpBrand = _tmpBrandCollectionValue
          }
          _item_1 = RepBrandWithBrand(_tmpRepBrand,_tmpBrand)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends a RepCountry for each rep_countries row whose repId was requested. Reps with no rows
   * keep the empty list the caller created.
   */
  public
      fun __fetchRelationshipcountriesAsappDataEntityRepCountry(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RepCountry>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipcountriesAsappDataEntityRepCountry(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RepCountry>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RepCountry
          val _tmpRepId: String
          _tmpRepId = _stmt.getText(_columnIndexOfRepId)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          _item_1 = RepCountry(_tmpRepId,_tmpCountryCode)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one GroupEntity per requested group id. Ids with no groups row stay null, and the rep
   * helper turns that into an IllegalStateException.
   */
  public
      fun __fetchRelationshipgroupAsappDataEntityGroupEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, GroupEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipgroupAsappDataEntityGroupEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (!_map.containsKey(_tmpKey)) {
          continue
        }
        val _tmpRelation: GroupEntity?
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
        _tmpRelation =
            GroupEntity(_tmpId,_tmpName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpPhotoUrl)
        _map[_tmpKey] = _tmpRelation
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends HCPs linked through the rep_common_hcps junction, each with its channel, to lists
   * keyed by repId. The join returns one row per junction row, so an HCP shared by two requested
   * reps appears in both lists as separate objects. Positions are fixed by the SELECT list, and
   * there is no getColumnIndex check.
   */
  public
      fun __fetchRelationshiphcpsAsappDataEntityHcpWithChannel(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<HcpWithChannel>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshiphcpsAsappDataEntityHcpWithChannel(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfFirstName: Int = 1
      val _cursorIndexOfLastName: Int = 2
      val _cursorIndexOfDisplayName: Int = 3
      val _cursorIndexOfRawDisplayName: Int = 4
      val _cursorIndexOfCountryCode: Int = 5
      val _cursorIndexOfIsPrescriber: Int = 6
      val _cursorIndexOfVelmeriaId: Int = 7
      val _cursorIndexOfDegree: Int = 8
      val _cursorIndexOfSpecialty: Int = 9
      val _cursorIndexOfTitle: Int = 10
      val _cursorIndexOfIsContact: Int = 11
      val _cursorIndexOfInvitePending: Int = 12
      val _cursorIndexOfPhotoUrl: Int = 13
      val _cursorIndexOfInvitedNotificationId: Int = 14
      val _cursorIndexOfDeleted: Int = 15
      val _cursorIndexOfCrmAccountId: Int = 16
      // The junction's repId is appended after the hcp columns
      val _cursorIndexOfRepId: Int = 17
      // Channel lookups are keyed by hcp id, not rep id, so an HCP that appears under several reps
      // is looked up once.
      val _collectionchannel: ArrayMap<String, ChannelEntity?> = ArrayMap()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfId)
        _collectionchannel.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipRepHcpChannelCrossRefAsappDataEntityChannelEntity(_connection,
          _collectionchannel)
      while (_stmt.step()) {
        // The outer key is the junction repId at position 17, not the hcp id at position 0. Rows
        // for reps not in _map are skipped.
        val _tmpRelation: MutableList<HcpWithChannel>? = _map[_stmt.getText(_cursorIndexOfRepId)]
        if (_tmpRelation != null) {
          val _item_1: HcpWithChannel
          val _tmpHcp: HcpEntity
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
          _tmpHcp =
              HcpEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpRawDisplayName,_tmpCountryCode,_tmpIsPrescriber,_tmpVelmeriaId,_tmpDegree,_tmpSpecialty,_tmpTitle,_tmpIsContact,_tmpInvitePending,_tmpPhotoUrl,_tmpInvitedNotificationId,_tmpDeleted,_tmpCrmAccountId)
          val _tmpChannel: ChannelEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
          // null when the HCP has no channel_hcps row. HcpWithChannel accepts a missing channel.
          _tmpChannel = _collectionchannel.get(_tmpKey_1)
          _item_1 = HcpWithChannel(_tmpHcp,_tmpChannel)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one ChannelEntity per hcp id through the channel_hcps junction. Every matching row
   * assigns to the same key, so when an HCP has several channels, the value left is the one from
   * the last row returned.
   */
  public fun
      __fetchRelationshipRepHcpChannelCrossRefAsappDataEntityChannelEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, ChannelEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipRepHcpChannelCrossRefAsappDataEntityChannelEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's hcpId is appended after the channel columns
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
        if (!_map.containsKey(_tmpKey)) {
          continue
        }
        val _tmpRelation: ChannelEntity?
        val _tmpId: String
        _tmpId = _stmt.getText(_cursorIndexOfId)
        // unreadCount is the only nullable integer here. isNull is checked first so that a NULL
        // stays null instead of reading as 0.
        val _tmpUnreadCount: Int?
        if (_stmt.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnreadCount = null
        } else {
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
        // The created timestamp is rebuilt from three columns: epochSecond as a Long,
        // nanosecondOfSecond read as a Long and narrowed to Int, and the zone text. ChannelEntity
        // takes created before isTestChannel even though the SELECT lists isTestChannel first.
        val _tmpCreated: ZonedDateTimeEntity
        val _tmpEpochSecond: Long
        _tmpEpochSecond = _stmt.getLong(_cursorIndexOfEpochSecond)
        val _tmpNanosecondOfSecond: Int
        _tmpNanosecondOfSecond = _stmt.getLong(_cursorIndexOfNanosecondOfSecond).toInt()
        val _tmpTimeZone: String
        _tmpTimeZone = _stmt.getText(_cursorIndexOfTimeZone)
        _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
        val _tmpIsTestChannel: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfIsTestChannel).toInt()
        _tmpIsTestChannel = _tmp_2 != 0
        _tmpRelation =
            ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel)
        _map[_tmpKey] = _tmpRelation
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one ChannelEntity per rep id through the channel_reps junction, with the same column
   * layout and conversion as the hcp channel helper. A rep with several channel rows ends up with
   * the last one returned, and a rep with none stays null.
   */
  public
      fun __fetchRelationshipchannelAsappDataEntityChannelEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, ChannelEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipchannelAsappDataEntityChannelEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`repId` FROM `channel_reps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`repId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's repId is appended after the channel columns
      val _itemKeyIndex: Int = 10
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
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (!_map.containsKey(_tmpKey)) {
          continue
        }
        val _tmpRelation: ChannelEntity?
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
        val _tmpCreated: ZonedDateTimeEntity
        val _tmpEpochSecond: Long
        _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
        val _tmpNanosecondOfSecond: Int
        _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
        val _tmpTimeZone: String
        _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
        _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond,_tmpNanosecondOfSecond,_tmpTimeZone)
        val _tmpIsTestChannel: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsTestChannel).toInt()
        _tmpIsTestChannel = _tmp_2 != 0
        _tmpRelation =
            ChannelEntity(_tmpId,_tmpUnreadCount,_tmpPartial,_tmpPartialEmail,_tmpLastMessageId,_tmpActive,_tmpCreated,_tmpIsTestChannel)
        _map[_tmpKey] = _tmpRelation
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The when has no else branch, so adding a ResourceType constant stops compilation until it is
   * mapped here. The stored text always equals the constant name.
   */
  public fun __ResourceType_enumToString(_value: ResourceType): String = when (_value) {
    ResourceType.PHONE -> "PHONE"
    ResourceType.WEB -> "WEB"
    ResourceType.EMAIL -> "EMAIL"
    ResourceType.ADVERSE_EVENT -> "ADVERSE_EVENT"
    ResourceType.DOCUMENT -> "DOCUMENT"
    ResourceType.FORM -> "FORM"
    ResourceType.PRODUCT_INFORMATION -> "PRODUCT_INFORMATION"
    ResourceType.INFORMATION -> "INFORMATION"
    ResourceType.WARNING -> "WARNING"
    ResourceType.BROCHURE -> "BROCHURE"
  }

  /**
   * Matching is exact and case-sensitive, so the text web throws IllegalArgumentException with the
   * value in the message, while WEB maps to ResourceType.WEB.
   */
  public fun __ResourceType_stringToEnum(_value: String): ResourceType = when (_value) {
    "PHONE" -> ResourceType.PHONE
    "WEB" -> ResourceType.WEB
    "EMAIL" -> ResourceType.EMAIL
    "ADVERSE_EVENT" -> ResourceType.ADVERSE_EVENT
    "DOCUMENT" -> ResourceType.DOCUMENT
    "FORM" -> ResourceType.FORM
    "PRODUCT_INFORMATION" -> ResourceType.PRODUCT_INFORMATION
    "INFORMATION" -> ResourceType.INFORMATION
    "WARNING" -> ResourceType.WARNING
    "BROCHURE" -> ResourceType.BROCHURE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exhaustive mapping with no else branch. A new ContactChannel constant must be added here and
   * in the reverse converter below.
   */
  public fun __ContactChannel_enumToString(_value: ContactChannel): String = when (_value) {
    ContactChannel.EMAIL -> "EMAIL"
    ContactChannel.PHONE -> "PHONE"
    ContactChannel.LINK -> "LINK"
  }

  /**
   * Any text other than the three names throws IllegalArgumentException. This is used for the type
   * column of brand resources.
   */
  public fun __ContactChannel_stringToEnum(_value: String): ContactChannel = when (_value) {
    "EMAIL" -> ContactChannel.EMAIL
    "PHONE" -> ContactChannel.PHONE
    "LINK" -> ContactChannel.LINK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exhaustive mapping of all seven InquiryCategory constants to their names. Only the
   * brand-resource adapter uses it.
   */
  public fun __InquiryCategory_enumToString(_value: InquiryCategory): String = when (_value) {
    InquiryCategory.HCP -> "HCP"
    InquiryCategory.PATIENT -> "PATIENT"
    InquiryCategory.REIMBURSEMENT -> "REIMBURSEMENT"
    InquiryCategory.PATIENT_HUB -> "PATIENT_HUB"
    InquiryCategory.MEDINFO -> "MEDINFO"
    InquiryCategory.CONTACT_US -> "CONTACT_US"
    InquiryCategory.OTHER -> "OTHER"
  }

  /**
   * Reverse of the mapping above. An unknown name throws IllegalArgumentException and aborts the
   * resource read.
   */
  public fun __InquiryCategory_stringToEnum(_value: String): InquiryCategory = when (_value) {
    "HCP" -> InquiryCategory.HCP
    "PATIENT" -> InquiryCategory.PATIENT
    "REIMBURSEMENT" -> InquiryCategory.REIMBURSEMENT
    "PATIENT_HUB" -> InquiryCategory.PATIENT_HUB
    "MEDINFO" -> InquiryCategory.MEDINFO
    "CONTACT_US" -> InquiryCategory.CONTACT_US
    "OTHER" -> InquiryCategory.OTHER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only the read direction exists here, because this class never writes reps. Text outside OFF,
   * CHAT and PING throws IllegalArgumentException.
   */
  public fun __ChannelMode_stringToEnum(_value: String): Channel2.ChannelMode = when (_value) {
    "OFF" -> Channel2.ChannelMode.OFF
    "CHAT" -> Channel2.ChannelMode.CHAT
    "PING" -> Channel2.ChannelMode.PING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Read-only mapping for roleCategory. Any text outside the nine listed names throws
   * IllegalArgumentException, which fails the whole rep load.
   */
  public fun __JobFunction_stringToEnum(_value: String): JobFunction = when (_value) {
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
   * The empty list means no external converter class is required. Every enum mapping above is a
   * method of this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
