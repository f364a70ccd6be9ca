/*
 * Room query callback that looks up HCPs by id, binding the stored id to the single placeholder.
 * HcpDao.queryHcpWithChannelById maps the rows, with their channel data, using the stored DAO.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HcpByIdQuery implements Function1 {
   public final String sql;
   public final String id;
   public final HcpDao hcpDao;

   public HcpByIdQuery(String sql, String id, HcpDao hcpDao) {
      this.sql = sql;
      this.id = id;
      this.hcpDao = hcpDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      return HcpDao.queryHcpWithChannelById("SELECT * FROM hcps WHERE id = ?", this.id, this.hcpDao, (SQLiteConnection) _connection);
   }
}
