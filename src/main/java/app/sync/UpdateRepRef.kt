/*
 * Adapts RepDao2.updateRep into a function value for UpsertHelper.updateIfExists's update step.
 */
package app.sync

import app.data.entity.RepEntity
import app.data.room.RepDao2

class UpdateRepRef(private val dao: RepDao2) : (RepEntity) -> Unit {
  override fun invoke(p0: RepEntity) {
      dao.updateRep(p0)
  }
}
