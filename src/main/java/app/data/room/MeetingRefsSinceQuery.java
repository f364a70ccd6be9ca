/*
 * Room query callback returning meeting_refs rows stamped at or after a cutoff, mapped by
 * MeetingRefDaoImpl.queryRefsFromTx.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MeetingRefsSinceQuery implements Function1 {
   public final String sql;
   public final long epochSecond;
   public final MeetingRefDaoImpl meetingRefDao;

   public MeetingRefsSinceQuery(String sql, long epochSecond, MeetingRefDaoImpl meetingRefDao) {
      this.sql = sql;
      this.epochSecond = epochSecond;
      this.meetingRefDao = meetingRefDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      // The comparison is inclusive. With epochSecond 1000, a ref stamped 1000 is returned and one
      // stamped 999 is not.
      return MeetingRefDaoImpl.queryRefsFromTx("SELECT * FROM meeting_refs WHERE timestampEpochSecond >= ?", this.epochSecond, this.meetingRefDao, (SQLiteConnection) _connection);
   }
}
