/*
 * Adapts RepDao2.insertRep into a function value for UpsertHelper.updateIfExists's insert step.
 */
package app.sync

import app.data.entity.RepEntity
import app.data.room.RepDao2

class PutRepRef(private val dao: RepDao2) : (RepEntity) -> Long {
 override fun invoke(p0: RepEntity): Long {
     return dao.insertRep(p0)
 }
}
