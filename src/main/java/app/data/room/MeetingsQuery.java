/*
 * Query block that reads every row of the meetings table through MeetingDaoImpl.queryMeetingsTx,
 * using the DAO held here.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MeetingsQuery implements Function1 {
  public final String sql;

  public final MeetingDaoImpl dao;

  public MeetingsQuery(String sql, MeetingDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * No filter or ordering is applied, so the order of the rows is whatever SQLite returns.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return MeetingDaoImpl.queryMeetingsTx("SELECT * FROM meetings", dao, connection);
  }
}
