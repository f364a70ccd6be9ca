/*
 * Room join table that links one HcpEntity row to another by id. The composite key stores each
 * ordered pair once, so (A,B) and (B,A) are separate rows. Deleting either HCP removes the link.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

/**
 * Both columns reference the same HcpEntity id, and each has its own index so lookups work from
 * either side.
 */
@Entity(
    tableName = "hcp_common_hcps",
    primaryKeys = ["hcpId", "commonHcpId"],
    indices = [Index("hcpId"), Index("commonHcpId")],
    foreignKeys = [
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = ["id"],
            childColumns = ["hcpId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = ["id"],
            childColumns = ["commonHcpId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@KeepAnnotation
data class HcpCommonHcp(
    val hcpId: String,
    val commonHcpId: String
)
