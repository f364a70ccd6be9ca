/*
 * Query block that reads the brand_responses rows of one brand. It passes the SQL, the stored
 * brandId, the DAO and the connection to BrandDaoImpl.queryBrandResponse.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BrandResponsesQuery implements Function1 {
  public final String sql;

  public final String brandId;

  public final BrandDaoImpl dao;

  public BrandResponsesQuery(String sql, String brandId, BrandDaoImpl dao) {
    this.sql = sql;
    this.brandId = brandId;
    this.dao = dao;
  }

  /**
   * brandId fills the one ? placeholder, so the query matches rows whose brandId column is exactly
   * equal to it.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return BrandDaoImpl.queryBrandResponse("SELECT * FROM brand_responses WHERE brandId = ?", brandId, dao,
        connection);
  }
}
