/*
 * Stores a remote CLM session keyed by its id, with its pin, its presenter's rep id, and its start
 * and expiration times. Deleting the rep deletes the session, and the participant table's cascade
 * then removes its participants.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

/**
 * Room entity for a [RemoteCLMSession].
 */
@Entity(
    tableName = "remote_clm_sessions",
    foreignKeys = [
        ForeignKey(
            entity = RepEntity::class,
            parentColumns = ["id"],
            childColumns = ["presenterId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["presenterId"])]
)
/**
 * The prefixes give the two embedded ZonedDateTimeEntity values distinct column names within one
 * table.
 */
@KeepAnnotation
data class RemoteClmSessionEntity(
    @PrimaryKey val id: String,
    val pin: String,
    val presenterId: String,
    @Embedded(prefix = "start") var start: ZonedDateTimeEntity,
    @Embedded(prefix = "expiration") var expiration: ZonedDateTimeEntity,
) {
    companion object {
        /**
         * Keeps only the presenter's id rather than the rep object, and converts both times
         * through ZonedDateTimeEntity.fromZonedDateTime.
         */
        fun fromRemoteSession(remoteCLMSession: RemoteCLMSession): RemoteClmSessionEntity =
            RemoteClmSessionEntity(
                id = remoteCLMSession.id,
                pin = remoteCLMSession.pin,
                presenterId = remoteCLMSession.presenter.id,
                start = ZonedDateTimeEntity.fromZonedDateTime(remoteCLMSession.start),
                expiration = ZonedDateTimeEntity.fromZonedDateTime(remoteCLMSession.expiration)
            )
    }
}
