/*
 * Room result pairing a rep-brand row with the brand whose id equals its brandId, including that
 * brand's reg links.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation

@KeepAnnotation
data class RepBrandWithBrand(
    @Embedded val repBrand: RepBrand,
    @Relation(
        entity = BrandEntity::class,
        parentColumn = "brandId",
        entityColumn = "id"
    )
    val brand: BrandWithRegLinks
)
