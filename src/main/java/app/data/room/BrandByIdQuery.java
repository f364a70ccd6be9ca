/*
 * Query block that looks up brands rows whose id equals the stored id. It hands the SQL, the id,
 * the DAO and the connection to BrandDaoImpl.queryBrandWithRegs.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BrandByIdQuery implements Function1 {
  public final String sql;

  public final String id;

  public final BrandDaoImpl dao;

  public BrandByIdQuery(String sql, String id, BrandDaoImpl dao) {
    this.sql = sql;
    this.id = id;
    this.dao = dao;
  }

  /**
   * The id travels separately from the SQL text to fill its single ? placeholder.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return BrandDaoImpl.queryBrandWithRegs("SELECT * FROM brands WHERE id = ?", id, dao, connection);
  }
}
