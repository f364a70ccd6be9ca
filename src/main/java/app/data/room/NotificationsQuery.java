/*
 * Query block that loads every row of the notifications table through
 * NotificationDaoImpl.queryNotifications, using the DAO held here.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class NotificationsQuery implements Function1 {
  public final String sql;

  public final NotificationDaoImpl dao;

  public NotificationsQuery(String sql, NotificationDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * No filter or ORDER BY is applied, so all notifications come back in unspecified order.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return NotificationDaoImpl.queryNotifications("SELECT * FROM notifications", dao, connection);
  }
}
