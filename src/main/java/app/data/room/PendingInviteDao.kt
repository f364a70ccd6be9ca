/*
 * Room queries for pending_invites: read every row, delete every row, and insert a list.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.entity.PendingInviteEntity

/**
 * DAO (Data Access Object) for pending invites.
 */
@Dao
abstract class PendingInviteDao {
    @Query("SELECT * FROM pending_invites")
    public abstract fun getAll(): List<PendingInviteEntity>

    @Query("DELETE FROM pending_invites")
    public abstract fun deleteAll()

    /**
     * With REPLACE, an invite that clashes with a stored key overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract fun insertAll(notifications: List<PendingInviteEntity>)
}
