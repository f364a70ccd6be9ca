/*
 * Query block that deletes all office_phones rows of one office, through
 * OfficeDaoImpl.deleteRowById.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteOfficePhonesQuery implements Function1 {
  public final String sql;

  public final String officeId;

  public DeleteOfficePhonesQuery(String sql, String officeId) {
    this.sql = sql;
    this.officeId = officeId;
  }

  /**
   * The match is on officeId, so every phone row of that office is removed, not just one row.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return OfficeDaoImpl.deleteRowById("DELETE FROM office_phones WHERE officeId = ?", officeId, connection);
  }
}
