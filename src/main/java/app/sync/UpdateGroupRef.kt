/*
 * Adapts GroupDao.updateGroup into a function value for UpsertHelper.updateIfExists's update step.
 */
package app.sync

import app.data.entity.GroupEntity
import app.data.room.GroupDao

class UpdateGroupRef(private val dao: GroupDao) : (GroupEntity) -> Unit {
  override fun invoke(p0: GroupEntity) {
      dao.updateGroup(p0)
  }
}
