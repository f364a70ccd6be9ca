/*
 * Room statement callback that keeps only the newest keepCount messages of one channel and deletes
 * the rest.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TrimChannelMessagesQuery implements Function1 {
   public final String sql;
   public final String channelId;
   public final int keepCount;

   public TrimChannelMessagesQuery(String sql, String channelId, int keepCount) {
      this.sql = sql;
      this.channelId = channelId;
      this.keepCount = keepCount;
   }

   @Override
   public final Object invoke(Object _connection) {
      // LIMIT -1 means no limit in SQLite, so OFFSET skips the newest keepCount rows and every
      // older row is deleted. With keepCount 50 and 80 messages, 30 are deleted, and keepCount 0
      // empties the channel.
      return MessageDaoImpl.executeDeleteOldMessages("DELETE FROM messages WHERE ROWID IN (SELECT ROWID FROM messages WHERE channelId = ? ORDER BY epochSecond DESC LIMIT -1 OFFSET ?)", this.channelId, this.keepCount, (SQLiteConnection) _connection);
   }
}
