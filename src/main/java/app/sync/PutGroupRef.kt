/*
 * Adapts GroupDao.insertGroup into a function value fitting UpsertHelper.updateIfExists's insert
 * parameter.
 */
package app.sync

import app.data.entity.GroupEntity
import app.data.room.GroupDao

class PutGroupRef(private val dao: GroupDao) : (GroupEntity) -> Long {
  override fun invoke(p0: GroupEntity): Long {
      return dao.insertGroup(p0)
  }
}
