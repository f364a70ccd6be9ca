/*
 * Query block that deletes every rep_brand_contacts row for the stored brandId, running the
 * statement through BrandDaoImpl.executeUpdate.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteRepBrareLixQuery implements Function1 {
  public final String sql;

  public final String brandId;

  public DeleteRepBrareLixQuery(String sql, String brandId) {
    this.sql = sql;
    this.brandId = brandId;
  }

  /**
   * Only rows whose brandId equals the bound value are removed, and other brands keep theirs.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return BrandDaoImpl.executeUpdate("DELETE FROM rep_brand_contacts WHERE brandId = ?", brandId, connection);
  }
}
