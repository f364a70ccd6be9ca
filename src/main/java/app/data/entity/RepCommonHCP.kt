/*
 * Room junction table linking reps to common HCPs, one row per pair. The composite key rejects
 * duplicate pairs.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

@KeepAnnotation
@Entity(
    tableName = "rep_common_hcps",
    primaryKeys = ["repId", "commonHcpId"],
    foreignKeys = [ForeignKey(
        entity = RepEntity::class,
        parentColumns = ["id"],
        childColumns = ["repId"],
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = HcpEntity::class,
        parentColumns = ["id"],
        childColumns = ["commonHcpId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("repId"), Index("commonHcpId")]
)
/**
 * Deleting either the rep or the HCP removes the row. Both columns are indexed for those lookups.
 */
data class RepCommonHcp(
    val repId: String,
    var commonHcpId: String
)
