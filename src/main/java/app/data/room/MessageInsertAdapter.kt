/*
 * Maps a MessageEntity onto the 19 positional parameters of an insert into the `messages` table.
 * Room prepares the statement from createQuery and then calls bind once per entity. Nullable text
 * fields become SQL NULL, the two flags become 0 or 1, and the created timestamp is spread over
 * three columns. Because the statement uses OR IGNORE, a message whose key already exists is
 * skipped and the stored row stays as it was.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.MessageEntity
import app.data.entity.ZonedDateTimeEntity

class MessageInsertAdapter : EntityInsertAdapter<MessageEntity>() {
    /**
     * The column order here fixes the parameter positions used in bind, so adding or reordering a
     * column means renumbering every bind call after it. With OR IGNORE, a conflicting row is
     * neither inserted nor reported as an error.
     */
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `messages` (`id`,`channelId`,`index`,`body`,`senderRepId`,`senderHcpId`,`sharedContactHcpId`,`sharedContactRepId`,`nonce`,`external`,`isFailed`,`originalAuthorRepId`,`originalAuthorHcpId`,`brandResourceId`,`forwardedComment`,`type`,`epochSecond`,`nanosecondOfSecond`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.channelId)
        // index is an Int widened to Long, because the statement binds integers only through
        // bindLong.
        statement.bindLong(3, entity.index.toLong())
        val _tmpBody: String? = entity.body
        // Each nullable text field follows this pattern: null binds SQL NULL at its position, and
        // any other value binds as text.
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
        // external is stored as an integer: true binds 1 and false binds 0, so this adapter only
        // ever writes those two values.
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
        // The created timestamp has no single column. It is split into epochSecond and
        // nanosecondOfSecond as integers and timeZone as non-null text, at positions 17 to 19. For
        // example, a time with 500000000 nanoseconds becomes two integer binds and one text bind.
        val _tmpCreated: ZonedDateTimeEntity = entity.created
        statement.bindLong(17, _tmpCreated.epochSecond)
        statement.bindLong(18, _tmpCreated.nanosecondOfSecond.toLong())
        statement.bindText(19, _tmpCreated.timeZone)
    }
}
