/*
 * Room query result that nests an HCP with its channel and loads the common HCPs linked through
 * the HcpCommonHcp junction, each with its own channel, then merges them into one domain HCP.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person

@KeepAnnotation
data class HcpWithChannelAndCommonHcps(
    @Embedded
    val hcp: HcpWithChannel,
    @Relation(
        entity = HcpEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            parentColumn = "hcpId",
            entityColumn = "commonHcpId",
            value = HcpCommonHcp::class
        )
    )
    val commonHcps: List<HcpWithChannel>
) {
    fun toPersonHcp(): Person.HCP {
        val personHcp = hcp.toPersonHcp()
        // Replaces the converted HCP's commonHcps, so it is an empty list when no junction rows
        // match.
        personHcp.commonHcps = commonHcps.map { it.toPersonHcp() }
        return personHcp
    }
}
