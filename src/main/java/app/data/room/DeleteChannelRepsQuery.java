/*
 * Query block that deletes every channel_reps row tied to the stored channelId, passing the
 * statement, the id and the connection to a ChannelDaoImpl static helper.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteChannelRepsQuery implements Function1 {
  public final String sql;

  public final String channelId;

  public DeleteChannelRepsQuery(String sql, String channelId) {
    this.sql = sql;
    this.channelId = channelId;
  }

  /**
   * Only rows whose channelId equals the bound value go. An unknown id removes zero rows.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return ChannelDaoImpl.deleteChannelHcpsByChannel("DELETE FROM channel_reps WHERE channelId  = ?", channelId,
        connection);
  }
}
