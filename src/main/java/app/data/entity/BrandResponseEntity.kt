/*
 * Holds a brand response's contact and connection counts as a Room row in brand_responses, keyed
 * by brand id. The key is also a foreign key to the brand row, so deleting the brand deletes its
 * counts. The companion builds rows from explicit values or from a domain BrandResponse.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.BrandResponse

@KeepAnnotation
@Entity(tableName = "brand_responses", foreignKeys = [
    ForeignKey(entity = BrandEntity::class,
               parentColumns = ["id"],
               childColumns = ["brandId"],
               onDelete = ForeignKey.CASCADE)])
data class BrandResponseEntity(@PrimaryKey val brandId: String,
                               var contactCount: Int,
                               var connectionCount: Int) {

    companion object {
        /**
         * With no arguments this gives brand "1234" with 3 contacts and 4 connections.
         */
        fun create(brandId: String = "1234", contactCount: Int = 3, connectionCount: Int = 4): BrandResponseEntity {
            return BrandResponseEntity(brandId, contactCount, connectionCount)
        }

        fun fromBrandResponse(brandResponse: BrandResponse): BrandResponseEntity {
            return BrandResponseEntity(brandResponse.brand.id, brandResponse.contactCount, brandResponse.connectionCount)
        }
    }
}
