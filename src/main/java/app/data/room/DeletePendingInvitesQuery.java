/*
 * Query block that clears the whole pending_invites table through
 * PendingInviteRepositoryImpl.executeStatement.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeletePendingInvitesQuery implements Function1 {
  public final String sql;

  public DeletePendingInvitesQuery(String sql) {
    this.sql = sql;
  }

  /**
   * The DELETE has no WHERE clause, so every pending invite is removed on each run.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return PendingInviteRepositoryImpl.executeStatement("DELETE FROM pending_invites", connection);
  }
}
