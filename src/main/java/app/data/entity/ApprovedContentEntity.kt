/*
 * Stores approved message content in a Room table, one row per message, and converts it to and
 * from the domain ApprovedMessageContent. The footer map is kept as a JSON string:
 * fromApprovedContent serializes it on the way in, and toApprovedContent parses it on the way out.
 * An empty map is stored as null and read back as an empty map, so empty maps stay empty over a
 * round trip.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent

@KeepAnnotation
@Entity(
    tableName = "approved_content",
    foreignKeys = [
        ForeignKey(
            entity = MessageEntity::class,
            parentColumns = ["id"],
            childColumns = ["messageId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * messageId is both the primary key and the foreign key to MessageEntity.id. Each message
 * therefore has at most one row here, and deleting the message deletes its row.
 */
data class ApprovedContentEntity(
    @PrimaryKey
    val messageId: String,
    var id: String,
    var contentId: String,
    var message: String,
    val header: String?,
    val footer: String?,
    val footerMap: String?,
    val linkImageUrl: String?,
    val linkUrl: String?,
    val linkBody: String?,
    val linkName: String?,
    val name: String?,
    val description: String?
) {

    companion object {
        /**
         * Converts a domain object ApprovedMessageContent to a database entity.
         */
        fun fromApprovedContent(
            messageId: String,
            approvedContent: ApprovedMessageContent
        ): ApprovedContentEntity {
            return ApprovedContentEntity(
                messageId = messageId,
                id = approvedContent.id,
                contentId = approvedContent.contentId,
                message = approvedContent.message,
                header = approvedContent.header,
                footer = approvedContent.footer,
                footerMap = serializeFooterMap(approvedContent.footerMap),
                linkImageUrl = approvedContent.linkImageUrl,
                linkUrl = approvedContent.linkUrl,
                linkBody = approvedContent.linkBody,
                linkName = approvedContent.linkName,
                name = approvedContent.name,
                description = approvedContent.description
            )
        }

        /**
         * Returns null for an empty map rather than "{}". Otherwise Gson writes a JSON object, so
         * mapOf("a" to "b") becomes {"a":"b"}.
         */
        private fun serializeFooterMap(footerMap: Map<String, String>): String? {
            return if (footerMap.isEmpty()) null else {
                val gson = Gson()
                gson.toJson(footerMap)
            }
        }
    }

    /**
     * Converts this entity to a an ApprovedMessageContent object
     */
    fun toApprovedContent() = ApprovedMessageContent(
        id = id,
        contentId = contentId,
        message = message,
        header = header,
        footer = footer,
        footerMap = parseFooterMap(footerMap),
        linkImageUrl = linkImageUrl,
        linkUrl = linkUrl,
        linkBody = linkBody,
        linkName = linkName,
        name = name,
        description = description
    )

    /**
     * Subclassing TypeToken keeps the generic Map<String, String> type at runtime, so Gson can
     * rebuild the map with the right key and value types.
     */
    private class FooterMapTypeToken : TypeToken<Map<String, String>>()

    private fun parseFooterMap(serializedFooterMap: String?): Map<String, String> {
        return if (serializedFooterMap == null) emptyMap() else {
            val gson = Gson()
            val mapType = FooterMapTypeToken().type
            gson.fromJson(serializedFooterMap, mapType)
        }
    }
}
