/*
 * Stores Brand models in the local database through BrandDao. Each brand row is passed to
 * UpsertHelper along with the DAO's insert and update functions. Its regulatory links are then
 * rewritten.
 */
package app.sync

import app.data.entity.BrandEntity
import app.data.entity.RegLinkEntity
import app.data.room.BrandDao
import com.velmeria.engage.framework.core.data.model.Brand
import javax.inject.Inject

class BrandSync @Inject constructor(private val brandDao: BrandDao) {
    fun syncBrand(brand: Brand) {
        UpsertHelper.updateIfExists(
            value = BrandEntity.fromBrand(brand),
            insert = brandDao::insertBrand,
            update = brandDao::updateBrand
        )
        storeBrands(listOf(brand))
    }

    // Replaces the stored regulatory links of the given brands
    private fun storeBrands(brands: List<Brand>) {
        // Every brand's links are flattened into one list, each row tagged with its brand ID; a
        // brand with no links adds nothing here.
        val links = brands.map { brand ->
            brand.regLinks.map { RegLinkEntity(brand.id, it.id, it.name, it.url) }
        }
            .flatten()

        val brandIds = brands.map { it.id }
        // Deleting by brand ID first drops links a brand no longer has, while links of brands
        // outside the list stay untouched.
        brandDao.deleteRegulatoryLinks(brandIds)

        brandDao.insertRegulatoryLinks(links)
    }

    fun syncBrands(brands: List<Brand>) {
        val brandEntities = brands.map { BrandEntity.fromBrand(it) }
        UpsertHelper.updateExisting(brandEntities, brandDao::insertBrands, brandDao::updateBrands)
        storeBrands(brands)
    }
}
