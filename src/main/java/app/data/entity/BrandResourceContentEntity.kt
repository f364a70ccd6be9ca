/*
 * Keeps one message's brand resource in a single Room row, flattening the resource fields and a
 * subset of the brand fields into columns. fromBrandResourceMetadata builds a row from the model,
 * turning reg links into JSON text through serializeRegLinks. toBrandResourceMetadata goes the
 * other way, reading the JSON back through parseRegLinks and filling the brand fields that have no
 * column.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.json.KGson
import app.datetime.KeepAnnotation
import app.core.enums.ContactChannel
import app.core.enums.ResourceType

/**
 * Each row points at a message id; with NO_ACTION, deleting a message does not cascade to its row
 * here.
 */
@Entity(
    tableName = "brand_resource_content",
    foreignKeys = [
        ForeignKey(
            MessageEntity::class,
            parentColumns = ["id"],
            childColumns = ["messageId"],
            onDelete = ForeignKey.NO_ACTION
        )
    ]
)
/**
 * messageId is the primary key, so a message has at most one row here; regLinkList holds reg links
 * as JSON text, or null.
 */
@KeepAnnotation
data class BrandResourceContentEntity(
    @PrimaryKey val messageId: String,
    var resourceId: String,
    var resourceTitle: String,
    var resourceSubheader: String?,
    var resourceIcon: ResourceType,
    var resourceType: ContactChannel,
    var resourceValue: String,
    var brandId: String,
    var brandName: String,
    var brandNonProprietaryName: String?,
    var brandRegStatement: String?,
    var regLinkList: String?,
) {
    /**
     * The result is built only from this row's columns, and a null regLinkList becomes an empty
     * reg link list.
     */
    fun toBrandResourceMetadata() = BrandResourceMetadata(
        BrandResource(
            resourceId,
            resourceTitle,
            resourceSubheader,
            resourceIcon,
            resourceValue,
            resourceType
        ),
        // Brand fields not stored in this table are filled with empty values
        Brand(
            brandId,
            brandName,
            brandNonProprietaryName,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            true,
            true,
            parseRegLinks(regLinkList),
            "",
            brandRegStatement
        )
    )

    /**
     * RegLinkListType gives Gson the full List<RegLink> type, so the elements come back as RegLink
     * objects.
     */
    fun parseRegLinks(value: String?): List<RegLink> {
        if (value == null) return emptyList()
        val gson = KGson()
        return gson.gson.fromJson(value, RegLinkListType().type)
    }

    companion object {
        fun fromBrandResourceMetadata(
            messageId: String,
            brandResourceMetadata: BrandResourceMetadata
        ) = BrandResourceContentEntity(
            messageId = messageId,
            resourceId = brandResourceMetadata.resource.id,
            resourceTitle = brandResourceMetadata.resource.title,
            resourceSubheader = brandResourceMetadata.resource.subheader,
            resourceIcon = brandResourceMetadata.resource.icon,
            resourceType = brandResourceMetadata.resource.type,
            resourceValue = brandResourceMetadata.resource.value,
            brandId = brandResourceMetadata.brand.id,
            brandName = brandResourceMetadata.brand.name,
            brandNonProprietaryName = brandResourceMetadata.brand.nonProprietaryName,
            brandRegStatement = brandResourceMetadata.brand.regStatementHtml,
            regLinkList = serializeRegLinks(brandResourceMetadata.brand.regLinks)
        )

        fun serializeRegLinks(regLinks: List<RegLink>?): String? {
            // Null and empty lists are both stored as null, so after a round trip either one reads
            // back as an empty list.
            if (regLinks.isNullOrEmpty()) return null
            val gson = KGson()
            return gson.gson.toJson(regLinks, List::class.java)
        }
    }
}
