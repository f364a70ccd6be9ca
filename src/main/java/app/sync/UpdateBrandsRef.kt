/*
 * Adapts BrandDao.updateBrands into a function value fitting UpsertHelper.updateExisting's update
 * parameter.
 */
package app.sync

import app.data.entity.BrandEntity
import app.data.room.BrandDao

class UpdateBrandsRef(private val dao: BrandDao) : (List<BrandEntity>) -> Unit {
    override fun invoke(p0: List<BrandEntity>) {
        dao.updateBrands(p0)
    } }
