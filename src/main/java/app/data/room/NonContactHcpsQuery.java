/*
 * Room query callback for HCPs that are not contacts and have at least one hcp_common_hcps row,
 * mapped by HcpDao.queryHcpsWithCommonHcps.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class NonContactHcpsQuery implements Function1 {
   public final String sql;
   public final HcpDao hcpDao;

   public NonContactHcpsQuery(String sql, HcpDao hcpDao) {
      this.sql = sql;
      this.hcpDao = hcpDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      // DISTINCT collapses the duplicates the join creates, so an HCP with three common-HCP rows
      // appears once.
      return HcpDao.queryHcpsWithCommonHcps("SELECT DISTINCT hcp.* FROM hcps hcp JOIN hcp_common_hcps hch ON hcp.id == hch.hcpId WHERE NOT hcp.isContact", this.hcpDao, (SQLiteConnection) _connection);
   }
}
