/*
 * Query block that returns the hcps rows linked as a commonHcpId to the stored repId in
 * rep_common_hcps, through HcpCommonDaoImpl.queryCommonHcpsForHcp.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RepCommonHcpsQuery implements Function1 {
  public final String sql;

  public final String repId;

  public final HcpCommonDaoImpl dao;

  public RepCommonHcpsQuery(String sql, String repId, HcpCommonDaoImpl dao) {
    this.sql = sql;
    this.repId = repId;
    this.dao = dao;
  }

  /**
   * Because the repId test sits in the inner join's ON clause, only hcps linked to that rep are
   * returned. A rep with no links yields no rows.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return HcpCommonDaoImpl.queryCommonHcpsForHcp(
        "SELECT h.* FROM hcps h JOIN rep_common_hcps c ON c.commonHcpId=h.id AND c.repId = ?", repId, dao,
        connection);
  }
}
