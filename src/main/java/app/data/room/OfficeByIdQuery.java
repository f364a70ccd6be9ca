/*
 * Query block that fetches offices rows whose id equals the stored id, delegating to
 * OfficeDaoImpl.queryOfficeById with the DAO and connection.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OfficeByIdQuery implements Function1 {
  public final String sql;

  public final String id;

  public final OfficeDaoImpl dao;

  public OfficeByIdQuery(String sql, String id, OfficeDaoImpl dao) {
    this.sql = sql;
    this.id = id;
    this.dao = dao;
  }

  /**
   * The id goes to the single ? placeholder. The cast throws if the argument is not a
   * SQLiteConnection.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return OfficeDaoImpl.queryOfficeById("SELECT * FROM offices WHERE id = ?", id, dao, connection);
  }
}
