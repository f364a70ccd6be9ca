/*
 * Room DAO for the channels table and its two membership tables, channel_hcps and channel_reps.
 * Reads return each channel with its members as ChannelWithMembers, inserts replace a row whose
 * key already exists, and updates only touch rows already stored. Inserting members never removes
 * old ones, so to replace a channel's member list, first call deleteHcpsForChannel or
 * deleteRepsForChannel, then insert the new list.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.ChannelEntity
import app.data.entity.ChannelHcp
import app.data.entity.ChannelRep
import app.data.entity.ChannelWithMembers

@Dao
abstract class ChannelDao {

    /**
     * Transaction keeps each channel, its members and its last message in one consistent read.
     */
    @Transaction
    @Query("SELECT * FROM channels")
    abstract fun getAllChannels(): List<ChannelWithMembers>

    /**
     * Returns null when no channel has that id.
     */
    @Transaction
    @Query("SELECT * FROM channels WHERE id = :id")
    abstract fun getChannelById(id: String): ChannelWithMembers?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannel(channel: ChannelEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannelHcpEntity(channelHCP: ChannelHcp)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannelHcps(channelHCP: List<ChannelHcp>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannelRepEntity(channelRep: ChannelRep)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannelReps(channelRep: List<ChannelRep>)

    /**
     * Returns the row ids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannelsGetIds(channels: List<ChannelEntity>): List<Long>

    /**
     * Matches rows by primary key; a channel not yet stored is skipped, not inserted.
     */
    @Update
    abstract fun updateChannelEntity(channel: ChannelEntity)

    @Update
    abstract fun updateChannelEntities(channels: List<ChannelEntity>)

    @Query("DELETE FROM channel_hcps WHERE channelId = :channelId")
    abstract fun deleteHcpsForChannel(channelId: String)

    @Query("DELETE FROM channel_reps WHERE channelId  = :channelId")
    abstract fun deleteRepsForChannel(channelId: String)

    /**
     * An empty list deletes every channel, since NOT IN () matches all rows.
     */
    @Query("DELETE FROM channels WHERE id NOT IN (:channelIds)")
    abstract fun deleteChannelsNotIn(channelIds: List<String>)
}
