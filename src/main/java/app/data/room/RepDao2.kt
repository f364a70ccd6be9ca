/*
 * Declares Room access to the reps table. It marks reps as contacts, inserts and updates reps and
 * rep countries, and reads reps together with related channel or common HCP data. The read queries
 * carry @Transaction, so each parent row and its related rows are loaded inside one transaction.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.RepWithChannel
import app.data.entity.RepWithChannelAndCommonHCPs

@Dao
public abstract class RepDao2 {
    /**
     * Sets isContact to 0 for every rep whose id is not in repIds; reps that are listed keep their
     * current flag.
     */
    @Query("UPDATE reps SET isContact = 0 WHERE id NOT IN (:repIds) ")
    public abstract fun clearContactsNotIn(repIds: List<String>)

    /**
     * With IGNORE, a rep that clashes with an existing row is skipped and its slot in the result
     * is -1, so callers can tell new reps from existing ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract fun insertReps(reps: List<RepEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract fun insertRep(rep: RepEntity): Long

    @Update
    public abstract fun updateRep(rep: RepEntity)

    @Update
    public abstract fun updateReps(reps: List<RepEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract fun insertRepCountries(repCountries: List<RepCountry>): List<Long>

    @Transaction
    @Query("SELECT * FROM reps WHERE id = :id")
    public abstract fun getById(id: String): RepWithChannel?

    @Transaction
    @Query("SELECT DISTINCT rep.* FROM reps rep JOIN rep_common_hcps rch ON rep.id == rch.repId WHERE NOT rep.isContact")
    public abstract fun getNonContactRepsWithHcps(): List<RepWithChannelAndCommonHCPs>

    /**
     * Only reps with a non-zero isContact are returned.
     */
    @Transaction
    @Query("SELECT * FROM reps WHERE isContact")
    public abstract fun getAllContacts(): List<RepWithChannel>
}
