/*
 * Query block that reads meeting_refs rows timestamped strictly before the stored epochSecond,
 * through MeetingRefDaoImpl.queryRefsBoundTx.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MeetingRefsBeforeQuery implements Function1 {
  public final String sql;

  public final long epochSecond;

  public final MeetingRefDaoImpl dao;

  public MeetingRefsBeforeQuery(String sql, long epochSecond, MeetingRefDaoImpl dao) {
    this.sql = sql;
    this.epochSecond = epochSecond;
    this.dao = dao;
  }

  /**
   * The comparison is strict. With epochSecond 1000, a ref at 999 is returned and one at exactly
   * 1000 is not.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return MeetingRefDaoImpl.queryRefsBoundTx("SELECT * FROM meeting_refs WHERE timestampEpochSecond < ?",
        epochSecond, dao, connection);
  }
}
