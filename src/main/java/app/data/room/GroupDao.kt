/*
 * Declares the queries Room builds for the groups table: a lookup by id that returns null when no
 * row matches, inserts that skip conflicting rows, and updates matched by primary key.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.GroupEntity

@Dao
abstract class GroupDao {

    @Transaction
    @Query("SELECT * FROM groups WHERE id = :id")
    internal abstract fun loadGroupById(id: String): GroupEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    internal abstract fun insertGroup(group: GroupEntity): Long

    /**
     * Returns one row id per group in list order, with -1 where IGNORE skipped a row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    internal abstract fun insertGroups(group: List<GroupEntity>): List<Long>

    @Update
    internal abstract fun updateGroup(group: GroupEntity)

    @Update
    internal abstract fun updateGroups(groups: List<GroupEntity>)
}
