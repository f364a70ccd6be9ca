/*
 * Pairs a stored brand row with its registration link rows so Room can load both as one result,
 * then turns the pair into the shared Brand model. Room fills the embedded brand columns and
 * separately loads every RegLinkEntity whose brandId equals the brand's id.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Brand

@KeepAnnotation
data class BrandWithRegLinks(
    @Embedded
    val brand: BrandEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "brandId"
    )
    val regLinks: List<RegLinkEntity>
) {
    companion object {
        /**
         * With no arguments, the brand comes from BrandEntity.fromBrand applied to Brand.create(),
         * and the link list is empty, so toBrand then yields a Brand with no regLinks.
         */
        fun create(
            brand: BrandEntity = BrandEntity.fromBrand(Brand.create()),
            regLinks: List<RegLinkEntity> = emptyList()
        ) =
            BrandWithRegLinks(
                brand,
                regLinks
            )
    }

    /**
     * Copies brand fields one by one; links are mapped in the order Room loaded them, and a brand
     * with no matching rows gives an empty list, not null.
     */
    fun toBrand(): Brand {
        return Brand(
            id = brand.id,
            name = brand.name,
            nonProprietaryName = brand.nonProprietaryName,
            website = brand.website,
            regTitle = brand.regTitle,
            regText = brand.regText,
            brandCompanyName = brand.brandCompanyName,
            brandCompanyLogo = brand.brandCompanyLogo,
            primaryColor = brand.primaryColor,
            secondaryColor = brand.secondaryColor,
            hasPage = brand.hasPage,
            cardVisible = brand.cardVisible,
            regLinks = regLinks.map { regLinkEntity -> regLinkEntity.toRegLink() },
            regStatement = brand.regStatement,
            regStatementHtml = brand.regStatementHtml
        )
    }
}
