/*
 * Query block that reads every pending_invites row through
 * PendingInviteRepositoryImpl.queryPendingInvites. No DAO is needed.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PendingInvitesQuery implements Function1 {
  public final String sql;

  public PendingInvitesQuery(String sql) {
    this.sql = sql;
  }

  /**
   * The SQL has no filter or ordering, so every invite is returned.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return PendingInviteRepositoryImpl.queryPendingInvites("SELECT * FROM pending_invites", connection);
  }
}
