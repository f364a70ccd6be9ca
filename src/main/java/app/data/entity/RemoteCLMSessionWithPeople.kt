/*
 * Room relation result that loads one remote CLM session row along with its presenter rep and its
 * participant HCPs, then maps them into the framework RemoteCLMSession model. The presenter is
 * found by matching the session's presenterId to RepEntity id. The participants are found through
 * RemoteClmParticipantEntity rows, going from sessionId to hcpId.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import java.time.ZonedDateTime

@KeepAnnotation
data class RemoteCLMSessionWithPeople(
    @Embedded
    val remoteCLMSession: RemoteClmSessionEntity,

    @Relation(
        entity = RepEntity::class,
        parentColumn = "presenterId",
        entityColumn = "id"
    )
    val presenter: RepWithChannelAndCommonHCPs,

    @Relation(
        entity = HcpEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(RemoteClmParticipantEntity::class, parentColumn = "sessionId", entityColumn = "hcpId")
    )
    val participants: List<HcpWithChannel>
) {
    fun toRemoteCLMSession(): RemoteCLMSession {
        val rep: Person.Rep = presenter.toRep()
        val hcps: List<Person.HCP> = participants.map { it.toPersonHcp() }
        val startedAt: ZonedDateTime = remoteCLMSession.start.toZonedDateTime()
        val expiredAt: ZonedDateTime = remoteCLMSession.expiration.toZonedDateTime()
        // Arguments are positional, so id, pin, rep, hcps, start and expiry must stay in line with
        // the RemoteCLMSession constructor's parameter order.
        return RemoteCLMSession(
            remoteCLMSession.id,
            remoteCLMSession.pin,
            rep,
            hcps,
            startedAt,
            expiredAt
        )
    }
}
