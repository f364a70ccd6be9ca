/*
 * Adapts GroupDao.updateGroups into a function value fitting UpsertHelper.updateExisting's update
 * parameter.
 */
package app.sync

import app.data.entity.GroupEntity
import app.data.room.GroupDao

class UpdateGroupsRef(private val dao: GroupDao) : (List<GroupEntity>) -> Unit {
 override fun invoke(p0: List<GroupEntity>) {
     dao.updateGroups(p0)
 }
}
