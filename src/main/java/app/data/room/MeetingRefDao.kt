package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.entity.MeetingRefEntity

@Dao
abstract class MeetingRefDao {
  /**
   * Insert operation for the [MeetingRefEntity]
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertMeetingRefs(refs: List<MeetingRefEntity>)

  /**
   * Removes refs before the day boundary that are absent from ids; refs from the boundary on are
   * never touched.
   */
  @Query(value = """DELETE FROM meeting_refs WHERE id NOT IN (:ids) AND timestampEpochSecond < :startOfDay""")
  abstract fun deleteMeetingRefsBeforeExcept(ids: List<String>, startOfDay: Long)

  /**
   * The counterpart to the delete above: it only touches refs at or after startOfDay, so past and
   * upcoming refs can be reconciled separately.
   */
  @Query(value = """DELETE FROM meeting_refs WHERE id NOT IN (:ids) AND timestampEpochSecond >= :startOfDay""")
  abstract fun deleteMeetingRefsFromExcept(ids: List<String>, startOfDay: Long)

  /**
   * Method to get list of [MeetingRefEntity] -
   * get all the meetingRef entities
   */
  @Query(value = """SELECT * from meeting_refs""")
  abstract fun getAllMeetingRefs(): List<MeetingRefEntity>

  /**
   * Method to get list of [MeetingRefEntity] -
   * get all the meetingRef entities from a particular date
   */
  @Query(value = """SELECT * FROM meeting_refs WHERE timestampEpochSecond >= :startOfDay""")
  abstract fun getMeetingRefsFrom(startOfDay: Long): List<MeetingRefEntity>

  /**
   * Method to get list of [MeetingRefEntity] -
   * get all the meetingRef entities before a particular date.
   */
  @Query(value = """SELECT * FROM meeting_refs WHERE timestampEpochSecond < :startOfDay""")
  abstract fun getMeetingRefsBefore(startOfDay: Long): List<MeetingRefEntity>

}
