/*
 * Links remote CLM sessions to HCPs many-to-many. Each row pairs a session id with an hcp id, and
 * that pair is the primary key, so an HCP appears at most once per session.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

/**
 * Both foreign keys cascade, so deleting either the session or the HCP removes the row. Each
 * column has its own index.
 */
@Entity(
    tableName = "remote_clm_participants",
    primaryKeys = ["sessionId", "hcpId"],
    foreignKeys = [
        ForeignKey(
            entity = RemoteClmSessionEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("sessionId"),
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
        Index(value = ["sessionId"]),
        Index(value = ["hcpId"])
    ]
)
@KeepAnnotation
data class RemoteClmParticipantEntity(
    val sessionId: String,
    val hcpId: String
)
