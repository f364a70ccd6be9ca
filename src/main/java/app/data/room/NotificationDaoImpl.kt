/*
 * Stores rows of the notifications table and reads them back, with each notification joined to the
 * rep and HCP rows its repId and hcpId point at. Writes go through two statement adapters built in
 * the init blocks: an insert that skips rows conflicting with stored ones, and an update matched
 * on id. Both bind the same seventeen columns in the same order. Reads step the notifications
 * query twice on one statement: the first pass gathers rep and HCP keys, the fetch helpers then
 * fill keyed maps, and the second pass builds the results from those maps. The helpers call each
 * other to load nested relations, and each splits key sets larger than 999 into smaller batches.
 * The enum converters at the end turn enum constants into their names and back, and they throw on
 * any text they do not know.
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
import app.data.entity.HcpWithChannelAndCommonHcps
import app.data.entity.NotificationEntity
import app.data.entity.NotificationWithPerson
import app.data.entity.RegLinkEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandWithBrand
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.RepWithChannel
import app.data.entity.RepWithChannelAndCommonHCPs
import app.data.entity.RepWithGroupAndBrands
import app.data.entity.ScheduleAdvDetailsEntity
import app.data.entity.ScheduleDetailsEntity
import app.data.entity.ZonedDateTimeEntity
import com.velmeria.engage.framework.core.data.model.Channel2.ChannelMode
import com.velmeria.engage.framework.core.data.model.Notification.NotificationType
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails.MeetingType
import com.velmeria.engage.framework.core.data.model.ScheduleDetails.Timeslot
import kotlin.reflect.KClass

/**
 * Suppresses warnings about unchecked casts, deprecated or removal-marked APIs and redundant
 * projections for the whole class, so none of these are reported for any member below.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NotificationDaoImpl(
    __db: RoomDatabase,
) : NotificationDao() {
    /**
     * Database passed to the constructor. Every DAO method hands it to performBlocking, which
     * opens the connection that statements are prepared on and controls the transaction around
     * them.
     */
    val __db: RoomDatabase

    /**
     * Insert adapter for notification entities. It is built in the first init block after __db is
     * set and is used only by insertNotifications.
     */
    val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity>
    init {
        this.__db = __db
        // The adapter is an anonymous object, so this@NotificationDaoImpl is needed inside it to
        // reach the DAO's converter functions for type, timeslot and meeting type.
        this.__insertAdapterOfNotificationEntity = object : EntityInsertAdapter<NotificationEntity>() {
            // INSERT OR IGNORE means a row that breaks a table constraint against a stored row is
            // skipped, and the stored row stays as it was, instead of failing the batch. There are
            // seventeen placeholders, one for each listed column. bind must fill exactly indexes 1
            // to 17 in this order, so a new column needs matching changes here, in both bind
            // methods and in both read paths.
            protected override fun createQuery(): String =
                        "INSERT OR IGNORE INTO `notifications` (`id`,`type`,`hcpId`,`repId`,`inviteMessage`,`isNew`,`unreadMessages`,`epochSecond`,`nanosecondOfSecond`,`timeZone`,`scheduleDetailsdate`,`scheduleDetailstimeslot`,`scheduleAdvDetailsdateTime`,`scheduleAdvDetailsmeetingType`,`scheduleAdvDetailsofficeName`,`scheduleAdvDetailsphoneNumber`,`scheduleAdvDetailsphoneExtension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Each nullable field binds SQL NULL explicitly instead of leaving its index
            // untouched. This matters when one statement is stepped for several entities in turn,
            // because a reset keeps earlier bindings, and the previous entity's value would
            // otherwise be written again.
            protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
                statement.bindText(1, entity.id)
                // The type column is non-null and always holds the enum name produced by
                // __notificationTypeToString. For example, SCHACCEPTED is stored as the text
                // SCHACCEPTED.
                statement.bindText(2, this@NotificationDaoImpl.__notificationTypeToString(entity.type))
                val _tmpHcpId: String? = entity.hcpId
                if (_tmpHcpId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpHcpId)
                }
                val _tmpRepId: String? = entity.repId
                if (_tmpRepId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpRepId)
                }
                val _tmpInviteMessage: String? = entity.inviteMessage
                if (_tmpInviteMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpInviteMessage)
                }
                // isNew is stored as an integer: true becomes 1 and false becomes 0. The readers
                // treat any nonzero value as true.
                val _tmp: Int = if (entity.isNew) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmpUnreadMessages: Boolean? = entity.unreadMessages
                // unreadMessages keeps three states. Null is stored as NULL, true as 1 and false
                // as 0, so a read can tell an unknown count apart from no unread messages.
                val _tmp_1: Int? = if (_tmpUnreadMessages == null) null else if (_tmpUnreadMessages) 1 else 0
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1.toLong())
                }
                // The timestamp is split across three columns: epoch seconds, nanoseconds within
                // that second, and the zone text. The readers rebuild it from the same three
                // columns. For example, epochSecond 1000 with nanoseconds 500 comes back as a
                // ZonedDateTimeEntity built from 1000, 500 and the stored zone text.
                statement.bindLong(8, entity.timestamp.epochSecond)
                statement.bindLong(9, entity.timestamp.nanosecondOfSecond.toLong())
                statement.bindText(10, entity.timestamp.timeZone)
                // A null scheduleDetails writes NULL to both of its columns. The readers return
                // null details only when both columns are NULL, so a null value survives the round
                // trip.
                val _tmpScheduleDetails: ScheduleDetailsEntity? = entity.scheduleDetails
                if (_tmpScheduleDetails != null) {
                    statement.bindText(11, _tmpScheduleDetails.date)
                    // The timeslot is stored by enum name. __timeslotFromString reads it back and
                    // throws on any other text.
                    statement.bindText(12, this@NotificationDaoImpl.__timeslotToString(_tmpScheduleDetails.timeslot))
                } else {
                    statement.bindNull(11)
                    statement.bindNull(12)
                }
                // Advanced schedule details use five columns. Date-time and meeting type are
                // always written when the object exists, while office name, phone number and
                // extension may each be NULL on their own.
                val _tmpScheduleAdvDetails: ScheduleAdvDetailsEntity? = entity.scheduleAdvDetails
                if (_tmpScheduleAdvDetails != null) {
                    statement.bindText(13, _tmpScheduleAdvDetails.dateTime)
                    statement.bindText(14, this@NotificationDaoImpl.__advDetailsTypeToString(_tmpScheduleAdvDetails.meetingType))
                    val _tmpOfficeName: String? = _tmpScheduleAdvDetails.officeName
                    if (_tmpOfficeName == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindText(15, _tmpOfficeName)
                    }
                    val _tmpPhoneNumber: String? = _tmpScheduleAdvDetails.phoneNumber
                    if (_tmpPhoneNumber == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindText(16, _tmpPhoneNumber)
                    }
                    val _tmpPhoneExtension: String? = _tmpScheduleAdvDetails.phoneExtension
                    if (_tmpPhoneExtension == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindText(17, _tmpPhoneExtension)
                    }
                } else {
                    // Without advanced details, all five columns are NULL. That is exactly the
                    // condition the readers test before they restore a null scheduleAdvDetails.
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                }
            }
        }
    }

    /**
     * Update adapter used by updateNotifications. Kotlin runs init blocks in declaration order, so
     * both adapters exist before any DAO method can be called.
     */
    val __updateAdapterOfNotificationEntity: EntityDeleteOrUpdateAdapter<NotificationEntity>
    init {
        this.__updateAdapterOfNotificationEntity = object : EntityDeleteOrUpdateAdapter<NotificationEntity>() {
            // UPDATE OR ABORT makes a constraint violation abort the current statement with an
            // error. The target row is chosen by the id bound at placeholder 18, so an entity
            // whose id is not stored changes no row.
            protected override fun createQuery(): String =
                        "UPDATE OR ABORT `notifications` SET `id` = ?,`type` = ?,`hcpId` = ?,`repId` = ?,`inviteMessage` = ?,`isNew` = ?,`unreadMessages` = ?,`epochSecond` = ?,`nanosecondOfSecond` = ?,`timeZone` = ?,`scheduleDetailsdate` = ?,`scheduleDetailstimeslot` = ?,`scheduleAdvDetailsdateTime` = ?,`scheduleAdvDetailsmeetingType` = ?,`scheduleAdvDetailsofficeName` = ?,`scheduleAdvDetailsphoneNumber` = ?,`scheduleAdvDetailsphoneExtension` = ? WHERE `id` = ?"

            // Binds placeholders 1 to 17 exactly as the insert adapter does, and then binds the id
            // once more as the WHERE key.
            protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, this@NotificationDaoImpl.__notificationTypeToString(entity.type))
                val _tmpHcpId: String? = entity.hcpId
                if (_tmpHcpId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpHcpId)
                }
                val _tmpRepId: String? = entity.repId
                if (_tmpRepId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpRepId)
                }
                val _tmpInviteMessage: String? = entity.inviteMessage
                if (_tmpInviteMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpInviteMessage)
                }
                val _tmp: Int = if (entity.isNew) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmpUnreadMessages: Boolean? = entity.unreadMessages
                val _tmp_1: Int? = if (_tmpUnreadMessages == null) null else if (_tmpUnreadMessages) 1 else 0
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1.toLong())
                }
                statement.bindLong(8, entity.timestamp.epochSecond)
                statement.bindLong(9, entity.timestamp.nanosecondOfSecond.toLong())
                statement.bindText(10, entity.timestamp.timeZone)
                val _tmpScheduleDetails: ScheduleDetailsEntity? = entity.scheduleDetails
                if (_tmpScheduleDetails != null) {
                    statement.bindText(11, _tmpScheduleDetails.date)
                    statement.bindText(12, this@NotificationDaoImpl.__timeslotToString(_tmpScheduleDetails.timeslot))
                } else {
                    statement.bindNull(11)
                    statement.bindNull(12)
                }
                val _tmpScheduleAdvDetails: ScheduleAdvDetailsEntity? = entity.scheduleAdvDetails
                if (_tmpScheduleAdvDetails != null) {
                    statement.bindText(13, _tmpScheduleAdvDetails.dateTime)
                    statement.bindText(14, this@NotificationDaoImpl.__advDetailsTypeToString(_tmpScheduleAdvDetails.meetingType))
                    val _tmpOfficeName: String? = _tmpScheduleAdvDetails.officeName
                    if (_tmpOfficeName == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindText(15, _tmpOfficeName)
                    }
                    val _tmpPhoneNumber: String? = _tmpScheduleAdvDetails.phoneNumber
                    if (_tmpPhoneNumber == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindText(16, _tmpPhoneNumber)
                    }
                    val _tmpPhoneExtension: String? = _tmpScheduleAdvDetails.phoneExtension
                    if (_tmpPhoneExtension == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindText(17, _tmpPhoneExtension)
                    }
                } else {
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                }
                // Index 18 is the WHERE key. Index 1 writes the same id value, so an update never
                // changes a row's id.
                statement.bindText(18, entity.id)
            }
        }
    }

    /**
     * Deletes every notification row. performBlocking is called with read-only false and
     * in-transaction true, so the delete runs in a write transaction.
     */
    public override fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM notifications"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the whole DELETE, which yields no rows. The finally block closes
                // the statement even if step throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the one row whose id matches. An unknown id deletes nothing and raises no error.
     */
    public override fun deleteById(id: String): Unit {
        val _sql: String = "DELETE FROM notifications WHERE id = ? "
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every notification, paired with its rep and HCP when their ids are set and a
     * matching row exists. The read runs in a read-only transaction, so the notification rows and
     * the related rows all come from the same database state.
     */
    public override fun getAllNotifications(): List<NotificationWithPerson> {
        val _sql: String = "SELECT * FROM notifications"
        // The arguments read-only true and in-transaction true keep the first pass, the relation
        // fetches and the second pass inside one transaction.
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Each column index is looked up by name, because SELECT * does not fix the column
                // order. A missing column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfHcpId: Int = getColumnIndexOrThrow(_stmt, "hcpId")
                val _columnIndexOfRepId: Int = getColumnIndexOrThrow(_stmt, "repId")
                val _columnIndexOfInviteMessage: Int = getColumnIndexOrThrow(_stmt, "inviteMessage")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfUnreadMessages: Int = getColumnIndexOrThrow(_stmt, "unreadMessages")
                val _columnIndexOfEpochSecond: Int = getColumnIndexOrThrow(_stmt, "epochSecond")
                val _columnIndexOfNanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt, "nanosecondOfSecond")
                val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDetailsdate")
                val _columnIndexOfTimeslot: Int = getColumnIndexOrThrow(_stmt, "scheduleDetailstimeslot")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsdateTime")
                val _columnIndexOfMeetingType: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsmeetingType")
                val _columnIndexOfOfficeName: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsofficeName")
                val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsphoneNumber")
                val _columnIndexOfPhoneExtension: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsphoneExtension")
                // Both maps are keyed by id and start with null values. The fetch helpers replace
                // each null with the loaded object, and a key with no matching row keeps its null.
                val _collectionRep: ArrayMap<String, RepWithChannelAndCommonHCPs?> = ArrayMap<String, RepWithChannelAndCommonHCPs?>()
                val _collectionHcp: ArrayMap<String, HcpWithChannelAndCommonHcps?> = ArrayMap<String, HcpWithChannelAndCommonHcps?>()
                // First pass collects the related rep and hcp keys, second pass builds the results.
                while (_stmt.step()) {
                    // A NULL repId adds no key, so a notification without a rep causes no rep
                    // lookup.
                    val _tmpKey: String?
                    if (_stmt.isNull(_columnIndexOfRepId)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfRepId)
                    }
                    if (_tmpKey != null) {
                        // ArrayMap keys are unique. Ten notifications from the same rep therefore
                        // add one key, and that rep is loaded once and shared by all ten results.
                        _collectionRep.put(_tmpKey, null)
                    }
                    val _tmpKey_1: String?
                    if (_stmt.isNull(_columnIndexOfHcpId)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getText(_columnIndexOfHcpId)
                    }
                    if (_tmpKey_1 != null) {
                        _collectionHcp.put(_tmpKey_1, null)
                    }
                }
                // reset rewinds the statement so the second loop sees the same rows again. The
                // reps and HCPs have to be loaded between the two passes, because the second pass
                // reads them from the maps.
                _stmt.reset()
                // Both helpers prepare their own statements on the same connection while this
                // statement stays open, so they also run inside the transaction that
                // performBlocking opened.
                fetchRepsChunk(_connection, _collectionRep)
                fetchHcpsChunk(_connection, _collectionHcp)
                val _result: MutableList<NotificationWithPerson> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpNotification: NotificationEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: NotificationType
                    // Stored type text that is not a known name makes __notificationTypeFromString
                    // throw IllegalArgumentException. That ends the whole list read instead of
                    // skipping the row.
                    _tmpType = __notificationTypeFromString(_stmt.getText(_columnIndexOfType))
                    val _tmpHcpId: String?
                    if (_stmt.isNull(_columnIndexOfHcpId)) {
                        _tmpHcpId = null
                    } else {
                        _tmpHcpId = _stmt.getText(_columnIndexOfHcpId)
                    }
                    val _tmpRepId: String?
                    if (_stmt.isNull(_columnIndexOfRepId)) {
                        _tmpRepId = null
                    } else {
                        _tmpRepId = _stmt.getText(_columnIndexOfRepId)
                    }
                    val _tmpInviteMessage: String?
                    if (_stmt.isNull(_columnIndexOfInviteMessage)) {
                        _tmpInviteMessage = null
                    } else {
                        _tmpInviteMessage = _stmt.getText(_columnIndexOfInviteMessage)
                    }
                    val _tmpIsNew: Boolean
                    val _tmp: Int
                    // The integer column becomes a Boolean: 0 is false, and any other value, for
                    // example 2, is true.
                    _tmp = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp != 0
                    val _tmpUnreadMessages: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfUnreadMessages).toInt()
                    }
                    // NULL stays null, 0 becomes false, and any nonzero value becomes true.
                    _tmpUnreadMessages = if (_tmp_1 == null) null else _tmp_1 != 0
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
                    _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond,
                            _tmpTimeZone)
                    val _tmpScheduleDetails: ScheduleDetailsEntity?
                    if (_stmt.isNull(_columnIndexOfDate) && _stmt.isNull(_columnIndexOfTimeslot)) {
                        _tmpScheduleDetails = null
                    } else {
                        val _tmpDate: String
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                        val _tmpTimeslot: Timeslot
                        _tmpTimeslot = __timeslotFromString(_stmt.getText(_columnIndexOfTimeslot))
                        _tmpScheduleDetails = ScheduleDetailsEntity(_tmpDate, _tmpTimeslot)
                    }
                    val _tmpScheduleAdvDetails: ScheduleAdvDetailsEntity?
                    if (_stmt.isNull(_columnIndexOfDateTime) && _stmt.isNull(_columnIndexOfMeetingType) &&
                            _stmt.isNull(_columnIndexOfOfficeName) && _stmt.isNull(_columnIndexOfPhoneNumber) &&
                            _stmt.isNull(_columnIndexOfPhoneExtension)) {
                        _tmpScheduleAdvDetails = null
                    } else {
                        val _tmpDateTime: String
                        _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
                        val _tmpMeetingType: MeetingType
                        _tmpMeetingType = __advDetailsTypeFromString(_stmt.getText(_columnIndexOfMeetingType))
                        val _tmpOfficeName: String?
                        if (_stmt.isNull(_columnIndexOfOfficeName)) {
                            _tmpOfficeName = null
                        } else {
                            _tmpOfficeName = _stmt.getText(_columnIndexOfOfficeName)
                        }
                        val _tmpPhoneNumber: String?
                        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null
                        } else {
                            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                        }
                        val _tmpPhoneExtension: String?
                        if (_stmt.isNull(_columnIndexOfPhoneExtension)) {
                            _tmpPhoneExtension = null
                        } else {
                            _tmpPhoneExtension = _stmt.getText(_columnIndexOfPhoneExtension)
                        }
                        _tmpScheduleAdvDetails = ScheduleAdvDetailsEntity(_tmpDateTime, _tmpMeetingType,
                                _tmpOfficeName, _tmpPhoneNumber, _tmpPhoneExtension)
                    }
                    // The constructor takes the timestamp before isNew, which is not the column
                    // order. The constructor's own parameter order governs this call, not the
                    // SELECT order.
                    _tmpNotification = NotificationEntity(_tmpId, _tmpType, _tmpHcpId, _tmpRepId,
                            _tmpInviteMessage, _tmpTimestamp, _tmpIsNew, _tmpUnreadMessages,
                            _tmpScheduleDetails, _tmpScheduleAdvDetails)
                    // The rep key is read again from the current row instead of reusing _tmpRepId.
                    // Both reads return the same value.
                    val _tmpRepKey: String?
                    if (_stmt.isNull(_columnIndexOfRepId)) {
                        _tmpRepKey = null
                    } else {
                        _tmpRepKey = _stmt.getText(_columnIndexOfRepId)
                    }
                    val _tmpRep: RepWithChannelAndCommonHCPs?
                    if (_tmpRepKey != null) {
                        // get returns null when the helper found no rep for this id. A repId that
                        // points at no stored rep therefore gives a result with a null rep, not an
                        // error.
                        _tmpRep = _collectionRep.get(_tmpRepKey)
                    } else {
                        _tmpRep = null
                    }
                    val _tmpHcpKey: String?
                    if (_stmt.isNull(_columnIndexOfHcpId)) {
                        _tmpHcpKey = null
                    } else {
                        _tmpHcpKey = _stmt.getText(_columnIndexOfHcpId)
                    }
                    val _tmpHcp: HcpWithChannelAndCommonHcps?
                    if (_tmpHcpKey != null) {
                        _tmpHcp = _collectionHcp.get(_tmpHcpKey)
                    } else {
                        _tmpHcp = null
                    }
                    // Each row yields exactly one result, in the order SQLite returns the rows.
                    // The query has no ORDER BY, so no particular order is guaranteed.
                    _result.add(NotificationWithPerson(_tmpNotification, _tmpRep, _tmpHcp))
                }
                // The list is the lambda's value and therefore what performBlocking returns. The
                // finally block closes the statement after the list is built, or earlier if any
                // step or conversion throws.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the notifications whose ids appear in the list, with rep and HCP attached as in
     * getAllNotifications. An id listed twice still matches its row only once, and ids with no
     * stored row add nothing.
     */
    public override fun getNotificationsByIds(notificationIds: List<String>): List<NotificationWithPerson> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM notifications WHERE id IN (")
        val _inputSize: Int = notificationIds.size
        // appendPlaceholders writes one question mark per id, separated by commas, so three ids
        // end the SQL with IN (?,?,?). This method does no batching, so the list length counts
        // directly against SQLite's limit on bound parameters.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Placeholders are numbered from 1, so the n-th id in the list binds to index n.
                var _argIndex: Int = 1
                for (_item: String in notificationIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfHcpId: Int = getColumnIndexOrThrow(_stmt, "hcpId")
                val _columnIndexOfRepId: Int = getColumnIndexOrThrow(_stmt, "repId")
                val _columnIndexOfInviteMessage: Int = getColumnIndexOrThrow(_stmt, "inviteMessage")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfUnreadMessages: Int = getColumnIndexOrThrow(_stmt, "unreadMessages")
                val _columnIndexOfEpochSecond: Int = getColumnIndexOrThrow(_stmt, "epochSecond")
                val _columnIndexOfNanosecondOfSecond: Int = getColumnIndexOrThrow(_stmt, "nanosecondOfSecond")
                val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDetailsdate")
                val _columnIndexOfTimeslot: Int = getColumnIndexOrThrow(_stmt, "scheduleDetailstimeslot")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsdateTime")
                val _columnIndexOfMeetingType: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsmeetingType")
                val _columnIndexOfOfficeName: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsofficeName")
                val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsphoneNumber")
                val _columnIndexOfPhoneExtension: Int = getColumnIndexOrThrow(_stmt, "scheduleAdvDetailsphoneExtension")
                val _collectionRep: ArrayMap<String, RepWithChannelAndCommonHCPs?> = ArrayMap<String, RepWithChannelAndCommonHCPs?>()
                val _collectionHcp: ArrayMap<String, HcpWithChannelAndCommonHcps?> = ArrayMap<String, HcpWithChannelAndCommonHcps?>()
                // The ids bound above stay attached to the statement across the reset below, so
                // the second pass returns the same filtered rows as this key-gathering pass.
                while (_stmt.step()) {
                    val _tmpKey: String?
                    if (_stmt.isNull(_columnIndexOfRepId)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfRepId)
                    }
                    if (_tmpKey != null) {
                        _collectionRep.put(_tmpKey, null)
                    }
                    val _tmpKey_1: String?
                    if (_stmt.isNull(_columnIndexOfHcpId)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getText(_columnIndexOfHcpId)
                    }
                    if (_tmpKey_1 != null) {
                        _collectionHcp.put(_tmpKey_1, null)
                    }
                }
                // Rewinds the statement without clearing its bindings. The rep and HCP maps are
                // then filled before the rows are read again.
                _stmt.reset()
                fetchRepsChunk(_connection, _collectionRep)
                fetchHcpsChunk(_connection, _collectionHcp)
                val _result: MutableList<NotificationWithPerson> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpNotification: NotificationEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: NotificationType
                    _tmpType = __notificationTypeFromString(_stmt.getText(_columnIndexOfType))
                    val _tmpHcpId: String?
                    if (_stmt.isNull(_columnIndexOfHcpId)) {
                        _tmpHcpId = null
                    } else {
                        _tmpHcpId = _stmt.getText(_columnIndexOfHcpId)
                    }
                    val _tmpRepId: String?
                    if (_stmt.isNull(_columnIndexOfRepId)) {
                        _tmpRepId = null
                    } else {
                        _tmpRepId = _stmt.getText(_columnIndexOfRepId)
                    }
                    val _tmpInviteMessage: String?
                    if (_stmt.isNull(_columnIndexOfInviteMessage)) {
                        _tmpInviteMessage = null
                    } else {
                        _tmpInviteMessage = _stmt.getText(_columnIndexOfInviteMessage)
                    }
                    val _tmpIsNew: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp != 0
                    val _tmpUnreadMessages: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfUnreadMessages)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfUnreadMessages).toInt()
                    }
                    _tmpUnreadMessages = if (_tmp_1 == null) null else _tmp_1 != 0
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(_columnIndexOfEpochSecond)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond = _stmt.getLong(_columnIndexOfNanosecondOfSecond).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
                    _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond,
                            _tmpTimeZone)
                    val _tmpScheduleDetails: ScheduleDetailsEntity?
                    if (_stmt.isNull(_columnIndexOfDate) && _stmt.isNull(_columnIndexOfTimeslot)) {
                        _tmpScheduleDetails = null
                    } else {
                        val _tmpDate: String
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                        val _tmpTimeslot: Timeslot
                        _tmpTimeslot = __timeslotFromString(_stmt.getText(_columnIndexOfTimeslot))
                        _tmpScheduleDetails = ScheduleDetailsEntity(_tmpDate, _tmpTimeslot)
                    }
                    val _tmpScheduleAdvDetails: ScheduleAdvDetailsEntity?
                    if (_stmt.isNull(_columnIndexOfDateTime) && _stmt.isNull(_columnIndexOfMeetingType) &&
                            _stmt.isNull(_columnIndexOfOfficeName) && _stmt.isNull(_columnIndexOfPhoneNumber) &&
                            _stmt.isNull(_columnIndexOfPhoneExtension)) {
                        _tmpScheduleAdvDetails = null
                    } else {
                        val _tmpDateTime: String
                        _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
                        val _tmpMeetingType: MeetingType
                        _tmpMeetingType = __advDetailsTypeFromString(_stmt.getText(_columnIndexOfMeetingType))
                        val _tmpOfficeName: String?
                        if (_stmt.isNull(_columnIndexOfOfficeName)) {
                            _tmpOfficeName = null
                        } else {
                            _tmpOfficeName = _stmt.getText(_columnIndexOfOfficeName)
                        }
                        val _tmpPhoneNumber: String?
                        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null
                        } else {
                            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                        }
                        val _tmpPhoneExtension: String?
                        if (_stmt.isNull(_columnIndexOfPhoneExtension)) {
                            _tmpPhoneExtension = null
                        } else {
                            _tmpPhoneExtension = _stmt.getText(_columnIndexOfPhoneExtension)
                        }
                        _tmpScheduleAdvDetails = ScheduleAdvDetailsEntity(_tmpDateTime, _tmpMeetingType,
                                _tmpOfficeName, _tmpPhoneNumber, _tmpPhoneExtension)
                    }
                    _tmpNotification = NotificationEntity(_tmpId, _tmpType, _tmpHcpId, _tmpRepId,
                            _tmpInviteMessage, _tmpTimestamp, _tmpIsNew, _tmpUnreadMessages,
                            _tmpScheduleDetails, _tmpScheduleAdvDetails)
                    val _tmpRepKey: String?
                    if (_stmt.isNull(_columnIndexOfRepId)) {
                        _tmpRepKey = null
                    } else {
                        _tmpRepKey = _stmt.getText(_columnIndexOfRepId)
                    }
                    val _tmpRep: RepWithChannelAndCommonHCPs?
                    if (_tmpRepKey != null) {
                        _tmpRep = _collectionRep.get(_tmpRepKey)
                    } else {
                        _tmpRep = null
                    }
                    val _tmpHcpKey: String?
                    if (_stmt.isNull(_columnIndexOfHcpId)) {
                        _tmpHcpKey = null
                    } else {
                        _tmpHcpKey = _stmt.getText(_columnIndexOfHcpId)
                    }
                    val _tmpHcp: HcpWithChannelAndCommonHcps?
                    if (_tmpHcpKey != null) {
                        _tmpHcp = _collectionHcp.get(_tmpHcpKey)
                    } else {
                        _tmpHcp = null
                    }
                    // One result per matching row. Its rep or HCP is null when the id column is
                    // NULL or when no matching row was found.
                    _result.add(NotificationWithPerson(_tmpNotification, _tmpRep, _tmpHcp))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every notification whose id is not in the list, so only the listed ones remain. Each
     * id becomes its own bound parameter, as in getNotificationsByIds.
     */
    public override fun deleteNotificationsNotIn(notificationIds: List<String>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM notifications WHERE id NOT IN (")
        val _inputSize: Int = notificationIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Runs as a write transaction, so the delete either completes or leaves the table
        // unchanged if it throws.
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in notificationIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // One step runs the whole DELETE.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Inserts all entities in one write transaction and returns the row ids the adapter reports,
     * one for each input entity in input order. Entities that conflict with stored rows are
     * skipped because of the INSERT OR IGNORE SQL.
     */
    public override fun insertNotifications(notifications: List<NotificationEntity>): List<Long> {
        return performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfNotificationEntity.insertAndReturnIdsList(_connection, notifications)
        }
    }

    /**
     * Updates each entity's row by id inside one write transaction. If any update aborts, the
     * exception leaves performBlocking, and updates made earlier in that transaction are not
     * committed.
     */
    public override fun updateNotifications(notifications: List<NotificationEntity>): Unit {
        return performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfNotificationEntity.handleMultiple(_connection, notifications)
        }
    }

    /**
     * Loads brands by id into _map, each with its regulatory links. A key with no stored brand
     * keeps its null value.
     */
    fun fetchBrandsChunk(_connection: SQLiteConnection, _map: ArrayMap<String, BrandWithRegLinks?>) {
        val _keySet: Set<String> = _map.keys
        // An empty key set would produce IN (), so the method returns at once without running a
        // query.
        if (_keySet.isEmpty()) {
            return
        }
        // Above 999 keys, recursiveFetchArrayMap splits the map into batches of at most 999 and
        // passes each batch back to this method. For example, 2500 keys run as batches of 999, 999
        // and 502. The false flag marks the values as single nullable items rather than lists.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchBrandsChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The columns are listed by name, so the positional indexes 0 to 13 read below follow this
        // list, with id at 0.
        _stringBuilder.append("SELECT `id`,`name`,`nonProprietaryName`,`website`,`regTitle`,`regText`,`brandCompanyName`,`brandCompanyLogo`,`primaryColor`,`secondaryColor`,`hasPage`,`cardVisible`,`regStatement`,`regStatementHtml` FROM `brands` WHERE `id` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // getColumnIndex returns -1 when no column is named id. The method then returns
            // without filling anything, and the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Keyed by brand id, each with an empty list that fetchRegulatoryLinkRelations fills
            // in place.
            val _childKeySet: ArrayMap<String, MutableList<RegLinkEntity>> = ArrayMap<String, MutableList<RegLinkEntity>>()
            while (_stmt.step()) {
                // Column 0 is id in this SELECT, the same column that _itemKeyIndex points at.
                val _tmpKey: String = _stmt.getText(0)
                if (!_childKeySet.containsKey(_tmpKey)) {
                    _childKeySet.put(_tmpKey, mutableListOf<RegLinkEntity>())
                }
            }
            // Rewinds so the brand rows can be read again after the links are loaded. The key
            // bindings stay attached.
            _stmt.reset()
            fetchRegulatoryLinkRelations(_connection, _childKeySet)
            while (_stmt.step()) {
                val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
                // Only keys already present in _map receive a value. Other rows are stepped past.
                if (_map.containsKey(_tmpKey_1)) {
                    val _item_1: BrandWithRegLinks?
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
                    // hasPage and cardVisible are stored as 0 or 1, and any nonzero value reads as
                    // true.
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
                    // getValue cannot miss here, because the first pass created a list for every
                    // brand id that this query returns. A brand with no links gets an empty list.
                    _item_1 = BrandWithRegLinks(BrandEntity(_tmpId,
                        _tmpName,
                        _tmpNonProprietaryName,
                        _tmpWebsite,
                        _tmpRegTitle,
                        _tmpRegText,
                        _tmpBrandCompanyName,
                        _tmpBrandCompanyLogo,
                        _tmpPrimaryColor,
                        _tmpSecondaryColor,
                        _tmpHasPage,
                        _tmpCardVisible,
                        _tmpRegStatement,
                        _tmpRegStatementHtml),
                        _childKeySet.getValue(_stmt.getText(0)))
                    // Replaces the null value for this brand id with the loaded brand.
                    _map.put(_stmt.getText(_itemKeyIndex), _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads the channel linked to each HCP through the channel_hcps junction. A key with no
     * junction row keeps its null value.
     */
    fun fetchChannelsByHcpChunk(_connection: SQLiteConnection, _map: ArrayMap<String, ChannelEntity?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchChannelsByHcpChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The junction's hcpId is appended as the eleventh column, at index 10. It tells which
        // requested HCP each channel row belongs to.
        _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`hcpId` FROM `channel_hcps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`hcpId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(10)
                // If an HCP has several junction rows, each matching row overwrites the value
                // before it, so the map keeps the channel from the last row stepped.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: ChannelEntity?
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpUnreadCount: Int?
                    if (_stmt.isNull(1)) {
                        _tmpUnreadCount = null
                    } else {
                        // unreadCount is nullable. NULL stays null, and any other stored integer
                        // is narrowed to Int.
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
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(7)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond = _stmt.getLong(8).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(9)
                    _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond,
                            _tmpTimeZone)
                    _item_1 = ChannelEntity(_tmpId, _tmpUnreadCount, _tmpPartial, _tmpPartialEmail,
                            _tmpLastMessageId, _tmpActive, _tmpTimestamp, _tmpIsTestChannel)
                    // The channel is keyed by the junction hcpId, not by its own id, because
                    // callers look it up by HCP id.
                    _map.put(_stmt.getText(10), _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Works like fetchChannelsByHcpChunk, but joins through channel_reps and keys each channel by
     * the rep id at index 10.
     */
    fun fetchChannelsByRepChunk(_connection: SQLiteConnection, _map: ArrayMap<String, ChannelEntity?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchChannelsByRepChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `channels`.`id` AS `id`,`channels`.`unreadCount` AS `unreadCount`,`channels`.`partial` AS `partial`,`channels`.`partialEmail` AS `partialEmail`,`channels`.`lastMessageId` AS `lastMessageId`,`channels`.`active` AS `active`,`channels`.`isTestChannel` AS `isTestChannel`,`channels`.`epochSecond` AS `epochSecond`,`channels`.`nanosecondOfSecond` AS `nanosecondOfSecond`,`channels`.`timeZone` AS `timeZone`,_junction.`repId` FROM `channel_reps` AS _junction INNER JOIN `channels` ON (_junction.`channelId` = `channels`.`id`) WHERE _junction.`repId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(10)
                if (_map.containsKey(_tmpKey)) {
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
                    val _tmpTimestamp: ZonedDateTimeEntity
                    val _tmpEpochSecond: Long
                    _tmpEpochSecond = _stmt.getLong(7)
                    val _tmpNanosecondOfSecond: Int
                    _tmpNanosecondOfSecond = _stmt.getLong(8).toInt()
                    val _tmpTimeZone: String
                    _tmpTimeZone = _stmt.getText(9)
                    _tmpTimestamp = ZonedDateTimeEntity(_tmpEpochSecond, _tmpNanosecondOfSecond,
                            _tmpTimeZone)
                    _item_1 = ChannelEntity(_tmpId, _tmpUnreadCount, _tmpPartial, _tmpPartialEmail,
                            _tmpLastMessageId, _tmpActive, _tmpTimestamp, _tmpIsTestChannel)
                    // A rep with several channel rows ends up mapped to the channel from the last
                    // row stepped.
                    _map.put(_stmt.getText(10), _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads groups by id. A key with no stored group keeps null, which fetchRepsChunk then rejects
     * with an error.
     */
    fun fetchGroupsChunk(_connection: SQLiteConnection, _map: ArrayMap<String, GroupEntity?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchGroupsChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The explicit column list fixes id at index 0 and photoUrl at index 4. photoUrl is the
        // only nullable column read.
        _stringBuilder.append("SELECT `id`,`name`,`primaryColor`,`secondaryColor`,`photoUrl` FROM `groups` WHERE `id` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: GroupEntity?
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
                    _item_1 = GroupEntity(_tmpId, _tmpName, _tmpPrimaryColor, _tmpSecondaryColor,
                            _tmpPhotoUrl)
                    // Stores the group under its id, replacing the null value the caller added.
                    _map.put(_stmt.getText(_itemKeyIndex), _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends to each rep's list the HCPs linked through rep_common_hcps, each paired with that
     * HCP's channel. The lists must already be in _map, because rows are added through getValue,
     * which throws for a missing key.
     */
    fun fetchRepCommonHcpsChunk(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<HcpWithChannel>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // The true flag marks the values as lists that rows are appended to, unlike the
            // single-value maps above, which pass false.
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchRepCommonHcpsChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`repId` FROM `rep_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`repId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Keyed by common-HCP id from column 0. fetchChannelsByHcpChunk fills it before the
            // second pass pairs each HCP with its channel.
            val _childKeySet: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
            while (_stmt.step()) {
                _childKeySet.put(_stmt.getText(0), null)
            }
            _stmt.reset()
            fetchChannelsByHcpChunk(_connection, _childKeySet)
            while (_stmt.step()) {
                // Index 17 is the junction repId, which names the rep whose list receives this
                // HCP.
                val _tmpKey: String = _stmt.getText(17)
                if (_map.containsKey(_tmpKey)) {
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
                    _tmpHcp = HcpEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpCountryCode, _tmpIsPrescriber, _tmpVelmeriaId,
                        _tmpDegree, _tmpSpecialty, _tmpTitle, _tmpIsContact, _tmpInvitePending,
                        _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted, _tmpCrmAccountId)
                    val _tmpChannel: ChannelEntity?
                    _tmpChannel = _childKeySet.get(_stmt.getText(0))
                    _item_1 = HcpWithChannel(_tmpHcp, _tmpChannel)
                    // An HCP linked to several reps appears in each of their lists as a separate
                    // HcpWithChannel.
                    _map.getValue(_stmt.getText(17)).add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads HCPs by id, each with its channel and its list of common HCPs. A key with no stored
     * HCP keeps null, and the caller sees that as a notification without an HCP.
     */
    fun fetchHcpsChunk(_connection: SQLiteConnection,
        _map: ArrayMap<String, HcpWithChannelAndCommonHcps?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchHcpsChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The explicit column list puts id at index 0, so column 0 and _itemKeyIndex read the same
        // value below.
        _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`countryCode`,`isPrescriber`,`velmeriaId`,`degree`,`specialty`,`title`,`isContact`,`invitePending`,`photoUrl`,`invitedNotificationId`,`deleted`,`crmAccountId` FROM `hcps` WHERE `id` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Both maps are keyed by HCP id. The lists collect common HCPs from hcp_common_hcps,
            // and the channel map is filled from channel_hcps.
            val _collectionCommonHcps: ArrayMap<String, MutableList<HcpWithChannel>> = ArrayMap<String, MutableList<HcpWithChannel>>()
            val _collectionChannels: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(0)
                if (!_collectionCommonHcps.containsKey(_tmpKey)) {
                    _collectionCommonHcps.put(_tmpKey, mutableListOf<HcpWithChannel>())
                }
                // put with a null value is harmless for a repeated key, because the map holds one
                // entry per HCP id.
                _collectionChannels.put(_stmt.getText(0), null)
            }
            _stmt.reset()
            // Both relations must be loaded before the second pass, which reads them with getValue
            // and get.
            fetchHcpCommonHcpRelations(_connection, _collectionCommonHcps)
            fetchChannelsByHcpChunk(_connection, _collectionChannels)
            while (_stmt.step()) {
                val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey_1)) {
                    val _item_1: HcpWithChannelAndCommonHcps?
                    val _tmpHcpWithChannel: HcpWithChannel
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
                    _tmpHcp = HcpEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpCountryCode, _tmpIsPrescriber, _tmpVelmeriaId,
                        _tmpDegree, _tmpSpecialty, _tmpTitle, _tmpIsContact, _tmpInvitePending,
                        _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted, _tmpCrmAccountId)
                    val _tmpChannel: ChannelEntity?
                    _tmpChannel = _collectionChannels.get(_stmt.getText(0))
                    _tmpHcpWithChannel = HcpWithChannel(_tmpHcp, _tmpChannel)
                    val _tmpCommonHcps: MutableList<HcpWithChannel>
                    // getValue cannot miss, because the first pass created a list for every HCP id
                    // this query returns. An HCP with no common HCPs gets an empty list.
                    _tmpCommonHcps = _collectionCommonHcps.getValue(_stmt.getText(0))
                    _item_1 = HcpWithChannelAndCommonHcps(_tmpHcpWithChannel, _tmpCommonHcps)
                    // Replaces the null value for this HCP id with the HCP, its channel and its
                    // common HCPs.
                    _map.put(_stmt.getText(_itemKeyIndex), _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends to each HCP's list the HCPs linked through hcp_common_hcps, each with its own
     * channel. Nesting stops here, so these common HCPs carry no common-HCP list of their own.
     */
    fun fetchHcpCommonHcpRelations(_connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<HcpWithChannel>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchHcpCommonHcpRelations(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `hcps`.`id` AS `id`,`hcps`.`firstName` AS `firstName`,`hcps`.`lastName` AS `lastName`,`hcps`.`displayName` AS `displayName`,`hcps`.`rawDisplayName` AS `rawDisplayName`,`hcps`.`countryCode` AS `countryCode`,`hcps`.`isPrescriber` AS `isPrescriber`,`hcps`.`velmeriaId` AS `velmeriaId`,`hcps`.`degree` AS `degree`,`hcps`.`specialty` AS `specialty`,`hcps`.`title` AS `title`,`hcps`.`isContact` AS `isContact`,`hcps`.`invitePending` AS `invitePending`,`hcps`.`photoUrl` AS `photoUrl`,`hcps`.`invitedNotificationId` AS `invitedNotificationId`,`hcps`.`deleted` AS `deleted`,`hcps`.`crmAccountId` AS `crmAccountId`,_junction.`hcpId` FROM `hcp_common_hcps` AS _junction INNER JOIN `hcps` ON (_junction.`commonHcpId` = `hcps`.`id`) WHERE _junction.`hcpId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _childKeySet: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
            while (_stmt.step()) {
                _childKeySet.put(_stmt.getText(0), null)
            }
            _stmt.reset()
            fetchChannelsByHcpChunk(_connection, _childKeySet)
            while (_stmt.step()) {
                // Index 17 is the junction hcpId, which names the HCP whose list receives this
                // row.
                val _tmpKey: String = _stmt.getText(17)
                if (_map.containsKey(_tmpKey)) {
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
                    _tmpHcp = HcpEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpCountryCode, _tmpIsPrescriber, _tmpVelmeriaId,
                        _tmpDegree, _tmpSpecialty, _tmpTitle, _tmpIsContact, _tmpInvitePending,
                        _tmpPhotoUrl, _tmpInvitedNotificationId, _tmpDeleted, _tmpCrmAccountId)
                    val _tmpChannel: ChannelEntity?
                    _tmpChannel = _childKeySet.get(_stmt.getText(0))
                    _item_1 = HcpWithChannel(_tmpHcp, _tmpChannel)
                    _map.getValue(_stmt.getText(17)).add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each brand's regulatory links to that brand's list, matching on brandId. A brand
     * with no links keeps its empty list.
     */
    fun fetchRegulatoryLinkRelations(_connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<RegLinkEntity>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchRegulatoryLinkRelations(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `brandId`,`linkId`,`name`,`url`,`id` FROM `regulatory_links` WHERE `brandId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // brandId is column 0 in this SELECT, so _itemKeyIndex is 0 whenever the column
            // exists.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "brandId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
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
                    // id is not a constructor parameter, so it is set after construction from the
                    // fifth column.
                    _item_1.id = _stmt.getLong(4).toInt()
                    // A brand with several links receives them in the order the rows are stepped.
                    // No ORDER BY is given.
                    _map.getValue(_stmt.getText(_itemKeyIndex)).add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends to each rep's list its rep_brands rows, each paired with the full brand and its
     * regulatory links.
     */
    fun fetchRepBrandsChunk(_connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<RepBrandWithBrand>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchRepBrandsChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `repId`,`brandId`,`sortOrder` FROM `rep_brands` WHERE `repId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
                // Keys are brand ids from column 1, so a brand shared by several reps is loaded
                // only once.
                _collectionBrand.put(_stmt.getText(1), null)
            }
            _stmt.reset()
            fetchBrandsChunk(_connection, _collectionBrand)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: RepBrandWithBrand
                    val _tmpRepBrandEntity: RepBrand
                    val _tmpRepId: String
                    _tmpRepId = _stmt.getText(0)
                    val _tmpBrandId: String
                    _tmpBrandId = _stmt.getText(1)
                    val _tmpSortOrder: Int
                    // sortOrder is kept on the RepBrand. The query has no ORDER BY, so the list
                    // follows the order of the stepped rows, not sortOrder.
                    _tmpSortOrder = _stmt.getLong(2).toInt()
                    _tmpRepBrandEntity = RepBrand(_tmpRepId, _tmpBrandId, _tmpSortOrder)
                    val _tmpBrand: BrandWithRegLinks?
                    _tmpBrand = _collectionBrand.get(_stmt.getText(1))
                    // A rep_brands row whose brand is not stored throws IllegalStateException
                    // through error(), which fails the whole read.
                    if (_tmpBrand == null) {
                        error("Relationship item 'brand' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'brandId' and entityColumn named 'id'.")
                    }
                    _item_1 = RepBrandWithBrand(_tmpRepBrandEntity, _tmpBrand)
                    // Adds the pair to the list of the rep named in column 0. That list was
                    // created by fetchRepsChunk before the call.
                    _map.getValue(_stmt.getText(_itemKeyIndex)).add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each rep's country codes from rep_countries. A rep with no rows keeps an empty list.
     */
    fun fetchRepCountriesChunk(_connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<RepCountry>>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchRepCountriesChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `repId`,`countryCode` FROM `rep_countries` WHERE `repId` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: RepCountry
                    val _tmpRepId: String
                    _tmpRepId = _stmt.getText(0)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(1)
                    _item_1 = RepCountry(_tmpRepId, _tmpCountryCode)
                    // Each row adds one RepCountry. The same code stored twice for a rep would
                    // appear twice in the list.
                    _map.getValue(_stmt.getText(_itemKeyIndex)).add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads reps by id and builds each one into RepWithChannelAndCommonHCPs: the rep with its
     * brands, group and countries, wrapped with its channel, plus its common HCPs.
     */
    fun fetchRepsChunk(_connection: SQLiteConnection,
        _map: ArrayMap<String, RepWithChannelAndCommonHCPs?>) {
        val _keySet: Set<String> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                fetchRepsChunk(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The explicit column list puts the rep id at index 5 and groupId at index 6. Those are
        // the two key columns used below.
        _stringBuilder.append("SELECT `email`,`firstName`,`lastName`,`displayName`,`rawDisplayName`,`id`,`groupId`,`title`,`phone`,`photoUrl`,`isContact`,`invitePending`,`samplesAllowed`,`roleCategory`,`notes`,`channelType`,`invitedNotificationId`,`inactive`,`hcpInitiatedSchLink`,`dbcLink`,`profileShareLink` FROM `reps` WHERE `id` IN (")
        val _inputSize: Int = _keySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _collectionCommonHcps: ArrayMap<String, MutableList<HcpWithChannel>> = ArrayMap<String, MutableList<HcpWithChannel>>()
            val _collectionChannels: ArrayMap<String, ChannelEntity?> = ArrayMap<String, ChannelEntity?>()
            val _collectionBrands: ArrayMap<String, MutableList<RepBrandWithBrand>> = ArrayMap<String, MutableList<RepBrandWithBrand>>()
            val _collectionGroups: ArrayMap<String, GroupEntity?> = ArrayMap<String, GroupEntity?>()
            val _collectionCountries: ArrayMap<String, MutableList<RepCountry>> = ArrayMap<String, MutableList<RepCountry>>()
            while (_stmt.step()) {
                // Column 5, the rep id, keys four of the five maps. Only the group map is keyed by
                // groupId from column 6.
                val _tmpKey: String = _stmt.getText(5)
                if (!_collectionCommonHcps.containsKey(_tmpKey)) {
                    _collectionCommonHcps.put(_tmpKey, mutableListOf<HcpWithChannel>())
                }
                _collectionChannels.put(_stmt.getText(5), null)
                val _tmpKey_1: String = _stmt.getText(5)
                if (!_collectionBrands.containsKey(_tmpKey_1)) {
                    _collectionBrands.put(_tmpKey_1, mutableListOf<RepBrandWithBrand>())
                }
                // Several reps in one group add a single group key, so that group is loaded once
                // and shared.
                _collectionGroups.put(_stmt.getText(6), null)
                val _tmpKey_2: String = _stmt.getText(5)
                if (!_collectionCountries.containsKey(_tmpKey_2)) {
                    _collectionCountries.put(_tmpKey_2, mutableListOf<RepCountry>())
                }
            }
            // All five relations must be loaded before the second pass, which reads from every
            // map.
            _stmt.reset()
            // The common-HCP and brand helpers start their own nested fetches for channels, brands
            // and links on the same connection.
            fetchRepCommonHcpsChunk(_connection, _collectionCommonHcps)
            fetchChannelsByRepChunk(_connection, _collectionChannels)
            fetchRepBrandsChunk(_connection, _collectionBrands)
            fetchGroupsChunk(_connection, _collectionGroups)
            fetchRepCountriesChunk(_connection, _collectionCountries)
            while (_stmt.step()) {
                val _tmpKey_3: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey_3)) {
                    val _item_1: RepWithChannelAndCommonHCPs?
                    val _tmpRepEntity: RepEntity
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
                    // roleCategory and channelType are stored as enum names. Unknown text makes
                    // the converters throw IllegalArgumentException.
                    _tmpRoleCategory = __roleFromString(_stmt.getText(13))
                    val _tmpRawNotes: String?
                    if (_stmt.isNull(14)) {
                        _tmpRawNotes = null
                    } else {
                        _tmpRawNotes = _stmt.getText(14)
                    }
                    val _tmpChannelType: ChannelMode
                    _tmpChannelType = __channelTypeFromString(_stmt.getText(15))
                    val _tmpInvitedNotificationId: String?
                    if (_stmt.isNull(16)) {
                        _tmpInvitedNotificationId = null
                    } else {
                        _tmpInvitedNotificationId = _stmt.getText(16)
                    }
                    val _tmpInactive: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(17).toInt()
                    _tmpInactive = _tmp_3 != 0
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
                    _tmpRepEntity = RepEntity(_tmpEmail, _tmpFirstName, _tmpLastName, _tmpDisplayName,
                        _tmpRawDisplayName, _tmpId, _tmpGroupId, _tmpTitle, _tmpPhone, _tmpPhotoUrl,
                        _tmpIsContact, _tmpInvitePending, _tmpSamplesAllowed, _tmpRoleCategory,
                        _tmpRawNotes, _tmpChannelType, _tmpInvitedNotificationId, _tmpInactive,
                        _tmpHcpInitiatedSchLink, _tmpDbcLink, _tmpProfileShareLink)
                    val _tmpBrands: MutableList<RepBrandWithBrand>
                    // getValue cannot miss, because the first pass created a brand list and a
                    // country list for every rep id this query returns.
                    _tmpBrands = _collectionBrands.getValue(_stmt.getText(5))
                    val _tmpGroup: GroupEntity?
                    _tmpGroup = _collectionGroups.get(_stmt.getText(6))
                    // A rep whose groupId has no stored group stops the whole read with
                    // IllegalStateException.
                    if (_tmpGroup == null) {
                        error("Relationship item 'group' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'groupId' and entityColumn named 'id'.")
                    }
                    val _tmpCountries: MutableList<RepCountry>
                    _tmpCountries = _collectionCountries.getValue(_stmt.getText(5))
                    val _tmpRepWithGroupAndBrands: RepWithGroupAndBrands
                    _tmpRepWithGroupAndBrands = RepWithGroupAndBrands(_tmpRepEntity, _tmpBrands,
                        _tmpGroup, _tmpCountries)
                    val _tmpChannel: ChannelEntity?
                    _tmpChannel = _collectionChannels.get(_stmt.getText(5))
                    val _tmpRepWithGroup: RepWithChannel
                    // The rep, brands, group and countries form RepWithGroupAndBrands. That is
                    // wrapped with the channel, which is null if there is none, and then with the
                    // common HCPs.
                    _tmpRepWithGroup = RepWithChannel(_tmpRepWithGroupAndBrands, _tmpChannel)
                    val _tmpCommonHcps: MutableList<HcpWithChannel>
                    _tmpCommonHcps = _collectionCommonHcps.getValue(_stmt.getText(5))
                    _item_1 = RepWithChannelAndCommonHCPs(_tmpRepWithGroup, _tmpCommonHcps)
                    // Replaces the null value for this rep id with the assembled rep.
                    _map.put(_stmt.getText(_itemKeyIndex), _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Stores a Timeslot as its enum name. The when is exhaustive, so a new constant will not
     * compile until it gets a branch here.
     */
    fun __timeslotToString(`value`: Timeslot): String {
        val _tmp: String
        _tmp =
                when (`value`) {
                    Timeslot.MORNING -> "MORNING"
                    Timeslot.MIDDAY -> "MIDDAY"
                    Timeslot.AFTERNOON -> "AFTERNOON"
                    Timeslot.EVENING -> "EVENING"
                    Timeslot.ANY -> "ANY"
                }
        return _tmp
    }

    /**
     * Reverses __timeslotToString by exact, case-sensitive match. For example, stored text morning
     * throws IllegalArgumentException, and so would the failing read.
     */
    fun __timeslotFromString(`value`: String): Timeslot {
        val _tmp: Timeslot?
        _tmp =
                when (`value`) {
                    "MORNING" -> Timeslot.MORNING
                    "MIDDAY" -> Timeslot.MIDDAY
                    "AFTERNOON" -> Timeslot.AFTERNOON
                    "EVENING" -> Timeslot.EVENING
                    "ANY" -> Timeslot.ANY
                    else ->
                            throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                                    value)
                }
        return _tmp
    }

    /**
     * Stores the meeting type as its name. As with timeslots, the exhaustive when requires a
     * branch for every constant.
     */
    fun __advDetailsTypeToString(`value`: MeetingType): String {
        val _tmp: String
        _tmp =
                when (`value`) {
                    MeetingType.VIRTUAL -> "VIRTUAL"
                    MeetingType.PHONE -> "PHONE"
                    MeetingType.IN_PERSON -> "IN_PERSON"
                }
        return _tmp
    }

    /**
     * Accepts only the three names that __advDetailsTypeToString writes. Anything else throws.
     */
    fun __advDetailsTypeFromString(`value`: String): MeetingType {
        val _tmp: MeetingType?
        _tmp =
                when (`value`) {
                    "VIRTUAL" -> MeetingType.VIRTUAL
                    "PHONE" -> MeetingType.PHONE
                    "IN_PERSON" -> MeetingType.IN_PERSON
                    else ->
                            throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                                    value)
                }
        return _tmp
    }

    /**
     * Only the reading direction exists, because reps are read here and never written.
     */
    fun __channelTypeFromString(`value`: String): ChannelMode {
        val _tmp: ChannelMode?
        _tmp =
                when (`value`) {
                    "OFF" -> ChannelMode.OFF
                    "CHAT" -> ChannelMode.CHAT
                    "PING" -> ChannelMode.PING
                    else ->
                            throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                                    value)
                }
        return _tmp
    }

    /**
     * Maps stored role text to JobFunction by exact name. Unknown text throws
     * IllegalArgumentException and fails the rep read, and with it the notification read.
     */
    fun __roleFromString(`value`: String): JobFunction {
        val _tmp: JobFunction?
        _tmp =
                when (`value`) {
                    "EDUCATORS" -> JobFunction.EDUCATORS
                    "SERVICE" -> JobFunction.SERVICE
                    "REIMBURSEMENT" -> JobFunction.REIMBURSEMENT
                    "OPS_ADMIN" -> JobFunction.OPS_ADMIN
                    "OTHER" -> JobFunction.OTHER
                    "SALES" -> JobFunction.SALES
                    "KEY_ACCOUNT_MANAGER" -> JobFunction.KEY_ACCOUNT_MANAGER
                    "MEDICAL" -> JobFunction.MEDICAL
                    "MARKETING" -> JobFunction.MARKETING
                    else ->
                            throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                                    value)
                }
        return _tmp
    }

    /**
     * Stores the notification type by name. UNKNOWN is stored as its own text, like every other
     * constant.
     */
    fun __notificationTypeToString(`value`: NotificationType): String {
        val _tmp: String
        _tmp =
                when (`value`) {
                    NotificationType.CXREQUEST -> "CXREQUEST"
                    NotificationType.CXCREATED -> "CXCREATED"
                    NotificationType.SCHREQUEST -> "SCHREQUEST"
                    NotificationType.SCHACCEPTED -> "SCHACCEPTED"
                    NotificationType.SCHDECLINED -> "SCHDECLINED"
                    NotificationType.SCHADVREQUEST -> "SCHADVREQUEST"
                    NotificationType.SCHADVACCEPTED -> "SCHADVACCEPTED"
                    NotificationType.SCHADVDECLINED -> "SCHADVDECLINED"
                    NotificationType.SCHCRMREQUEST -> "SCHCRMREQUEST"
                    NotificationType.SCHCRMACCEPTED -> "SCHCRMACCEPTED"
                    NotificationType.SCHCRMDECLINED -> "SCHCRMDECLINED"
                    NotificationType.UNKNOWN -> "UNKNOWN"
                }
        return _tmp
    }

    /**
     * Exact-match inverse of __notificationTypeToString. Text that is not one of the twelve names
     * throws instead of falling back to UNKNOWN.
     */
    fun __notificationTypeFromString(`value`: String): NotificationType {
        val _tmp: NotificationType?
        _tmp =
                when (`value`) {
                    "CXREQUEST" -> NotificationType.CXREQUEST
                    "CXCREATED" -> NotificationType.CXCREATED
                    "SCHREQUEST" -> NotificationType.SCHREQUEST
                    "SCHACCEPTED" -> NotificationType.SCHACCEPTED
                    "SCHDECLINED" -> NotificationType.SCHDECLINED
                    "SCHADVREQUEST" -> NotificationType.SCHADVREQUEST
                    "SCHADVACCEPTED" -> NotificationType.SCHADVACCEPTED
                    "SCHADVDECLINED" -> NotificationType.SCHADVDECLINED
                    "SCHCRMREQUEST" -> NotificationType.SCHCRMREQUEST
                    "SCHCRMACCEPTED" -> NotificationType.SCHCRMACCEPTED
                    "SCHCRMDECLINED" -> NotificationType.SCHCRMDECLINED
                    "UNKNOWN" -> NotificationType.UNKNOWN
                    else ->
                            throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                                    value)
                }
        return _tmp
    }

    public companion object {
        /**
         * Returns an empty list. This DAO needs no external type converter classes, because every
         * conversion it performs is done by the functions above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
