/*
 * Room DAO for two link tables that pair common HCPs with either an HCP (hcp_common_hcps) or a rep
 * (rep_common_hcps). Lookups join hcps to a link table and return each linked HCP with its
 * channel; each delete method clears a whole table.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.data.entity.HcpCommonHcp
import app.data.entity.HcpWithChannel
import app.data.entity.RepCommonHcp

@Dao
abstract class CommonHcpDao {

    @Query("DELETE FROM hcp_common_hcps")
    abstract fun deleteHcpCommonHcps()

    @Query("DELETE FROM rep_common_hcps")
    abstract fun deleteRepCommonHcps()

    /**
     * The query has no DISTINCT, so an HCP linked twice to the same hcpId comes back twice.
     */
    @Transaction
    @Query("SELECT h.* FROM hcps h JOIN hcp_common_hcps c ON c.commonHcpId=h.id AND c.hcpId = :hcpId")
    abstract fun getCommonHcpsForHcp(hcpId: String): List<HcpWithChannel>

    @Transaction
    @Query("SELECT h.* FROM hcps h JOIN rep_common_hcps c ON c.commonHcpId=h.id AND c.repId = :repId")
    abstract fun getCommonHcpsForRep(repId: String): List<HcpWithChannel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHcpCommonHcps(hcpCommonHCPs: List<HcpCommonHcp>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRepCommonHcps(repCommonHCPs: List<RepCommonHcp>)
}
