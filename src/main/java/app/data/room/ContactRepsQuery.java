/*
 * Query block that returns reps whose isContact column is true, fetched through
 * RepDao.queryRepsWithHcps.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ContactRepsQuery implements Function1 {
  public final String sql;

  public final RepDao dao;

  public ContactRepsQuery(String sql, RepDao dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * Under SQLite's rules the bare WHERE isContact keeps rows where the column is non-zero and
   * drops zero and NULL.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return RepDao.queryRepsWithHcps("SELECT * FROM reps WHERE isContact", dao, connection);
  }
}
