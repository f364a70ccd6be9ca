/*
 * Room query result that pairs an HCP row with its channel, found through the ChannelHcp junction
 * table, and converts the pair into the domain HCP.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person

@KeepAnnotation
data class HcpWithChannel(
    @Embedded
    val hcp: HcpEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            parentColumn = "hcpId",
            entityColumn = "channelId",
            value = ChannelHcp::class
        )
    )
    val channel: ChannelEntity?
) {
    /**
     * Passes a null channel id when no channel is linked.
     */
    fun toPersonHcp(): Person.HCP = hcp.toHcp(channel?.id)
}
