/*
 * Maps a chat message domain object into a Room row for the messages table. fromMessage flattens
 * each sender, shared contact and original author into the HCP or Rep column that matches its
 * subtype. It turns the creation time into an embedded value and pulls a brand resource id out of
 * the message content. The failed flag is the only value fromMessage does not read from the
 * message; the caller supplies it.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Every person link is stored as two nullable columns, one referencing HcpEntity and one
 * RepEntity, because a single column cannot carry a foreign key to two tables. All links
 * cascade, so deleting a channel, sender, shared contact or original author also deletes its
 * messages.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("senderHcpId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RepEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("senderRepId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("sharedContactHcpId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RepEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("sharedContactRepId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ChannelEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("channelId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = HcpEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("originalAuthorHcpId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RepEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("originalAuthorRepId"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["channelId", "epochSecond"]),
        Index(value = ["senderHcpId"]),
        Index(value = ["senderRepId"]),
        Index(value = ["sharedContactRepId"]),
        Index(value = ["sharedContactHcpId"]),
        Index(value = ["originalAuthorHcpId"]),
        Index(value = ["originalAuthorRepId"])
    ]
)
/**
 * Every column except id and isFailed is mutable, so a stored row can be edited in place and saved
 * again. The failed state can only change by building a new instance, for example with copy. The
 * three person pairs follow the KDoc rule: at most one column in each pair is filled.
 */
@KeepAnnotation
data class MessageEntity(
    @PrimaryKey val id: String,
    var channelId: String,
    var index: Int,
    @Embedded var created: ZonedDateTimeEntity,
    var body: String?,
    var senderRepId: String?,
    var senderHcpId: String?,
    var sharedContactHcpId: String?,
    var sharedContactRepId: String?,
    var nonce: String?,
    var external: Boolean,
    val isFailed: Boolean,
    var originalAuthorRepId: String?,
    var originalAuthorHcpId: String?,
    var brandResourceId: String?,
    var forwardedComment: String?,
    var type: String?
) {
    // The mapping is a companion factory, so callers need no existing row to build one. This class
    // has no reverse mapping back to Message2.
    companion object {
        /**
         * Each person is narrowed with a safe cast, so a value that is neither Rep nor HCP, or is
         * null, leaves both columns of its pair null. For example, a Rep sender with id "r1" gives
         * senderRepId "r1" and senderHcpId null. brandResourceId is set only when the content is
         * BrandResourceMetadata and its resource is non-null. isFailed defaults to false, so
         * callers storing a message that failed to send must pass true explicitly.
         */
        fun fromMessage(message: Message2, isFailed: Boolean = false) =
            MessageEntity(
                id = message.id,
                channelId = message.channelId,
                index = message.index,
                created = ZonedDateTimeEntity.fromZonedDateTime(message.created),
                // Content envelopes keep their content's text form as the body
                body = if(message.type == "CONTENT_ENVELOPE") message.content.toString() else message.body,
                senderRepId = (message.sender as? Person.Rep)?.id,
                senderHcpId = (message.sender as? Person.HCP)?.id,
                sharedContactHcpId = (message.sharedContact as? Person.HCP)?.id,
                sharedContactRepId = (message.sharedContact as? Person.Rep)?.id,
                nonce = message.nonce,
                external = message.external,
                originalAuthorRepId = (message.originalAuthor as? Person.Rep)?.id,
                originalAuthorHcpId = (message.originalAuthor as? Person.HCP)?.id,
                brandResourceId = (message.content as? BrandResourceMetadata)?.resource?.id,
                isFailed = isFailed,
                forwardedComment = message.forwardedComment,
                type = message.type
            )
    }
}
