/*
 * Room query callback returning HCP rows together with their channels, via
 * HcpDao.queryHcpsWithChannels.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ContactHcpsQuery implements Function1 {
   public final String sql;
   public final HcpDao hcpDao;

   public ContactHcpsQuery(String sql, HcpDao hcpDao) {
      this.sql = sql;
      this.hcpDao = hcpDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      // SQLite treats isContact as a truth value, so rows where it is 0 or NULL are excluded.
      return HcpDao.queryHcpsWithChannels("SELECT * FROM hcps WHERE isContact", this.hcpDao, (SQLiteConnection) _connection);
   }
}
