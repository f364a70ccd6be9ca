/*
 * Room statement callback that deletes every row of hcp_common_hcps on the given connection. No
 * DAO instance is needed because HcpCommonDaoImpl.executeHcpStatement is static.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ClearHcpCommonHcpsQuery implements Function1 {
   public final String sql;

   public ClearHcpCommonHcpsQuery(String sql) {
      this.sql = sql;
   }

   @Override
   public final Object invoke(Object _connection) {
      return HcpCommonDaoImpl.executeHcpStatement("DELETE FROM hcp_common_hcps", (SQLiteConnection) _connection);
   }
}
