/*
 * Room statement callback that deletes every office_hours row whose officeId equals the stored id.
 * An id with no rows deletes nothing.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteOfficeHoursQuery implements Function1 {
   public final String sql;
   public final String officeId;

   public DeleteOfficeHoursQuery(String sql, String officeId) {
      this.sql = sql;
      this.officeId = officeId;
   }

   @Override
   public final Object invoke(Object _connection) {
      return OfficeDaoImpl.deleteRowByKey("DELETE FROM office_hours WHERE officeId = ?", this.officeId, (SQLiteConnection) _connection);
   }
}
