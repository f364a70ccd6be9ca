/*
 * Reads and maintains the meetings table. Each meeting is loaded with its related rep inside one
 * transaction, so both parts come from the same database state.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.MeetingEntity
import app.data.entity.MeetingWithRep

@Dao
abstract class MeetingDao {

    @Transaction
    @Query("SELECT * FROM meetings")
    internal abstract fun loadAllMeetings(): List<MeetingWithRep>

    @Transaction
    @Query("SELECT * FROM meetings WHERE id IN (:meetingIds)")
    internal abstract fun loadMeetingsByIds(meetingIds: List<String>): List<MeetingWithRep>


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    internal abstract fun insertMeetings(meetings: List<MeetingEntity>): List<Long>

    @Update
    internal abstract fun updateMeetings(meetings: List<MeetingEntity>)
    
    /**
     * An empty meetingIds list makes NOT IN () true for every row, so this call then deletes all
     * meetings.
     */
    @Query("DELETE FROM meetings WHERE id NOT IN (:meetingIds)")
    internal abstract fun deleteMeetingsNotIn(meetingIds: List<String>)

    /**
     * Deletes only meetings that are missing from the list and also start before startOfDay. With
     * startOfDay 1000, an unlisted meeting at 900 is removed and one at 1000 is kept.
     */
    @Query("DELETE FROM meetings WHERE id NOT IN (:meetingIds) AND startepochSecond < :startOfDay")
    internal abstract fun deleteMeetingsNotInBefore(meetingIds: List<String>, startOfDay: Long)
}
