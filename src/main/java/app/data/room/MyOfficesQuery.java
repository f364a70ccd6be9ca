/*
 * Query block that lists the offices referenced in my_offices, ordered by my_offices.sortOrder,
 * through OfficeDaoImpl.queryOfficeList.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MyOfficesQuery implements Function1 {
  public final String sql;

  public final OfficeDaoImpl dao;

  public MyOfficesQuery(String sql, OfficeDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * Offices with no my_offices row are left out by the inner join. The ordering comes from the
   * link table, not from the offices rows.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return OfficeDaoImpl.queryOfficeList(
        "SELECT o.* FROM offices o JOIN my_offices m ON o.id = m.officeId ORDER BY m.sortOrder ASC", dao,
        connection);
  }
}
