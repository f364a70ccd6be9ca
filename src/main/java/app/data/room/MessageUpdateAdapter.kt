/*
 * Binds a MessageEntity into an update of the `messages` row with the same id, rewriting all 19
 * columns from the entity's current values. Positions 1 to 19 follow the same column order and the
 * same null, boolean and timestamp handling as the insert adapter, and position 20 supplies the id
 * for the WHERE clause. A message whose id is not stored matches no row and changes nothing. A
 * constraint failure aborts the statement instead of skipping the row.
 */
package app.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.MessageEntity
import app.data.entity.ZonedDateTimeEntity

class MessageUpdateAdapter : EntityDeleteOrUpdateAdapter<MessageEntity>() {
    /**
     * Every column is overwritten, including ones the caller did not mean to change. The entity
     * must therefore carry the full current state of the message, or the stored values are
     * replaced with whatever it holds, nulls included.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `messages` SET `id` = ?,`channelId` = ?,`index` = ?,`body` = ?,`senderRepId` = ?,`senderHcpId` = ?,`sharedContactHcpId` = ?,`sharedContactRepId` = ?,`nonce` = ?,`external` = ?,`isFailed` = ?,`originalAuthorRepId` = ?,`originalAuthorHcpId` = ?,`brandResourceId` = ?,`forwardedComment` = ?,`type` = ?,`epochSecond` = ?,`nanosecondOfSecond` = ?,`timeZone` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.channelId)
        statement.bindLong(3, entity.index.toLong())
        val _tmpBody: String? = entity.body
        // A null field binds SQL NULL, so an update with a null body clears a body that was stored
        // before.
        if (_tmpBody == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpBody)
        }
        val _tmpSenderRepId: String? = entity.senderRepId
        if (_tmpSenderRepId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpSenderRepId)
        }
        val _tmpSenderHcpId: String? = entity.senderHcpId
        if (_tmpSenderHcpId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpSenderHcpId)
        }
        val _tmpSharedContactHcpId: String? = entity.sharedContactHcpId
        if (_tmpSharedContactHcpId == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpSharedContactHcpId)
        }
        val _tmpSharedContactRepId: String? = entity.sharedContactRepId
        if (_tmpSharedContactRepId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpSharedContactRepId)
        }
        val _tmpNonce: String? = entity.nonce
        if (_tmpNonce == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpNonce)
        }
        // Flags are written as 1 or 0. Because the whole row is rewritten, a false flag clears a
        // flag that was previously true.
        val _tmp: Int = if (entity.external) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFailed) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmpOriginalAuthorRepId: String? = entity.originalAuthorRepId
        if (_tmpOriginalAuthorRepId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpOriginalAuthorRepId)
        }
        val _tmpOriginalAuthorHcpId: String? = entity.originalAuthorHcpId
        if (_tmpOriginalAuthorHcpId == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpOriginalAuthorHcpId)
        }
        val _tmpBrandResourceId: String? = entity.brandResourceId
        if (_tmpBrandResourceId == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpBrandResourceId)
        }
        val _tmpForwardedComment: String? = entity.forwardedComment
        if (_tmpForwardedComment == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpForwardedComment)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpType)
        }
        // The timestamp is split into its three columns at positions 17 to 19, matching the SET
        // order in the query.
        val _tmpCreated: ZonedDateTimeEntity = entity.created
        statement.bindLong(17, _tmpCreated.epochSecond)
        statement.bindLong(18, _tmpCreated.nanosecondOfSecond.toLong())
        statement.bindText(19, _tmpCreated.timeZone)
        // Parameter 20 is the WHERE key. It reuses entity.id, the same value bound at position 1,
        // so the id column is set to itself and an update never moves a message to a different id.
        statement.bindText(20, entity.id)
    }
}
