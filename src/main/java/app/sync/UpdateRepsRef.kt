/*
 * Adapts RepDao2.updateReps into a function value fitting UpsertHelper.updateExisting's update
 * parameter.
 */
package app.sync

import app.data.entity.RepEntity
import app.data.room.RepDao2

class UpdateRepsRef(private val dao: RepDao2) : (List<RepEntity>) -> Unit {
  override fun invoke(p0: List<RepEntity>) {
      dao.updateReps(p0)
  }
}
