/*
 * Room query callback that, given an SQLiteConnection, selects every meeting_refs row with no
 * filter or ordering. MeetingRefDaoImpl.queryAllRefsTx turns the rows into results using the
 * stored DAO.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllMeetingRefsQuery implements Function1 {
   public final String sql;
   public final MeetingRefDaoImpl meetingRefDao;

   public AllMeetingRefsQuery(String sql, MeetingRefDaoImpl meetingRefDao) {
      this.sql = sql;
      this.meetingRefDao = meetingRefDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      return MeetingRefDaoImpl.queryAllRefsTx("SELECT * from meeting_refs", this.meetingRefDao, (SQLiteConnection) _connection);
   }
}
