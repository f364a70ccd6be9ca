/*
 * Query block that empties the rep_common_hcps table through HcpCommonDaoImpl.executeRepStatement.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteRepCommonHcpsQuery implements Function1 {
  public final String sql;

  public DeleteRepCommonHcpsQuery(String sql) {
    this.sql = sql;
  }

  /**
   * The DELETE has no condition, so every row goes whatever rep it belongs to.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return HcpCommonDaoImpl.executeRepStatement("DELETE FROM rep_common_hcps", connection);
  }
}
