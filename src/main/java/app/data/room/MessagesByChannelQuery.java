/*
 * Query block that fetches the newest messages of one channel, handing the SQL, the channelId, the
 * limit, the DAO and the connection to MessageDaoImpl.queryMessages.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MessagesByChannelQuery implements Function1 {
  public final String sql;

  public final String channelId;

  public final int limit;

  public final MessageDaoImpl dao;

  public MessagesByChannelQuery(String sql, String channelId, int limit, MessageDaoImpl dao) {
    this.sql = sql;
    this.channelId = channelId;
    this.limit = limit;
    this.dao = dao;
  }

  /**
   * Rows are sorted by epochSecond descending and then cut, so a limit of 20 returns the 20 most
   * recent messages. In SQLite a negative LIMIT imposes no cap.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return MessageDaoImpl.queryMessages(
        "SELECT * FROM messages WHERE channelId = ? ORDER BY epochSecond DESC LIMIT ?", channelId, limit, dao,
        connection);
  }
}
