/*
 * Adapts GroupDao.insertGroups into a function value fitting UpsertHelper.updateExisting's insert
 * parameter.
 */
package app.sync

import app.data.entity.GroupEntity
import app.data.room.GroupDao

class PutGroupsRef(private val dao: GroupDao) : (List<GroupEntity>) -> List<Long> {
 override fun invoke(p0: List<GroupEntity>): List<Long> {
     return dao.insertGroups(p0)
 }
}
