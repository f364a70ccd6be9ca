/*
 * Query block that empties the notifications table by running an unconditional DELETE through
 * NotificationDaoImpl.executeStatement on the given connection.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteAllNotificationsQuery implements Function1 {
  public final String sql;

  public DeleteAllNotificationsQuery(String sql) {
    this.sql = sql;
  }

  /**
   * The statement has no placeholders, so no DAO or extra arguments are needed.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return NotificationDaoImpl.executeStatement("DELETE FROM notifications", connection);
  }
}
