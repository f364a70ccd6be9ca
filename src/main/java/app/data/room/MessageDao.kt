/*
 * Stores chat messages per channel and keeps each channel's history short. Reads return the newest
 * messages with their author and content, and deleteOldMessages trims everything past a keep
 * count.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.MessageEntity
import app.data.entity.MessageWithAuthorAndContent

@Dao
abstract class MessageDao {

    @Transaction
    @Query("SELECT * FROM messages WHERE channelId = :channelId ORDER BY epochSecond DESC LIMIT :count")
    internal abstract fun loadRecentMessages(channelId: String, count: Int): List<MessageWithAuthorAndContent>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    internal abstract fun insertMessage(messages: MessageEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    internal abstract fun insertMessages(messages: List<MessageEntity>): List<Long>

    @Update
    internal abstract fun updateMessage(message: MessageEntity)

    @Update
    internal abstract fun updateMessages(messages: List<MessageEntity>)

    /**
     * LIMIT -1 means no limit in SQLite, so the subquery picks every message after the newest
     * keepCount. With keepCount 50 and 60 messages, the 10 oldest are deleted; keepCount 0 clears
     * the channel.
     */
    @Query("DELETE FROM messages WHERE ROWID IN (SELECT ROWID FROM messages WHERE channelId = :channelId ORDER BY epochSecond DESC LIMIT -1 OFFSET :keepCount)")
    internal abstract fun deleteOldMessages(channelId: String, keepCount: Int)
}
