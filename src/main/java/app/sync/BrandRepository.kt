package app.sync

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.room.ECDatabase
import app.datetime.fromNullableCallable
import app.data.entity.BrandResourceEntity
import app.data.entity.BrandResponseEntity
import app.data.entity.RepBrandContact
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import app.data.room.BrandDao

/**
 * Local-datastore accessor for brands.
 */
class BrandRepository @Inject constructor(
    private val database: ECDatabase,
    private val brandDao: BrandDao,
    private val justBrandTransactions: BrandSync,
    private val personTransactions: ContactRepository,
) {

    /**
     * Get all brands.
     */
    fun getBrands(): Maybe<List<Brand>> = fromNullableCallable { queryBrands() }

    /**
     * Get all the content for the Brand page: brand details, associated reps, and media.
     *
     * @param brandId ID of the brand that will be used to gather all the corresponding content.
     * @return Brand page with all the content.
     */
    fun getBrand(brandId: String): Maybe<BrandResponse> = fromNullableCallable { queryBrand(brandId) }

    /**
     * Save a Brand page with all the content: brand details, associated reps, and media.
     *
     * @param brandResponse All the content for a Brand page.
     */
    fun saveBrand(brandResponse: BrandResponse): Completable =
        database.completableTransaction { saveBrandResponse(brandResponse) }

    /**
     * Get all brands.
     */
    private fun queryBrands(): List<Brand> =
        brandDao.getAllBrands().map {
            it.toBrand()
        }

    /**
     * Get all the content for the Brand page: brand details, associated reps, and media.
     *
     * @param brandId ID of the requested brand that will be used to gather all the corresponding content.
     * @return Brand page with all the content.
     */
    private fun queryBrand(brandId: String): BrandResponse? = brandDao.getBrandResponse(brandId)?.toBrandResponse()

    /**
     * Save a Brand page with all the content: brand details, associated reps, and media.
     *
     * @param brandResponse Save all the content for a Brand.
     */
    private fun saveBrandResponse(brandResponse: BrandResponse) {
        // Reps are stored before the links that reference them, all within the caller's
        // transaction.
        personTransactions.storeContacts(brandResponse.reps)
        // Reuses the bulk brand sync with a single-item list.
        justBrandTransactions.syncBrands(listOf(brandResponse.brand))
        val brandId = brandResponse.brand.id
        // The position of a rep is counted within each contact group
        brandResponse.contacts.values.flatMap { repIds ->
            repIds.mapIndexed { index, repId ->
                RepBrandContact(repId, brandId, index)
            }
        }.let {
            // Existing rep links for this brand are cleared first, so reps dropped from the
            // response do not linger.
            brandDao.deleteRepBrareLix(brandId)
            brandDao.insertRepBrandEntries(it)
        }
        // Resource ids with no entry in the resources map are skipped rather than failing the
        // save; an id listed under two categories yields one entity per category.
        brandDao.insertResources(
            brandResponse.categories.flatMap { (category, resIds) ->
                resIds.mapNotNull { id -> brandResponse.resources[id]?.let { BrandResourceEntity.fromBrandResource(brandId, category, it) } }
            },
        )
        // The page row is written last, after the brand, reps, links and resources it groups.
        brandDao.insertBrandPage(BrandResponseEntity.fromBrandResponse(brandResponse))
    }
}
