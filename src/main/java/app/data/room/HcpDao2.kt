package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.HcpEntity
import app.data.entity.HcpWithChannel
import app.data.entity.HcpWithChannelAndCommonHcps

@Dao
abstract class HcpDao2 {
    /**
     * Demotes every HCP not in the list; an empty list gives NOT IN () which matches all rows and
     * clears every contact flag.
     */
    @Query("UPDATE hcps SET isContact = 0 WHERE id NOT IN (:hcpIds)")
    abstract fun clearContactsNotIn(hcpIds: List<String>)

    /**
     * IGNORE returns -1 for an HCP whose key already exists, so callers send it to updateHcp.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertHcp(hcp: HcpEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertHcps(hcps: List<HcpEntity>): List<Long>

    @Update
    abstract fun updateHcp(hcp: HcpEntity)

    @Update
    abstract fun updateHcps(hcps: List<HcpEntity>)

    @Transaction
    @Query("SELECT * FROM hcps WHERE id = :id")
    abstract fun getById(id: String): HcpWithChannel?

    @Transaction
    @Query("SELECT * FROM hcps WHERE isContact")
    abstract fun getAllContacts(): List<HcpWithChannel>

    @Transaction
    @Query("SELECT DISTINCT hcp.* FROM hcps hcp JOIN hcp_common_hcps hch ON hcp.id == hch.hcpId WHERE NOT hcp.isContact")
    abstract fun getNonContactHcpsWithHcps(): List<HcpWithChannelAndCommonHcps>
}
