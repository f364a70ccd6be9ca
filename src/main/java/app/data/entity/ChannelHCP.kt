/*
 * Join table linking channels to HCPs many-to-many. Each row pairs one channel id with one HCP id,
 * the composite key lets a pair appear only once, and deleting either parent deletes its link
 * rows.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

@KeepAnnotation
@Entity(
    tableName = "channel_hcps",
    // Set up the many-to-many link between the ChannelEntity and the HcpEntity
    foreignKeys = [
        ForeignKey(
            entity = ChannelEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("channelId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("hcpId"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["hcpId"])
    ],
    primaryKeys = ["channelId", "hcpId"]
)
/**
 * Lookups by channelId use the primary key, whose first column it is; hcpId has its own index for
 * the reverse direction.
 */
data class ChannelHcp(
    var channelId: String,
    val hcpId: String
)
