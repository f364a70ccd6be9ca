/*
 * Keeps one message's content fragments as a JSON string in a row keyed by the message id, and the
 * row is deleted along with the message. fromModel serializes the fragments with Gson and toModel
 * parses them back, so both must agree on the JSON shape of ContentFragment.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.core.enums.ContentFragment
import app.datetime.KeepAnnotation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata

/**
 * Represents a [Message]'s content envelope structure.
 */
@Entity(
    tableName = "content_envelope",
    foreignKeys = [
        ForeignKey(
            entity = MessageEntity::class,
            parentColumns = ["id"],
            childColumns = ["messageId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@KeepAnnotation
data class ContentEnvelopeEntity(
    @PrimaryKey val messageId: String, // must match an existing MessageEntity
    var fragments: String?
) {
    /**
     * Subclassing TypeToken captures the full generic list type, which Gson needs because
     * List<ContentFragment> is erased at runtime.
     */
    class ContentEnvelopeFragmentsType : TypeToken<List<ContentFragment>?>()

    private fun parseFragments(value: String?): List<ContentFragment> =
        if (value != null) {
            val type = ContentEnvelopeFragmentsType().type
            Gson().fromJson<List<ContentFragment>>(value, type)
        } else {
            emptyList()
        }

    fun toModel(): ContentEnvelopeMetadata = ContentEnvelopeMetadata(
        fragments = parseFragments(fragments)
    )

    companion object {
        fun fromModel(messageId: String, contentEnvelope: ContentEnvelopeMetadata): ContentEnvelopeEntity =
            ContentEnvelopeEntity(
                messageId = messageId,
                fragments = serializeFragments(contentEnvelope.fragments)
            )

        // Empty and null lists both become a null column, so after a round trip toModel yields an
        // empty list rather than null.
        private fun serializeFragments(fragments: List<ContentFragment>?): String? =
            if (!fragments.isNullOrEmpty()) {
                Gson().toJson(fragments)
            } else {
                null
            }
    }
}
