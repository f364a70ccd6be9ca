/*
 * Query block that lists the offices linked to the stored hcpId in hcp_offices, through
 * OfficeDaoImpl.queryOfficesForHcp.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OfficeByHcpQuery implements Function1 {
  public final String sql;

  public final String hcpId;

  public final OfficeDaoImpl dao;

  public OfficeByHcpQuery(String sql, String hcpId, OfficeDaoImpl dao) {
    this.sql = sql;
    this.hcpId = hcpId;
    this.dao = dao;
  }

  /**
   * The hcpId test sits in the inner join's ON clause, so only offices linked to that hcp appear.
   * They are ordered by the link row's sortOrder, not by anything in offices.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return OfficeDaoImpl.queryOfficesForHcp(
        "SELECT h.* FROM offices h JOIN hcp_offices c ON c.officeId=h.id AND c.hcpId = ? ORDER BY c.sortOrder ASC",
        hcpId, dao, connection);
  }
}
