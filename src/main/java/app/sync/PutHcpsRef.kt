/*
 * Adapts HcpDao2.insertHcps into a function value fitting UpsertHelper.updateExisting's insert
 * parameter.
 */
package app.sync

import app.data.entity.HcpEntity
import app.data.room.HcpDao2

class PutHcpsRef(private val dao: HcpDao2) : (List<HcpEntity>) -> List<Long> {
   override fun invoke(p0: List<HcpEntity>): List<Long> {
       return dao.insertHcps(p0)
   }
}
