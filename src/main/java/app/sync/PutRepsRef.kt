/*
 * Adapts RepDao2.insertReps into a function value fitting UpsertHelper.updateExisting's insert
 * parameter.
 */
package app.sync

import app.data.entity.RepEntity
import app.data.room.RepDao2

class PutRepsRef(private val dao: RepDao2) : (List<RepEntity>) -> List<Long> {
   override fun invoke(p0: List<RepEntity>): List<Long> {
       return dao.insertReps(p0)
   }
}
