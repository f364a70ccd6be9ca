/*
 * Adapts BrandDao.insertBrands into a function value fitting UpsertHelper.updateExisting's insert
 * parameter.
 */
package app.sync

import app.data.entity.BrandEntity
import app.data.room.BrandDao

class PutBrandsRef(private val dao: BrandDao) : (List<BrandEntity>) -> List<Long> {
  override fun invoke(p0: List<BrandEntity>): List<Long> {
      return dao.insertBrands(p0)
  }
}
