package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.RemoteCLMSessionWithPeople
import app.data.entity.RemoteClmParticipantEntity
import app.data.entity.RemoteClmSessionEntity

@Dao
abstract class ClmSessionDao {

    /**
     * Transaction keeps each session and its presenter and participants in one consistent read.
     */
    @Transaction
    @Query("SELECT * FROM remote_clm_sessions WHERE id IN (:ids)")
    abstract fun getSessionsByIds(ids: List<String>): List<RemoteCLMSessionWithPeople>

    @Query("DELETE FROM remote_clm_sessions WHERE id NOT IN (:ids)")
    abstract fun deleteSessionsNotIn(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertParticipants(participants: List<RemoteClmParticipantEntity>)

    /**
     * IGNORE reports -1 for sessions already stored, so callers can send those to updateSessions.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertSessions(sessions: List<RemoteClmSessionEntity>): List<Long>

    @Update
    abstract fun updateSessions(sessions: List<RemoteClmSessionEntity>)
}
