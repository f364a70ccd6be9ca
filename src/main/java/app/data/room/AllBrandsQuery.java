/*
 * Query block that, given a SQLiteConnection, reads every row of the brands table through
 * BrandDaoImpl.queryBrandList, using the DAO held here.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllBrandsQuery implements Function1 {
  public final String sql;

  public final BrandDaoImpl dao;

  public AllBrandsQuery(String sql, BrandDaoImpl dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * The cast throws ClassCastException if the argument is not a SQLiteConnection.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return BrandDaoImpl.queryBrandList("SELECT * FROM brands", dao, connection);
  }
}
