/*
 * Room join table pairing hcps rows with office rows; the composite key allows each HCP–office
 * pair only once, and each pair carries an integer sortOrder.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

/**
 * Deleting either the HCP or the office cascades to remove its links, and the two indexes serve
 * lookups by each column.
 */
@KeepAnnotation
@Entity(
    tableName = "hcp_offices",
    primaryKeys = ["hcpId", "officeId"],
    foreignKeys = [
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = ["id"],
            childColumns = ["hcpId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = OfficeEntity::class,
            parentColumns = ["id"],
            childColumns = ["officeId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("hcpId"), Index("officeId")]
)
data class HcpOffice(
    val hcpId: String,
    val officeId: String,
    val sortOrder: Int
)
