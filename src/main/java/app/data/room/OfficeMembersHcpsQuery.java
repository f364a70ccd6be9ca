/*
 * Room query callback returning the hcps rows that belong to one office. It joins office_members
 * on hcpId and binds the stored officeId.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OfficeMembersHcpsQuery implements Function1 {
   public final String sql;
   public final String officeId;
   public final OfficeMemberDaoImpl officeDao;

   public OfficeMembersHcpsQuery(String sql, String officeId, OfficeMemberDaoImpl officeDao) {
      this.sql = sql;
      this.officeId = officeId;
      this.officeDao = officeDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      // The office filter sits in the join condition. For an inner join this matches the same rows
      // a WHERE clause would.
      return OfficeMemberDaoImpl.queryHcpsOfOffice("SELECT h.* FROM hcps h JOIN office_members c ON c.hcpId=h.id AND c.officeId = ?", this.officeId, this.officeDao, (SQLiteConnection) _connection);
   }
}
