/*
 * Query block that fetches channels rows whose id equals the stored id, delegating to
 * ChannelDaoImpl.queryChannelById with the DAO and connection.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ChannelByIdQuery implements Function1 {
  public final String sql;

  public final String id;

  public final ChannelDaoImpl dao;

  public ChannelByIdQuery(String sql, String id, ChannelDaoImpl dao) {
    this.sql = sql;
    this.id = id;
    this.dao = dao;
  }

  /**
   * The argument must be a SQLiteConnection, otherwise the cast throws. The id is handed over for
   * the ? placeholder.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return ChannelDaoImpl.queryChannelById("SELECT * FROM channels WHERE id = ?", id, dao, connection);
  }
}
