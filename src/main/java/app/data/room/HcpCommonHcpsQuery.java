/*
 * Query block that returns the hcps rows linked as a commonHcpId to the stored hcpId in
 * hcp_common_hcps, through HcpCommonDaoImpl.queryCommonHcpsForRep.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HcpCommonHcpsQuery implements Function1 {
  public final String sql;

  public final String hcpId;

  public final HcpCommonDaoImpl dao;

  public HcpCommonHcpsQuery(String sql, String hcpId, HcpCommonDaoImpl dao) {
    this.sql = sql;
    this.hcpId = hcpId;
    this.dao = dao;
  }

  /**
   * The hcpId test sits inside the inner join's ON clause, which for an inner join filters exactly
   * as a WHERE would. An hcp with no links gives an empty result.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return HcpCommonDaoImpl.queryCommonHcpsForRep(
        "SELECT h.* FROM hcps h JOIN hcp_common_hcps c ON c.commonHcpId=h.id AND c.hcpId = ?", hcpId, dao,
        connection);
  }
}
