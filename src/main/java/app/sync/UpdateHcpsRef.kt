/*
 * Adapts HcpDao2.updateHcps into a function value fitting UpsertHelper.updateExisting's update
 * parameter.
 */
package app.sync

import app.data.entity.HcpEntity
import app.data.room.HcpDao2

class UpdateHcpsRef(private val dao: HcpDao2) : (List<HcpEntity>) -> Unit {
  override fun invoke(p0: List<HcpEntity>) {
      dao.updateHcps(p0)
  }
}
