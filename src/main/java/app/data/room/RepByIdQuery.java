/*
 * Query block that looks up reps rows whose id equals the stored id, loading them with their
 * relations through RepDao.queryRepWithRelations.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RepByIdQuery implements Function1 {
  public final String sql;

  public final String id;

  public final RepDao dao;

  public RepByIdQuery(String sql, String id, RepDao dao) {
    this.sql = sql;
    this.id = id;
    this.dao = dao;
  }

  /**
   * The id fills the single ? placeholder. The connection argument must be a SQLiteConnection.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return RepDao.queryRepWithRelations("SELECT * FROM reps WHERE id = ?", id, dao, connection);
  }
}
