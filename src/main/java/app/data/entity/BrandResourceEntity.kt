/*
 * Converts between the BrandResource model and a row of the brand_resources table. The row adds
 * two fields that the model does not carry: the owning brand's id and an inquiry category.
 * fromBrandResource builds a row from a model plus those two values, and toBrandResource drops
 * them again, so a round trip keeps the other six fields unchanged.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.core.enums.ContactChannel
import app.core.enums.InquiryCategory
import app.core.enums.ResourceType
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.BrandResource

/**
 * Rows belong to one BrandEntity row through brandId; deleting that parent removes its rows here,
 * and the index keeps that lookup from scanning the table.
 */
@Entity(tableName = "brand_resources",
    foreignKeys = [ForeignKey(entity = BrandEntity::class, parentColumns = ["id"], childColumns = ["brandId"], onDelete = ForeignKey.CASCADE)], indices = [Index(value = ["brandId"])])
@KeepAnnotation
data class BrandResourceEntity(
    @PrimaryKey
    val id: String,
    var category: InquiryCategory,
    var brandId: String,
    var title: String,
    var subheader: String?,
    var icon: ResourceType,
    var value: String,
    var type: ContactChannel
) {
    /**
     * category and brandId are not passed on, so a caller needs the row itself to know which brand
     * and category a resource came from.
     */
    fun toBrandResource() = BrandResource(
        id = id,
        title = title,
        subheader = subheader,
        icon = icon,
        value = value,
        type = type
    )

    companion object {
        // The primary key is taken from the model's id, so two models that share an id map to the
        // same row.
        fun fromBrandResource(brandId: String, category: InquiryCategory, brandResource: BrandResource) = BrandResourceEntity(
            id = brandResource.id,
            title = brandResource.title,
            subheader = brandResource.subheader,
            icon = brandResource.icon,
            value = brandResource.value,
            type = brandResource.type,
            category = category,
            brandId = brandId
        )
    }
}
