/*
 * Keeps the membership of hcps in offices: links are added or replaced in bulk, pruned per office
 * against a list of hcp ids to keep, and read back as the hcps joined to one office.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.data.entity.HcpWithChannel
import app.data.entity.OfficeMemberEntity

@Dao
abstract class OfficeMemberDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertHcpCommonHcps(hcpCommonHCPs: List<OfficeMemberEntity>)

  @Query("DELETE FROM office_members WHERE officeId = :officeId AND hcpId NOT IN (:hcpIds)")
  abstract fun deleteOfficeMembersNotIn(officeId: String, hcpIds: List<String>)

  /**
   * Method to get list of [HcpWithChannel] belonging to a specific office
   */
  @Query(value =
      """SELECT h.* FROM hcps h JOIN office_members c ON c.hcpId=h.id AND c.officeId = :officeId""")
  /**
   * The query has no ORDER BY, so callers get no fixed order.
   */
  @Transaction
  abstract fun getHcpsForOffice(officeId: String): List<HcpWithChannel>
}
