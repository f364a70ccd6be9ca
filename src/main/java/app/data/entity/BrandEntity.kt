/*
 * Stores a brand as a row in the Room table "brands", keyed by its id, and builds that row from
 * the framework's Brand model. fromBrand copies each field across one to one, so a field added to
 * Brand or to this entity needs a matching change on the other side.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Brand

/**
 * Room maps each constructor property to a column. The String? properties allow null columns,
 * while name, primaryColor and secondaryColor must always hold a value.
 */
@Entity(tableName = "brands")
@KeepAnnotation
data class BrandEntity(
    @PrimaryKey
    val id: String,
    var name: String,
    var nonProprietaryName: String?,
    var website: String?,
    var regTitle: String?,
    var regText: String?,
    var brandCompanyName: String?,
    var brandCompanyLogo: String?,
    var primaryColor: String,
    var secondaryColor: String,
    var hasPage: Boolean,
    var cardVisible: Boolean,
    var regStatement: String?,
    var regStatementHtml: String?,
) {
    companion object {
        /**
         * Copies every field by name and applies no checks, conversions or defaults, so the row
         * holds exactly what the Brand held.
         */
        fun fromBrand(brand: Brand): BrandEntity {
            return BrandEntity(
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
                regStatement = brand.regStatement,
                regStatementHtml = brand.regStatementHtml
            )
        }
    }
}
