/*
 * Join table recording which HCPs belong to which office. Each pair appears only once under the
 * composite key, both ids must exist in their parent tables on insert, and removing the office or
 * the HCP removes the membership row.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

@KeepAnnotation
@Entity(
    tableName = "office_members",
    // Set up the link between the HcpEntity and the OfficeEntity
    foreignKeys = [
        ForeignKey(
            entity = OfficeEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("officeId"),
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
        Index(value = ["officeId"]),
        Index(value = ["hcpId"])
    ],
    primaryKeys = ["officeId", "hcpId"]
)
/**
 * Each column is indexed separately, so lookups by office alone or by HCP alone use an index.
 */
data class OfficeMemberEntity(
    val officeId: String,
    var hcpId: String
)
