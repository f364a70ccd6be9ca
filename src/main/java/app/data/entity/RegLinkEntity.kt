/*
 * Stores a brand's regulatory links in Room, and each row is deleted when its brand is deleted.
 * The row id is generated by Room.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.RegLink

@KeepAnnotation
@Entity(
    tableName = "regulatory_links",
    foreignKeys = [ForeignKey(BrandEntity::class, parentColumns = ["id"], childColumns = ["brandId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["brandId"])]
)
data class RegLinkEntity(
    var brandId: String,
    var linkId: String,
    var name: String,
    var url: String,
) {
    /**
     * This id is only the row key and is separate from linkId.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    fun toRegLink(): RegLink {
        return RegLink(linkId, name, url)
    }

    companion object {
        /**
         * RegLink has no brand field, so the caller supplies brandId; its id is stored as linkId.
         */
        fun fromRegLink(brandId: String, regLink: RegLink): RegLinkEntity {
            return RegLinkEntity(brandId, regLink.id, regLink.name, regLink.url)
        }
    }
}
