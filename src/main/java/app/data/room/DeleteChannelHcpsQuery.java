/*
 * Query block that removes every channel_hcps row whose channelId matches the stored channelId,
 * running the DELETE through a ChannelDaoImpl static helper.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteChannelHcpsQuery implements Function1 {
  public final String sql;

  public final String channelId;

  public DeleteChannelHcpsQuery(String sql, String channelId) {
    this.sql = sql;
    this.channelId = channelId;
  }

  /**
   * Rows of other channels are left alone. A channelId with no matching rows deletes nothing.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return ChannelDaoImpl.deleteChannelRepsByChannel("DELETE FROM channel_hcps WHERE channelId = ?", channelId,
        connection);
  }
}
