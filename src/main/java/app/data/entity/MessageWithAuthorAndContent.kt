/*
 * Holds a MessageEntity together with its related rows, each joined by one of the message's
 * columns: approved content, content envelope, brand resource, sender, shared contact and original
 * author. Room fills every relation when it runs a query that returns this class. toMessageModel
 * then turns the bundle into a Message2 without touching the database. It picks the content row by
 * the message's type string, and it prefers a rep over an HCP wherever either could match.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import app.message.MessageType
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.MessageContent

/**
 * Relations keyed on the message id match rows whose messageId equals it. Those keyed on
 * senderRepId, senderHcpId and the other id columns look up RepEntity or HcpEntity by id. Reps
 * load as RepWithGroupAndBrands, so their group and brands arrive with them.
 */
@KeepAnnotation
data class MessageWithAuthorAndContent(
    @Embedded val message: MessageEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "messageId",
    )
    val approvedContent: ApprovedContentEntity?,
    @Relation(
        parentColumn = "senderRepId",
        entityColumn = "id",
        entity = RepEntity::class)
    val senderRep: RepWithGroupAndBrands?,
    @Relation(
        parentColumn = "senderHcpId",
        entityColumn = "id")
    val senderHCP: HcpEntity?,
    @Relation(
        parentColumn = "sharedContactHcpId",
        entityColumn = "id",
        entity = HcpEntity::class)
    val sharedContactHCP: HcpEntity?,
    @Relation(
        parentColumn = "sharedContactRepId",
        entityColumn = "id",
        entity = RepEntity::class)
    val sharedContactRep: RepWithGroupAndBrands?,
    @Relation(
        parentColumn = "originalAuthorRepId",
        entityColumn = "id",
        entity = RepEntity::class)
    val originalAuthorRep: RepWithGroupAndBrands?,
    @Relation(
        parentColumn = "originalAuthorHcpId",
        entityColumn = "id",
    )
    val originalAuthorHCP: HcpEntity?,
    @Relation(
        parentColumn = "id",
        entityColumn = "messageId",
    )
    val contentEnvelope: ContentEnvelopeEntity?,
    @Relation(
        parentColumn = "id",
        entityColumn = "messageId",
        entity = BrandResourceContentEntity::class,
    )
    val brandResource: BrandResourceContentEntity?,
) {
    fun toMessageModel(): Message2 {
        // The rep sender wins and the HCP sender is the fallback. If neither row resolves, an
        // InstantiationError is thrown, so any message row without a matching sender makes
        // conversion fail.
        val sender = senderRep?.toRep(message.channelId)
            ?: senderHCP?.toHcp(message.channelId)
            ?: throw InstantiationError("Message has no sender")
        val actualType = message.type
        // Only the row that matches the type is used. For example, type "BRAND_RESOURCE" reads
        // brandResource even if an approvedContent row also exists. A null or unrecognised type
        // gives null content.
        val content: MessageContent? = when (actualType) {
            "APPROVED_CONTENT" -> approvedContent?.toApprovedContent()
            "CONTENT_ENVELOPE" -> contentEnvelope?.toModel()
            "BRAND_RESOURCE" -> brandResource?.toBrandResourceMetadata()
            else -> null
        }
        // Unlike the sender and the original author, the shared contact is converted without the
        // message's channelId.
        val sharedContact = sharedContactRep?.toRep() ?: sharedContactHCP?.toHcp()
        val originalSender2 = originalAuthorRep?.toRep(message.channelId) ?: originalAuthorHCP?.toHcp(message.channelId)
        // The bare null fills the positional parameter after isFailed. A null type is stored as
        // PLAINTEXT's string form.
        return Message2(
            id = message.id,
            channelId = message.channelId,
            index = message.index,
            sender = sender,
            created = message.created.toZonedDateTime(),
            body = message.body,
            content = content,
            sharedContact = sharedContact,
            external = message.external,
            nonce = message.nonce,
            isFailed = message.isFailed,
            null,
            originalAuthor = originalSender2,
            forwardedComment = message.forwardedComment,
            type = actualType ?: MessageType.PLAINTEXT.toString()
        );
    }
}
