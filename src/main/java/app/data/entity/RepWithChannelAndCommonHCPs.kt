/*
 * Room relation that joins a rep and its channel to the HCPs it shares, found through the
 * RepCommonHcp junction (repId to commonHcpId), and turns them into one Person.Rep.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person

@KeepAnnotation
data class RepWithChannelAndCommonHCPs(
  @Embedded
  val rep: RepWithChannel,

  @Relation(
    parentColumn = "id",
    entityColumn = "id",
    entity = HcpEntity::class,
    associateBy = Junction(
      value = RepCommonHcp::class,
      parentColumn = "repId",
      entityColumn = "commonHcpId"
    )
  )
  val commonHcps: List<HcpWithChannel>,
) {
  /**
   * Builds the Rep from the embedded RepWithChannel first, then replaces its commonHcps with the
   * junction-loaded HCPs, so whatever toPersonRep set there is overwritten.
   */
  fun toRep(): Person.Rep {
    val rep: Person.Rep = this.rep.toPersonRep()
    rep.commonHcps = commonHcps.map { it.toPersonHcp() }
    return rep
  }

  /**
   * Reads the RepEntity through the embedded RepWithChannel rather than storing it twice.
   */
  val channel: RepEntity
    get() = rep.getRepEntity()
}
