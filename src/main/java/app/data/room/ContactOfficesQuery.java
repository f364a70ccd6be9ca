/*
 * Query block that reads every contact_offices row in ascending sortOrder, handing the SQL, the
 * DAO and the connection to OfficeDaoImpl.queryContactOffices.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ContactOfficesQuery implements Function1 {
  public final String sql;

  public final OfficeDaoImpl dao;

  public ContactOfficesQuery(String sql, OfficeDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * Rows that share a sortOrder value have no defined order relative to each other.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return OfficeDaoImpl.queryContactOffices("SELECT * FROM contact_offices ORDER BY sortOrder ASC", dao,
        connection);
  }
}
