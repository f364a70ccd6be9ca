/*
 * Query block that deletes the single notifications row whose id matches the stored id, using
 * NotificationDaoImpl.executeWithBind.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteNotificationQuery implements Function1 {
  public final String sql;

  public final String id;

  public DeleteNotificationQuery(String sql, String id) {
    this.sql = sql;
    this.id = id;
  }

  /**
   * The id is bound to the ? placeholder. If no row has that id, the table is unchanged.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return NotificationDaoImpl.executeWithBind("DELETE FROM notifications WHERE id = ? ", id, connection);
  }
}
