/*
 * Declares Room queries and writes for brands and related data: regulatory links, resources, brand
 * pages and rep-to-brand rows. Room generates the implementation. Reads that return relation types
 * run under @Transaction, so a brand and its linked rows come from one consistent snapshot. Writes
 * mix IGNORE inserts, which keep existing rows, with REPLACE inserts, which overwrite them.
 * List-based deletes clear the rows for a set of ids.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.BrandEntity
import app.data.entity.BrandResourceContentEntity
import app.data.entity.BrandResourceEntity
import app.data.entity.BrandResponseEntity
import app.data.entity.BrandResponseWithContacts
import app.data.entity.BrandWithRegLinks
import app.data.entity.RegLinkEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandContact

@Dao
abstract class BrandDao {

    @Query("SELECT * FROM brands")
    @Transaction
    abstract fun getAllBrands(): List<BrandWithRegLinks>

    @Query("SELECT * FROM brands WHERE id = :id")
    @Transaction
    abstract fun getBrandById(id: String): BrandWithRegLinks?

    @Query("SELECT * FROM brand_responses WHERE brandId = :brandId")
    @Transaction
    abstract fun getBrandResponse(brandId: String): BrandResponseWithContacts?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBrands(brands: List<BrandEntity>): List<Long>

    /**
     * Matches rows by primary key. It pairs with insertBrands, whose IGNORE inserts return -1 for
     * rows that already exist, so those rows can be updated here instead.
     */
    @Update
    abstract fun updateBrands(brands: List<BrandEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertResources(resources: List<BrandResourceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRepBrandEntries(repBrands: List<RepBrandContact>)

    @Query("DELETE FROM rep_brands WHERE repId IN (:repIds)")
    abstract fun deleteRepBrands(repIds: List<String>)

    @Query("DELETE FROM regulatory_links WHERE brandId IN (:brandIds)")
    abstract fun deleteRegulatoryLinks(brandIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRepBrands(repBrands: List<RepBrand>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRegulatoryLinks(regLinks: List<RegLinkEntity>)

    @Query("DELETE FROM rep_brand_contacts WHERE brandId = :brandId")
    abstract fun deleteRepBrareLix(brandId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandPage(brandPage: BrandResponseEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandContent(content: List<BrandResourceContentEntity>)

    /**
     * Returns the new row id, or -1 when a row with the same key already exists and the insert is
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBrand(brands: BrandEntity): Long

    @Update
    abstract fun updateBrand(brand: BrandEntity)
}
