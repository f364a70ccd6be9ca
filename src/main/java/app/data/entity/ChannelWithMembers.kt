/*
 * Room loads a channel together with its hcps and reps and its latest message, then converts the
 * whole result into the Channel2 model. Hcps are found through ChannelHcp rows and reps through
 * ChannelRep rows. The message comes from the channel's lastMessageId. Reps and the message load
 * as nested relation types, which supply their own conversions.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Channel2

@KeepAnnotation
data class ChannelWithMembers(
    @Embedded val channel: ChannelEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ChannelHcp::class,
            parentColumn = "channelId",
            entityColumn = "hcpId"
        )
    )
    val hcps: List<HcpEntity>,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ChannelRep::class,
            parentColumn = "channelId",
            entityColumn = "repId"
        )
    )
    val reps: List<RepWithGroupAndBrands>,
    @Relation(
        entity = MessageEntity::class,
        parentColumn = "lastMessageId",
        entityColumn = "id"
    )
    val latestMessage: MessageWithAuthorAndContent?,
) {

    fun toChannel(): Channel2 {
        val channelId = channel.id
        // Members list every hcp before every rep, and each is built with this channel's id.
        val members = hcps.map { it.toHcp(channelId) }.plus(
            reps.map { it.toRep(channelId) }
        )

        // latestMessage stays null when no message row matches lastMessageId, and the model then
        // gets null too.
        return Channel2(
            id = channelId,
            members = members,
            partial = channel.partial,
            partialEmail = channel.partialEmail,
            unreadCount = channel.unreadCount,
            latestMessage = latestMessage?.toMessageModel(),
            active = channel.active,
            created = channel.created.toZonedDateTime(),
            isTestChannel = channel.isTestChannel
        )
    }
}
