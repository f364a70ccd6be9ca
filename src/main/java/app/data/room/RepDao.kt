/*
 * Stores rep rows in SQLite through Room and reads them back with their group, brands, countries,
 * channel and, for one query, their common HCPs. Writes bind the 21 rep fields in one fixed column
 * order, with booleans as 1 or 0 and the two enums as their constant names. Each read runs one
 * query and collects the relation keys in a first pass over the rows. It then calls private fetch
 * methods that fill key-to-value maps with extra queries on the same connection, resets the
 * statement, and builds the results from those maps in a second pass. The fetchers nest: rep
 * brands pull brands, brands pull regulatory links, and common HCPs pull their own channels.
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
 * Implements RepDao2 over the given RoomDatabase. Every overriding method runs its SQL through
 * performBlocking, so the calling thread waits until the statement and any relation queries have
 * finished.
 */
class RepDao(
    __db: RoomDatabase,
) : RepDao2() {

    /**
     * Kept only to hand to performBlocking. Each call obtains its connection there, and every
     * statement is prepared and closed inside that call, so no statement outlives a method.
     */
    private val database: RoomDatabase = __db

    /**
     * INSERT OR IGNORE skips a row that would break a uniqueness or primary-key constraint and
     * leaves the stored row untouched. Inserting a rep that already exists therefore does not
     * refresh its fields; changed data has to go through the update adapter.
     */
    private val __insertAdapterOfRepEntity: EntityInsertAdapter<RepEntity> = object : EntityInsertAdapter<RepEntity>() {
        // The column list and the placeholders here must match the bind indices 1 to 21 below
        // position for position. A new reps column has to be added here, in bind, in the update
        // adapter and in every read path, in the same order.
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `reps` (`email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Nullable properties bind SQL NULL when absent and text otherwise; non-null strings bind
        // directly. For example, a rep with no phone binds NULL at index 9, and a rep whose
        // isContact is true binds 1 at index 11.
        protected override fun bind(statement: SQLiteStatement, entity: RepEntity) {
            val _tmpEmail: String? = entity.email
            if (_tmpEmail == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpEmail)
            }
            statement.bindText(2, entity.firstName)
            statement.bindText(3, entity.lastName)
            statement.bindText(4, entity.displayName)
            val _tmpRawDisplayName: String? = entity.rawDisplayName
            if (_tmpRawDisplayName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpRawDisplayName)
            }
            statement.bindText(6, entity.id)
            statement.bindText(7, entity.groupId)
            val _tmpTitle: String? = entity.title
            if (_tmpTitle == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpTitle)
            }
            val _tmpPhone: String? = entity.phone
            if (_tmpPhone == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpPhone)
            }
            val _tmpPhotoUrl: String? = entity.photoUrl
            if (_tmpPhotoUrl == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpPhotoUrl)
            }
            // The 1 or 0 written here is what the read queries test with "WHERE isContact" and
            // "NOT rep.isContact". Other values would still be truthy to SQLite but would not
            // round-trip through the reads.
            val _tmp: Int = if (entity.isContact) 1 else 0
            statement.bindLong(11, _tmp.toLong())
            val _tmp_1: Int = if (entity.invitePending) 1 else 0
            statement.bindLong(12, _tmp_1.toLong())
            val _tmp_2: Int = if (entity.samplesAllowed) 1 else 0
            statement.bindLong(13, _tmp_2.toLong())
            // The enum is stored by constant name, so a rep with role KEY_ACCOUNT_MANAGER stores
            // that exact text. Renaming a constant would make older rows unreadable, because
            // __JobFunction_stringToEnum throws on unknown text.
            statement.bindText(14, __JobFunction_enumToString(entity.roleCategory))
            val _tmpNotes: String? = entity.notes
            if (_tmpNotes == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpNotes)
            }
            // channelType is stored the same way as roleCategory, as one of OFF, PING or CHAT, and
            // is parsed back by __ChannelMode_stringToEnum.
            statement.bindText(16, __ChannelMode_enumToString(entity.channelType))
            val _tmpInvitedNotificationId: String? = entity.invitedNotificationId
            if (_tmpInvitedNotificationId == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpInvitedNotificationId)
            }
            val _tmp_3: Int = if (entity.inactive) 1 else 0
            statement.bindLong(18, _tmp_3.toLong())
            val _tmpHcpInitiatedSchLink: String? = entity.hcpInitiatedSchLink
            if (_tmpHcpInitiatedSchLink == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpHcpInitiatedSchLink)
            }
            val _tmpDbcLink: String? = entity.dbcLink
            if (_tmpDbcLink == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, _tmpDbcLink)
            }
            val _tmpProfileShareLink: String? = entity.profileShareLink
            if (_tmpProfileShareLink == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, _tmpProfileShareLink)
            }
        }
    }

    /**
     * Used only by insertRepCountries. Its SQL and conflict policy come from
     * RepCountryInsertAdapter rather than from this class.
     */
    private val __insertAdapterOfRepCountry: EntityInsertAdapter<RepCountry> = RepCountryInsertAdapter()

    /**
     * UPDATE OR ABORT matches the row by id. A constraint violation stops the statement and raises
     * an exception out of performBlocking instead of silently skipping the row.
     */
    private val __updateAdapterOfRepEntity: EntityDeleteOrUpdateAdapter<RepEntity> = object : EntityDeleteOrUpdateAdapter<RepEntity>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `reps` SET `email` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`rawDisplayName` = ?,`id` = ?,`groupId` = ?,`title` = ?,`phone` = ?,`photoUrl` = ?,`isContact` = ?,`invitePending` = ?,`samplesAllowed` = ?,`roleCategory` = ?,`notes` = ?,`channelType` = ?,`invitedNotificationId` = ?,`inactive` = ?,`hcpInitiatedSchLink` = ?,`dbcLink` = ?,`profileShareLink` = ? WHERE `id` = ?"

        // Binds the same 21 values at the same indices as the insert adapter, then binds the id
        // once more for the WHERE clause. Because SET id and WHERE id receive the same value, this
        // adapter can change every column except the id.
        protected override fun bind(statement: SQLiteStatement, entity: RepEntity) {
            val _tmpEmail: String? = entity.email
            if (_tmpEmail == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpEmail)
            }
            statement.bindText(2, entity.firstName)
            statement.bindText(3, entity.lastName)
            statement.bindText(4, entity.displayName)
            val _tmpRawDisplayName: String? = entity.rawDisplayName
            if (_tmpRawDisplayName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpRawDisplayName)
            }
            statement.bindText(6, entity.id)
            statement.bindText(7, entity.groupId)
            val _tmpTitle: String? = entity.title
            if (_tmpTitle == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpTitle)
            }
            val _tmpPhone: String? = entity.phone
            if (_tmpPhone == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpPhone)
            }
            val _tmpPhotoUrl: String? = entity.photoUrl
            if (_tmpPhotoUrl == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpPhotoUrl)
            }
            val _tmp: Int = if (entity.isContact) 1 else 0
            statement.bindLong(11, _tmp.toLong())
            val _tmp_1: Int = if (entity.invitePending) 1 else 0
            statement.bindLong(12, _tmp_1.toLong())
            val _tmp_2: Int = if (entity.samplesAllowed) 1 else 0
            statement.bindLong(13, _tmp_2.toLong())
            statement.bindText(14, __JobFunction_enumToString(entity.roleCategory))
            val _tmpNotes: String? = entity.notes
            if (_tmpNotes == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpNotes)
            }
            statement.bindText(16, __ChannelMode_enumToString(entity.channelType))
            val _tmpInvitedNotificationId: String? = entity.invitedNotificationId
            if (_tmpInvitedNotificationId == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpInvitedNotificationId)
            }
            val _tmp_3: Int = if (entity.inactive) 1 else 0
            statement.bindLong(18, _tmp_3.toLong())
            val _tmpHcpInitiatedSchLink: String? = entity.hcpInitiatedSchLink
            if (_tmpHcpInitiatedSchLink == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpHcpInitiatedSchLink)
            }
            val _tmpDbcLink: String? = entity.dbcLink
            if (_tmpDbcLink == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, _tmpDbcLink)
            }
            val _tmpProfileShareLink: String? = entity.profileShareLink
            if (_tmpProfileShareLink == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, _tmpProfileShareLink)
            }
            // Index 22 is the WHERE argument. An entity whose id has no stored row matches
            // nothing, so zero rows change and no error is raised.
            statement.bindText(22, entity.id)
        }
    }

    /**
     * Returns the rep with this id, wrapped with its group, brands, countries and channel, or null
     * when no row matches. The row and all of its relation queries run in one performBlocking call
     * on one connection, so they read the same database state.
     */
    override fun getById(id: String): RepWithChannel? {
        val _sql: String = "SELECT * FROM reps WHERE id = ?"
        // The two true flags request a read-only connection and a transaction. Write methods pass
        // false for the first flag.
        return performBlocking(database, true, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is the only bound argument. reset() later rewinds the statement but keeps
                // this binding, so the second pass sees the same rows.
                _stmt.bindText(_argIndex, id)
                // Each lookup throws if the SELECT * result lacks that column. A mismatch between
                // the table and the entity therefore fails here, before any row is read.
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfRawDisplayName: Int = getColumnIndexOrThrow(_stmt, "rawDisplayName")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
                val _columnIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
                val _columnIndexOfInvitePending: Int = getColumnIndexOrThrow(_stmt, "invitePending")
                val _columnIndexOfSamplesAllowed: Int = getColumnIndexOrThrow(_stmt, "samplesAllowed")
                val _columnIndexOfRoleCategory: Int = getColumnIndexOrThrow(_stmt, "roleCategory")
                val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                val _columnIndexOfChannelType: Int = getColumnIndexOrThrow(_stmt, "channelType")
                val _columnIndexOfInvitedNotificationId: Int = getColumnIndexOrThrow(_stmt,
                    "invitedNotificationId")
                val _columnIndexOfInactive: Int = getColumnIndexOrThrow(_stmt, "inactive")
                val _columnIndexOfHcpInitiatedSchLink: Int = getColumnIndexOrThrow(_stmt,
                    "hcpInitiatedSchLink")
                val _columnIndexOfDbcLink: Int = getColumnIndexOrThrow(_stmt, "dbcLink")
                val _columnIndexOfProfileShareLink: Int = getColumnIndexOrThrow(_stmt,
                    "profileShareLink")
                // The channel and group maps hold one optional value per key, while the brand and
                // country maps hold a list per rep id. Channel, brands and countries are keyed by
                // the rep's id, but the group is keyed by groupId, so reps sharing a group need a
                // single group lookup.
                val _collectionChannel: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
                val _collectionRepBrands: ArrayMap<String, MutableList<RepBrandWithBrand>> =
                    ArrayMap<String, MutableList<RepBrandWithBrand>>()
                val _collectionGroup: ArrayMap<String, GroupEntity?> = ArrayMap<String, GroupEntity?>()
                val _collectionRepCountries: ArrayMap<String, MutableList<RepCountry>> =
                    ArrayMap<String, MutableList<RepCountry>>()
                // First pass collects the relation keys, the second builds the result.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    // Putting null only registers the key; the channel fetcher later replaces the
                    // null with the channel it finds. Keys that are read again collapse into one
                    // entry.
                    _collectionChannel.put(_tmpKey, null)
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
                    // The guard keeps one list per rep id even if the same id is read on several
                    // rows. The fetcher appends to that list, and the second pass reads it back
                    // with getValue.
                    if (!_collectionRepBrands.containsKey(_tmpKey_1)) {
                        _collectionRepBrands.put(_tmpKey_1, mutableListOf())
                    }
                    // groupId is read as non-null text. Every rep row therefore contributes a
                    // group key, and that key must resolve in the group fetch.
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfGroupId)
                    _collectionGroup.put(_tmpKey_2, null)
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionRepCountries.containsKey(_tmpKey_3)) {
                        _collectionRepCountries.put(_tmpKey_3, mutableListOf())
                    }
                }
                // Rewinds the statement to its first row with the same bound id. Between the two
                // passes, the relation fetchers prepare and close their own statements on this
                // connection.
                _stmt.reset()
                // Each fetch returns at once on an empty key set, so a query that matched nothing
                // issues no further SQL. All four must finish before the second pass, which only
                // reads the maps they filled.
                __fetchRelationshipChannelEntityAscomAppDataEntityChannelEntity(_connection, _collectionChannel)
                __fetchRelationshipRepBrandAscomAppDataEntityRepBrandWithBrand(_connection, _collectionRepBrands)
                __fetchRelationshipGroupEntityAscomAppDataEntityGroupEntity(_connection, _collectionGroup)
                __fetchRelationshipRepCountryAscomAppDataEntityRepCountry(_connection, _collectionRepCountries)
                val _result: RepWithChannel?
                if (_stmt.step()) {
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
                    // Booleans are read as Long, narrowed to Int and compared with 0. The 1 and 0
                    // written by the adapters read back as true and false.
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
                    // Throws IllegalArgumentException if the stored text is not one of the nine
                    // JobFunction names. That exception fails the whole read.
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
                    // Throws IllegalArgumentException for any text other than OFF, PING or CHAT,
                    // with the same effect on the read as an unknown role.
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
                    // The constructor arguments follow the same order as the columns in the insert
                    // and update SQL. Keeping all three in step is what lets a rep round-trip
                    // unchanged.
                    val _tmpRepEntity: RepEntity = RepEntity(_tmpEmail, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpId, _tmpGroupId, _tmpTitle, _tmpPhone, _tmpPhotoUrl, _tmpIsContact,
                        _tmpInvitePending, _tmpSamplesAllowed, _tmpRoleCategory, _tmpNotes, _tmpChannelType,
                        _tmpInvitedNotificationId, _tmpInactive, _tmpHcpInitiatedSchLink, _tmpDbcLink,
                        _tmpProfileShareLink)
                    // getValue cannot miss here, because the first pass created an entry for every
                    // id this pass reads. A rep with no rep_brands rows gets an empty list rather
                    // than null.
                    val _tmpBrandsCollection: MutableList<RepBrandWithBrand>
                    val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                    _tmpBrandsCollection = _collectionRepBrands.getValue(_tmpKey_4)
                    val _tmpGroupKey: String = _stmt.getText(_columnIndexOfGroupId)
                    // If the rep's groupId has no row in groups, error() throws
                    // IllegalStateException. The caller then gets neither this rep nor any result.
                    val _tmpGroup: GroupEntity = _collectionGroup.get(_tmpGroupKey)
                        ?: error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
                    val _collection: MutableList<RepCountry>
                    val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
                    // Countries are attached from the rep_countries rows for this id. The list is
                    // empty when there are none, and it keeps the order in which the country query
                    // returned its rows.
                    _collection = _collectionRepCountries.getValue(_tmpKey_5)
                    val _tmpRepWithGroupAndBrands: RepWithGroupAndBrands = RepWithGroupAndBrands(_tmpRepEntity,
                        _tmpBrandsCollection, _tmpGroup, _collection)
                    val _tmpChannel: ChannelEntity?
                    val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
                    // get yields null when no channel_reps row links this rep to a channel.
                    // RepWithChannel accepts that null, unlike the group.
                    _tmpChannel = _collectionChannel.get(_tmpKey_6)
                    _result =
                        RepWithChannel(_tmpRepWithGroupAndBrands, _tmpChannel)
                } else {
                    _result = null
                }
                // The last expression of the lambda is the value performBlocking hands back to the
                // caller.
                _result
            } finally {
                // Closing in finally releases the statement whether the result was built or one of
                // the errors above was thrown.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every rep whose isContact is nonzero, each assembled the same way as getById. An
     * empty result skips all relation queries and returns an empty list.
     */
    override fun getAllContacts(): List<RepWithChannel> {
        // SQLite treats the stored integer as a truth value, so rows holding 1 match and rows
        // holding 0 do not. The query has no ORDER BY, so the list keeps whatever row order SQLite
        // yields.
        val _sql: String = "SELECT * FROM reps WHERE isContact"
        return performBlocking(database, true, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfRawDisplayName: Int = getColumnIndexOrThrow(_stmt, "rawDisplayName")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
                val _columnIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
                val _columnIndexOfInvitePending: Int = getColumnIndexOrThrow(_stmt, "invitePending")
                val _columnIndexOfSamplesAllowed: Int = getColumnIndexOrThrow(_stmt, "samplesAllowed")
                val _columnIndexOfRoleCategory: Int = getColumnIndexOrThrow(_stmt, "roleCategory")
                val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                val _columnIndexOfChannelType: Int = getColumnIndexOrThrow(_stmt, "channelType")
                val _columnIndexOfInvitedNotificationId: Int = getColumnIndexOrThrow(_stmt,
                    "invitedNotificationId")
                val _columnIndexOfInactive: Int = getColumnIndexOrThrow(_stmt, "inactive")
                val _columnIndexOfHcpInitiatedSchLink: Int = getColumnIndexOrThrow(_stmt,
                    "hcpInitiatedSchLink")
                val _columnIndexOfDbcLink: Int = getColumnIndexOrThrow(_stmt, "dbcLink")
                val _columnIndexOfProfileShareLink: Int = getColumnIndexOrThrow(_stmt,
                    "profileShareLink")
                val _collectionChannel: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
                val _collectionRepBrands: ArrayMap<String, MutableList<RepBrandWithBrand>> =
                    ArrayMap<String, MutableList<RepBrandWithBrand>>()
                val _collectionGroup: ArrayMap<String, GroupEntity?> = ArrayMap<String, GroupEntity?>()
                val _collectionRepCountries: ArrayMap<String, MutableList<RepCountry>> =
                    ArrayMap<String, MutableList<RepCountry>>()
                // The loop reads every contact row once only to register keys. For 50 contacts in
                // 3 groups, it registers 50 rep-id keys in each rep-keyed map and 3 keys in the
                // group map.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    _collectionChannel.put(_tmpKey, null)
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionRepBrands.containsKey(_tmpKey_1)) {
                        _collectionRepBrands.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfGroupId)
                    _collectionGroup.put(_tmpKey_2, null)
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionRepCountries.containsKey(_tmpKey_3)) {
                        _collectionRepCountries.put(_tmpKey_3, mutableListOf())
                    }
                }
                _stmt.reset()
                __fetchRelationshipChannelEntityAscomAppDataEntityChannelEntity(_connection, _collectionChannel)
                __fetchRelationshipRepBrandAscomAppDataEntityRepBrandWithBrand(_connection, _collectionRepBrands)
                __fetchRelationshipGroupEntityAscomAppDataEntityGroupEntity(_connection, _collectionGroup)
                __fetchRelationshipRepCountryAscomAppDataEntityRepCountry(_connection, _collectionRepCountries)
                // The second pass builds one RepWithChannel per row in the same order as the first
                // pass, since reset replays the same query.
                val _result: MutableList<RepWithChannel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RepWithChannel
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
                    val _tmpRepEntity: RepEntity = RepEntity(_tmpEmail, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpId, _tmpGroupId, _tmpTitle, _tmpPhone, _tmpPhotoUrl, _tmpIsContact,
                        _tmpInvitePending, _tmpSamplesAllowed, _tmpRoleCategory, _tmpNotes, _tmpChannelType,
                        _tmpInvitedNotificationId, _tmpInactive, _tmpHcpInitiatedSchLink, _tmpDbcLink,
                        _tmpProfileShareLink)
                    val _tmpBrandsCollection: MutableList<RepBrandWithBrand>
                    val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                    _tmpBrandsCollection = _collectionRepBrands.getValue(_tmpKey_4)
                    val _tmpGroupKey: String = _stmt.getText(_columnIndexOfGroupId)
                    // The same group rule applies here: one contact whose group is missing makes
                    // the whole list fail, not just that entry.
                    val _tmpGroup: GroupEntity = _collectionGroup.get(_tmpGroupKey)
                        ?: error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
                    val _collection: MutableList<RepCountry>
                    val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
                    _collection = _collectionRepCountries.getValue(_tmpKey_5)
                    val _tmpRepWithGroupAndBrands: RepWithGroupAndBrands = RepWithGroupAndBrands(_tmpRepEntity,
                        _tmpBrandsCollection, _tmpGroup, _collection)
                    val _tmpChannel: ChannelEntity?
                    val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
                    _tmpChannel = _collectionChannel.get(_tmpKey_6)
                    _item = RepWithChannel(_tmpRepWithGroupAndBrands, _tmpChannel)
                    // Each item is added as soon as it is built. Because any error() aborts the
                    // lambda, callers receive the complete list or an exception.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns reps with isContact 0 that have at least one rep_common_hcps row, each with its
     * common HCPs. The inner JOIN drops reps with no common HCP, and DISTINCT reduces a rep with
     * three common HCPs from three rows to one.
     */
    override fun getNonContactRepsWithHcps(): List<RepWithChannelAndCommonHCPs> {
        // rep.* keeps only the reps columns, so the same column-name lookups as the other reads
        // apply. The junction table serves only as a filter here; the HCPs themselves come from
        // the HCP fetcher.
        val _sql: String =
            "SELECT DISTINCT rep.* FROM reps rep JOIN rep_common_hcps rch ON rep.id == rch.repId WHERE NOT rep.isContact"
        return performBlocking(database, true, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfRawDisplayName: Int = getColumnIndexOrThrow(_stmt, "rawDisplayName")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photoUrl")
                val _columnIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
                val _columnIndexOfInvitePending: Int = getColumnIndexOrThrow(_stmt, "invitePending")
                val _columnIndexOfSamplesAllowed: Int = getColumnIndexOrThrow(_stmt, "samplesAllowed")
                val _columnIndexOfRoleCategory: Int = getColumnIndexOrThrow(_stmt, "roleCategory")
                val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                val _columnIndexOfChannelType: Int = getColumnIndexOrThrow(_stmt, "channelType")
                val _columnIndexOfInvitedNotificationId: Int = getColumnIndexOrThrow(_stmt,
                    "invitedNotificationId")
                val _columnIndexOfInactive: Int = getColumnIndexOrThrow(_stmt, "inactive")
                val _columnIndexOfHcpInitiatedSchLink: Int = getColumnIndexOrThrow(_stmt,
                    "hcpInitiatedSchLink")
                val _columnIndexOfDbcLink: Int = getColumnIndexOrThrow(_stmt, "dbcLink")
                val _columnIndexOfProfileShareLink: Int = getColumnIndexOrThrow(_stmt,
                    "profileShareLink")
                // Common HCPs are keyed by rep id like brands and countries. They are filled
                // through the rep_common_hcps junction inside the HCP fetcher.
                val _collectionCommonHcps: ArrayMap<String, MutableList<HcpWithChannel>> =
                    ArrayMap<String, MutableList<HcpWithChannel>>()
                val _collectionChannel: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
                val _collectionRepBrands: ArrayMap<String, MutableList<RepBrandWithBrand>> =
                    ArrayMap<String, MutableList<RepBrandWithBrand>>()
                val _collectionGroup: ArrayMap<String, GroupEntity?> = ArrayMap<String, GroupEntity?>()
                val _collectionRepCountries: ArrayMap<String, MutableList<RepCountry>> =
                    ArrayMap<String, MutableList<RepCountry>>()
                while (_stmt.step()) {
                    val _tmpKey_0: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionCommonHcps.containsKey(_tmpKey_0)) {
                        _collectionCommonHcps.put(_tmpKey_0, mutableListOf())
                    }
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    _collectionChannel.put(_tmpKey, null)
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionRepBrands.containsKey(_tmpKey_1)) {
                        _collectionRepBrands.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfGroupId)
                    _collectionGroup.put(_tmpKey_2, null)
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionRepCountries.containsKey(_tmpKey_3)) {
                        _collectionRepCountries.put(_tmpKey_3, mutableListOf())
                    }
                }
                _stmt.reset()
                // The HCP fetch runs its own nested channel fetch keyed by HCP id. That fetch is
                // separate from the rep channel map filled next, and the two maps are never mixed.
                __fetchRelationshipHcpEntityAscomAppDataEntityHcpWithChannel(_connection, _collectionCommonHcps)
                __fetchRelationshipChannelEntityAscomAppDataEntityChannelEntity(_connection, _collectionChannel)
                __fetchRelationshipRepBrandAscomAppDataEntityRepBrandWithBrand(_connection, _collectionRepBrands)
                __fetchRelationshipGroupEntityAscomAppDataEntityGroupEntity(_connection, _collectionGroup)
                __fetchRelationshipRepCountryAscomAppDataEntityRepCountry(_connection, _collectionRepCountries)
                val _result: MutableList<RepWithChannelAndCommonHCPs> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RepWithChannelAndCommonHCPs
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
                    val _tmpRepEntity: RepEntity = RepEntity(_tmpEmail, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpId, _tmpGroupId, _tmpTitle, _tmpPhone, _tmpPhotoUrl, _tmpIsContact,
                        _tmpInvitePending, _tmpSamplesAllowed, _tmpRoleCategory, _tmpNotes, _tmpChannelType,
                        _tmpInvitedNotificationId, _tmpInactive, _tmpHcpInitiatedSchLink, _tmpDbcLink,
                        _tmpProfileShareLink)
                    val _tmpBrandsCollection: MutableList<RepBrandWithBrand>
                    val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                    _tmpBrandsCollection = _collectionRepBrands.getValue(_tmpKey_4)
                    val _tmpGroupKey: String = _stmt.getText(_columnIndexOfGroupId)
                    val _tmpGroup: GroupEntity = _collectionGroup.get(_tmpGroupKey)
                        ?: error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
                    val _collection: MutableList<RepCountry>
                    val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
                    _collection = _collectionRepCountries.getValue(_tmpKey_5)
                    val _tmpRepWithGroupAndBrands: RepWithGroupAndBrands = RepWithGroupAndBrands(_tmpRepEntity,
                        _tmpBrandsCollection, _tmpGroup, _collection)
                    val _tmpChannel: ChannelEntity?
                    val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
                    _tmpChannel = _collectionChannel.get(_tmpKey_6)
                    val _tmpCommonHcps: MutableList<HcpWithChannel>
                    val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
                    // getValue is safe for the same reason as with brands. Thanks to the JOIN,
                    // each list holds at least one HCP unless the HCP fetcher found no matching
                    // hcps row.
                    _tmpCommonHcps = _collectionCommonHcps.getValue(_tmpKey_7)
                    // Nests the rep and its channel inside the common-HCP wrapper, so callers
                    // reach the group and brands through two levels of wrapping.
                    _item =
                        RepWithChannelAndCommonHCPs(RepWithChannel(_tmpRepWithGroupAndBrands, _tmpChannel),
                            _tmpCommonHcps)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row id of the new rep. When OR IGNORE skips a conflicting rep, Room's
     * insertAndReturnId reports -1 instead of an id.
     */
    override fun insertRep(rep: RepEntity): Long = performBlocking(database, false, true) {
            _connection: SQLiteConnection ->
        return@performBlocking __insertAdapterOfRepEntity.insertAndReturnId(_connection, rep)
    }

    /**
     * Inserts the countries one by one inside a single transaction and returns one id per input,
     * in input order.
     */
    override fun insertRepCountries(repCountries: List<RepCountry>): List<Long> = performBlocking(database, false, true) {
            _connection: SQLiteConnection ->
        return@performBlocking __insertAdapterOfRepCountry.insertAndReturnIdsList(_connection, repCountries)
    }

    /**
     * Same as insertRep for a list, in one transaction. An exception part-way through leaves none
     * of the list committed, while ignored conflicts only add -1 entries and let the rest
     * continue.
     */
    override fun insertReps(reps: List<RepEntity>): List<Long> = performBlocking(database, false, true) {
            _connection: SQLiteConnection ->
        return@performBlocking __insertAdapterOfRepEntity.insertAndReturnIdsList(_connection, reps)
    }

    /**
     * Sets isContact to 0 on every rep whose id is not in repIds and leaves the listed reps as
     * they are. The method never sets isContact to 1, so it can only narrow the contact set.
     */
    override fun clearContactsNotIn(repIds: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE reps SET isContact = 0 WHERE id NOT IN (")
        val _inputSize: Int = repIds.size
        // Writes one placeholder per id, separated by commas, so the number of bound arguments
        // always equals the list size. For repIds [a, b] the SQL ends in "NOT IN (?,?)", with a
        // bound at 1 and b at 2.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") ")
        val _sql: String = _stringBuilder.toString()
        performBlocking(database, false, true) {
                _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in repIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the UPDATE. Nothing is read back, and the number of
                // changed rows is not returned.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes every column of the row whose id equals rep.id. The changed-row count from handle is
     * discarded, so updating a rep that does not exist is silent.
     */
    override fun updateRep(rep: RepEntity): Unit = performBlocking(database, false, true) {
            _connection: SQLiteConnection ->
        __updateAdapterOfRepEntity.handle(_connection, rep)
    }

    /**
     * Updates each rep in list order inside one transaction. A constraint violation on any entry
     * aborts the whole batch.
     */
    override fun updateReps(reps: List<RepEntity>): Unit = performBlocking(database, false, true) {
            _connection: SQLiteConnection ->
        __updateAdapterOfRepEntity.handleMultiple(_connection, reps)
    }

    /**
     * The when must cover every constant to compile. Adding a ChannelMode constant stops the build
     * here until it is given a stored name, which keeps the stored text and the enum in step.
     */
    private fun __ChannelMode_enumToString(_value: Channel2.ChannelMode): String = when (_value) {
        Channel2.ChannelMode.OFF -> "OFF"
        Channel2.ChannelMode.PING -> "PING"
        Channel2.ChannelMode.CHAT -> "CHAT"
    }

    /**
     * Comparison is exact and case-sensitive, so "chat" throws IllegalArgumentException even
     * though CHAT exists.
     */
    private fun __ChannelMode_stringToEnum(_value: String): Channel2.ChannelMode =
        when (_value) {
            "OFF" -> Channel2.ChannelMode.OFF
            "PING" -> Channel2.ChannelMode.PING
            "CHAT" -> Channel2.ChannelMode.CHAT
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }

    /**
     * Uses the same by-name scheme as ChannelMode. Each string equals its constant's name, and the
     * reverse mapping below must list the same nine strings.
     */
    private fun __JobFunction_enumToString(_value: JobFunction): String = when (_value) {
        JobFunction.SALES -> "SALES"
        JobFunction.EDUCATORS -> "EDUCATORS"
        JobFunction.REIMBURSEMENT -> "REIMBURSEMENT"
        JobFunction.MEDICAL -> "MEDICAL"
        JobFunction.KEY_ACCOUNT_MANAGER -> "KEY_ACCOUNT_MANAGER"
        JobFunction.OPS_ADMIN -> "OPS_ADMIN"
        JobFunction.SERVICE -> "SERVICE"
        JobFunction.MARKETING -> "MARKETING"
        JobFunction.OTHER -> "OTHER"
    }

    /**
     * Unknown or differently cased text, for example "sales", throws IllegalArgumentException and
     * fails the enclosing read.
     */
    private fun __JobFunction_stringToEnum(_value: String): JobFunction = when (_value) {
        "SALES" -> JobFunction.SALES
        "EDUCATORS" -> JobFunction.EDUCATORS
        "REIMBURSEMENT" -> JobFunction.REIMBURSEMENT
        "MEDICAL" -> JobFunction.MEDICAL
        "KEY_ACCOUNT_MANAGER" -> JobFunction.KEY_ACCOUNT_MANAGER
        "OPS_ADMIN" -> JobFunction.OPS_ADMIN
        "SERVICE" -> JobFunction.SERVICE
        "MARKETING" -> JobFunction.MARKETING
        "OTHER" -> JobFunction.OTHER
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Fills map, keyed by brand id, with each brand and its regulatory links. Keys with no brands
     * row stay null, and the rep-brand fetcher then throws its NON-NULL 'brand' error for them.
     */
    private fun __fetchRelationshipBrandWithRegLinksAscomAppDataEntityBrandWithRegLinks(
        connection: SQLiteConnection,
        map: ArrayMap<String, BrandWithRegLinks?>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-argument limit.
        if (map.size > 999) {
            // The false flag marks the values as single items. The helper hands this method maps
            // of at most 999 keys each and copies their filled values back into the original map.
            recursiveFetchArrayMap(map, false) { _tmpMap ->
                __fetchRelationshipBrandWithRegLinksAscomAppDataEntityBrandWithRegLinks(connection, _tmpMap)
            }
            return
        }
        // For three keys the statement ends in "WHERE `id` IN (?,?,?)". Keys are bound in key-set
        // order, and the order of the rows does not matter because results are matched by key.
        val _sql: String = buildString {
            append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If no id column is found, the method returns with every value still null. The
            // finally block still closes the statement on that early return.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _collectionRegulatoryLinks: ArrayMap<String, MutableList<RegLinkEntity>> =
                ArrayMap<String, MutableList<RegLinkEntity>>()
            // The first pass registers each brand id from column 0, which is the same id column
            // _itemKeyIndex points to, as a key for its regulatory links.
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(0)
                if (!_collectionRegulatoryLinks.containsKey(_tmpKey)) {
                    _collectionRegulatoryLinks.put(_tmpKey, mutableListOf())
                }
            }
            // Rewinds the brand query so the second pass can read it again after the link query
            // has run on the same connection.
            _stmt.reset()
            __fetchRelationshipRegLinkEntityAscomAppDataEntityRegLinkEntity(connection,
                _collectionRegulatoryLinks)
            while (_stmt.step()) {
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_itemKeyIndex)
                // Only requested keys are written. Here put replaces the null placeholder with the
                // built brand.
                if (map.containsKey(_tmpKey_1)) {
                    val _item_1: BrandWithRegLinks?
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
                    // primaryColor and secondaryColor are read as non-null text, unlike the
                    // optional brand fields around them.
                    val _tmpPrimaryColor: String
                    _tmpPrimaryColor = _stmt.getText(8)
                    val _tmpSecondaryColor: String
                    _tmpSecondaryColor = _stmt.getText(9)
                    val _tmpHasPage: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(10).toInt()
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
                    _tmpBrand = BrandEntity(_tmpId, _tmpName, _tmpNonProprietaryName, _tmpWebsite, _tmpRegTitle,
                        _tmpRegText, _tmpBrandCompanyName, _tmpBrandCompanyLogo, _tmpPrimaryColor,
                        _tmpSecondaryColor, _tmpHasPage, _tmpCardVisible, _tmpRegStatement, _tmpRegStatementHtml)
                    val _collection: MutableList<RegLinkEntity>
                    val _tmpKey_2: String = _stmt.getText(0)
                    // getValue cannot miss, because the first pass created a list for every brand
                    // id this pass reads. A brand with no links gets an empty list.
                    _collection = _collectionRegulatoryLinks.getValue(_tmpKey_2)
                    _item_1 = BrandWithRegLinks(_tmpBrand, _collection)
                    map.put(_tmpKey_1, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Resolves each rep id to a channel through channel_reps joined to channels. The rep id is
     * selected last as column 10, so _itemKeyIndex is that fixed position rather than a name
     * lookup.
     */
    private fun __fetchRelationshipChannelEntityAscomAppDataEntityChannelEntity(
        connection: SQLiteConnection,
        map: ArrayMap<String, ChannelEntity?>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { _tmpMap ->
                __fetchRelationshipChannelEntityAscomAppDataEntityChannelEntity(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`repId` FROM `channel_reps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`repId` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Columns 0 to 9 are the channel fields in SELECT order and column 10 is the
            // junction's repId, so adding a channel column would shift this key index.
            val _itemKeyIndex: Int = 10
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // If one rep has several channel_reps rows, each matching row overwrites the
                // previous value, so the map keeps the channel from the last row stepped.
                if (map.containsKey(_tmpKey)) {
                    val _item_1: ChannelEntity?
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    // unreadCount is the only nullable number here; a NULL column becomes a null
                    // Int rather than 0.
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
                    // The creation time is rebuilt from three columns. epochSecond 60,
                    // nanosecondOfSecond 0 and a zone id text become one ZonedDateTimeEntity, with
                    // the nanoseconds narrowed to Int.
                    val _tmpCreated: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(7)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond = _stmt.getLong(8).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(9)
                    _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
                    // The constructor takes created before isTestChannel, unlike the SELECT order.
                    // Arguments here follow the constructor, not the columns.
                    _item_1 =
                        ChannelEntity(_tmpId, _tmpUnreadCount, _tmpPartial, _tmpPartialEmail, _tmpLastMessageId,
                            _tmpActive, _tmpCreated, _tmpIsTestChannel)
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps channels to HCPs the same way the rep channel fetch maps them to reps, but through
     * channel_hcps and keyed by hcpId. It is called only from the common-HCP fetch.
     */
    private fun __fetchRelationshipHcpChannelEntityAscomAppDataEntityChannelEntity(
        connection: SQLiteConnection,
        map: ArrayMap<String, ChannelEntity?>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { _tmpMap ->
                __fetchRelationshipHcpChannelEntityAscomAppDataEntityChannelEntity(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // As in the rep variant, column 10 holds the junction's hcpId, which is used as the
            // key.
            val _itemKeyIndex: Int = 10
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // Several channel_hcps rows for one HCP overwrite each other in the same way, so
                // the last row stepped wins.
                if (map.containsKey(_tmpKey)) {
                    val _item_1: ChannelEntity?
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
                    _tmpNanosecondOfSecond = _stmt.getLong(8).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(9)
                    _tmpCreated = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond, _tmpTimeZone)
                    _item_1 =
                        ChannelEntity(_tmpId, _tmpUnreadCount, _tmpPartial, _tmpPartialEmail, _tmpLastMessageId,
                            _tmpActive, _tmpCreated, _tmpIsTestChannel)
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills group values by group id. A key with no groups row stays null, and the rep reads then
     * throw the NON-NULL 'group' error.
     */
    private fun __fetchRelationshipGroupEntityAscomAppDataEntityGroupEntity(
        connection: SQLiteConnection,
        map: ArrayMap<String, GroupEntity?>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { _tmpMap ->
                __fetchRelationshipGroupEntityAscomAppDataEntityGroupEntity(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A missing id column returns early with every group still null, which the rep reads
            // turn into the 'group' error.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // Rows are matched by key, so each requested group id is written once, from its
                // own groups row.
                if (map.containsKey(_tmpKey)) {
                    val _item_1: GroupEntity?
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpPrimaryColor: String
                    _tmpPrimaryColor = _stmt.getText(2)
                    val _tmpSecondaryColor: String
                    _tmpSecondaryColor = _stmt.getText(3)
                    // photoUrl is the only nullable group field; the name and both colours are
                    // read as non-null text.
                    val _tmpPhotoUrl: String?
                    if (_stmt.isNull(4)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(4)
                    }
                    _item_1 = GroupEntity(_tmpId, _tmpName, _tmpPrimaryColor, _tmpSecondaryColor, _tmpPhotoUrl)
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each rep's common HCPs to its list through rep_common_hcps, with the junction repId
     * selected last as column 17. An HCP shared by two reps comes back on two junction rows and is
     * added to both lists, while its channel is looked up once by HCP id.
     */
    private fun __fetchRelationshipHcpEntityAscomAppDataEntityHcpWithChannel(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<HcpWithChannel>>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // With true the value lists are shared with the original map, so HCPs appended while
            // processing a chunk land directly in the caller's lists.
            recursiveFetchArrayMap(map, true) { _tmpMap ->
                __fetchRelationshipHcpEntityAscomAppDataEntityHcpWithChannel(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = 17
            val _collectionChannel: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
            while (_stmt.step()) {
                val _tmpKey: String
                // The nested channel map is keyed by hcps.id in column 0, not by the rep id,
                // because channels belong to HCPs here.
                _tmpKey = _stmt.getText(0)
                _collectionChannel.put(_tmpKey, null)
            }
            // Rewinds the HCP query after the first pass so the HCP channel fetch can run before
            // any HCP is built.
            _stmt.reset()
            __fetchRelationshipHcpChannelEntityAscomAppDataEntityChannelEntity(connection, _collectionChannel)
            while (_stmt.step()) {
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_itemKeyIndex)
                // get is used instead of getValue, so a row whose rep id is not a key in this map
                // is skipped by the null check.
                val _collection: MutableList<HcpWithChannel>? = map.get(_tmpKey_1)
                if (_collection != null) {
                    val _item_1: HcpWithChannel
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
                    // countryCode, like the three name fields, is read as non-null text; the other
                    // text fields are optional.
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(5)
                    val _tmpIsPrescriber: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(6).toInt()
                    _tmpIsPrescriber = _tmp != 0
                    val _tmpVelmeriaId: String?
                    if (_stmt.isNull(7)) {
                        _tmpVelmeriaId = null
                    } else {
                        _tmpVelmeriaId = _stmt.getText(7)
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
                    _tmpHcp = HcpEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName, _tmpRawDisplayName,
                        _tmpCountryCode, _tmpIsPrescriber, _tmpVelmeriaId, _tmpDegree, _tmpSpecialty, _tmpTitle,
                        _tmpIsContact, _tmpInvitePending, _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted,
                        _tmpCrmAccountId)
                    val _tmpChannel: ChannelEntity?
                    val _tmpKey_2: String = _stmt.getText(0)
                    // A null channel here means no channel_hcps row links this HCP to a channel;
                    // HcpWithChannel accepts that null.
                    _tmpChannel = _collectionChannel.get(_tmpKey_2)
                    _item_1 = HcpWithChannel(_tmpHcp, _tmpChannel)
                    _collection.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends regulatory links to the list for their brandId. A brand with no links keeps its
     * empty list from the caller's first pass.
     */
    private fun __fetchRelationshipRegLinkEntityAscomAppDataEntityRegLinkEntity(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<RegLinkEntity>>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // As in the HCP fetch, true shares the lists, so links appended per chunk reach the
            // caller's map.
            recursiveFetchArrayMap(map, true) { _tmpMap ->
                __fetchRelationshipRegLinkEntityAscomAppDataEntityRegLinkEntity(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A missing brandId column returns early and leaves every brand's link list empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "brandId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _collection: MutableList<RegLinkEntity>? = map.get(_tmpKey)
                if (_collection != null) {
                    val _item_1: RegLinkEntity
                    // The constructor takes the first four text columns in SELECT order: brandId,
                    // linkId, name and url.
                    _item_1 =
                        RegLinkEntity(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2), _stmt.getText(3))
                    // The id is not a constructor parameter, so it is set on the built object from
                    // column 4 after construction.
                    _item_1.id = _stmt.getLong(4).toInt()
                    _collection.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends rep-brand rows to each rep's list, each paired with its brand and that brand's
     * links. Brands are resolved through a nested fetch, and a missing brand stops the read with
     * the 'brand' error.
     */
    private fun __fetchRelationshipRepBrandAscomAppDataEntityRepBrandWithBrand(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<RepBrandWithBrand>>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { _tmpMap ->
                __fetchRelationshipRepBrandAscomAppDataEntityRepBrandWithBrand(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _collectionBrand: ArrayMap<String, BrandWithRegLinks?> = ArrayMap<String, BrandWithRegLinks?>()
            while (_stmt.step()) {
                val _tmpKey: String
                // brandId from column 1 is collected across all reps, so a brand used by ten reps
                // is fetched once.
                _tmpKey = _stmt.getText(1)
                _collectionBrand.put(_tmpKey, null)
            }
            _stmt.reset()
            // Brands must be filled before the second pass, which requires a non-null brand for
            // every row.
            __fetchRelationshipBrandWithRegLinksAscomAppDataEntityBrandWithRegLinks(connection, _collectionBrand)
            while (_stmt.step()) {
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_itemKeyIndex)
                val _collection: MutableList<RepBrandWithBrand>? = map.get(_tmpKey_1)
                if (_collection != null) {
                    val _item_1: RepBrandWithBrand
                    val _tmpRepBrand: RepBrand
                    val _tmpRepId: String
                    _tmpRepId = _stmt.getText(0)
                    val _tmpBrandId: String
                    _tmpBrandId = _stmt.getText(1)
                    val _tmpSortOrder: Int
                    // sortOrder is stored on each RepBrand, but rows are appended in query order;
                    // the list is not sorted by it here.
                    _tmpSortOrder = _stmt.getLong(2).toInt()
                    _tmpRepBrand = RepBrand(_tmpRepId, _tmpBrandId, _tmpSortOrder)
                    val _tmpBrand: BrandWithRegLinks?
                    val _tmpKey_2: String = _stmt.getText(1)
                    _tmpBrand = _collectionBrand.get(_tmpKey_2)
                    // Throws IllegalStateException when a rep_brands row names a brandId with no
                    // row in brands, so the rep read fails as a whole.
                    if (_tmpBrand == null) {
                        error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
                    }
                    _item_1 = RepBrandWithBrand(_tmpRepBrand, _tmpBrand)
                    _collection.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each rep's country rows to its list. A rep with none keeps the empty list registered
     * by the caller.
     */
    private fun __fetchRelationshipRepCountryAscomAppDataEntityRepCountry(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<RepCountry>>,
    ) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { _tmpMap ->
                __fetchRelationshipRepCountryAscomAppDataEntityRepCountry(connection, _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (")
            val _inputSize: Int = _keySet.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A missing repId column returns early and leaves every country list empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "repId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // Rows are matched on repId, so each country lands only in its own rep's list.
                val _collection: MutableList<RepCountry>? = map.get(_tmpKey)
                if (_collection != null) {
                    val _item_1: RepCountry
                    val _tmpRepId: String
                    _tmpRepId = _stmt.getText(0)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(1)
                    _item_1 = RepCountry(_tmpRepId, _tmpCountryCode)
                    _collection.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * emptyClassList returns an empty List of KClass on every call; it holds no state.
     */
    companion object {
        fun emptyClassList(): List<KClass<*>> = emptyList()
    }
}
