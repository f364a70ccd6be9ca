/*
 * Query block that lists non-contact reps linked to at least one common HCP, loaded with their
 * relations through RepDao.queryRepsWithHcpsAndChannels.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DistinctRepsQuery implements Function1 {
  public final String sql;

  public final RepDao dao;

  public DistinctRepsQuery(String sql, RepDao dao) {
    this.sql = sql;
    this.dao = dao;
  }

  /**
   * DISTINCT is needed because the join yields one row per rep_common_hcps link. A rep with three
   * links would otherwise appear three times.
   */
  @Override
  public final Object invoke(final Object _connection) {
    final SQLiteConnection connection = (SQLiteConnection) _connection;
    return RepDao.queryRepsWithHcpsAndChannels(
        "SELECT DISTINCT rep.* FROM reps rep JOIN rep_common_hcps rch ON rep.id == rch.repId WHERE NOT rep.isContact",
        dao, connection);
  }
}
