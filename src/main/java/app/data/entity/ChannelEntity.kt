/*
 * Maps a Channel2 model into a row of the channels table, keeping only the id of its latest
 * message. That column references messages.id: when the referenced message row is deleted, the
 * database sets lastMessageId to null and keeps the channel.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Channel2

@KeepAnnotation
@Entity(
    tableName = "channels",
    foreignKeys = [
        ForeignKey(
            entity = MessageEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("lastMessageId"),
            onDelete = ForeignKey.SET_NULL
        )
    ],
    indices = [
        Index(value = ["lastMessageId"])
    ]
)
data class ChannelEntity(
    @PrimaryKey val id: String,
    var unreadCount: Int?,
    var partial: Boolean,
    var partialEmail: String?,
    var lastMessageId: String?,
    var active: Boolean,
    @Embedded var created: ZonedDateTimeEntity,
    var isTestChannel: Boolean
) {
    companion object {
        /**
         * A channel with no latestMessage stores null; a non-null id must match a message row
         * already stored when the channel is written. created is converted and embedded, so its
         * columns sit directly in the channels row.
         */
        fun from(channel: Channel2): ChannelEntity =
            ChannelEntity(
                channel.id,
                channel.unreadCount,
                channel.partial,
                channel.partialEmail,
                channel.latestMessage?.id,
                channel.active,
                ZonedDateTimeEntity.fromZonedDateTime(channel.created),
                channel.isTestChannel
            )
    }
}
