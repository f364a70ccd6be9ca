/*
 * Query block that fetches groups rows whose id equals the stored id through
 * GroupQueries.queryGroupById. No DAO is involved.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class GroupByIdQuery implements Function1 {
  public final String sql;

  public final String id;

  public GroupByIdQuery(String sql, String id) {
    this.sql = sql;
    this.id = id;
  }

  /**
   * The id fills the single ? placeholder in the SQL.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return GroupQueries.queryGroupById("SELECT * FROM groups WHERE id = ?", id, connection);
  }
}
