/*
 * Room join table pairing a channel with a rep, one row per pair; the composite key rejects
 * duplicate pairs, and deleting either the channel or the rep removes its rows.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

/**
 * The composite key leads with channelId, so lookups by repId rely on the separate index.
 */
@KeepAnnotation
@Entity(
    tableName = "channel_reps",
    primaryKeys = ["channelId", "repId"],
    foreignKeys = [
        ForeignKey(
            entity = ChannelEntity::class,
            parentColumns = ["id"],
            childColumns = ["channelId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RepEntity::class,
            parentColumns = ["id"],
            childColumns = ["repId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("repId")]
)
data class ChannelRep(
    val channelId: String,
    val repId: String
)
