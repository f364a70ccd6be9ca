/*
 * Room relation that loads a rep row with its brand links, its group (matched on groupId) and its
 * country rows, and flattens them into a Person.Rep. Brands are ordered by the link's sortOrder
 * before mapping, and country rows are reduced to their codes.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person
import kotlin.comparisons.compareValues

@KeepAnnotation
data class RepWithGroupAndBrands(
  @Embedded
  val rep: RepEntity,

  @Relation(entity = RepBrand::class, parentColumn = "id", entityColumn = "repId")
  val repBrands: List<RepBrandWithBrand>,

  @Relation(parentColumn = "groupId", entityColumn = "id")
  val group: GroupEntity,

  @Relation(parentColumn = "id", entityColumn = "repId")
  val countryCodes: List<RepCountry>
) {
  val repEntity: RepEntity
    get() = rep

  /**
   * channelId is not read from the rep row; callers pass it in, and it defaults to null. The
   * unnamed arguments 0, false, null and null fill Person.Rep parameters by position, so they
   * depend on that constructor's parameter order.
   */
  fun toRep(channelId: String? = null): Person.Rep {
    // sort brands by their sort order
    val brands = repBrands.sortedWith(RepBrandComparator()).map { it.brand.toBrand() }

    val countries = countryCodes.map { it.countryCode }

    return Person.Rep(
      email = rep.email,
      firstName = rep.firstName,
      lastName = rep.lastName,
      displayName = rep.displayName,
      rawDisplayName = rep.rawDisplayName,
      id = rep.id,
      brands = brands,
      group = group.toGroup(),
      title = rep.title,
      phone = rep.phone,
      channelId = channelId,
      photoUrl = rep.photoUrl,
      isContact = rep.isContact,
      invitePending = rep.invitePending,
      countryCodes = countries,
      0,
      false,
      null,
      samplesAllowed = rep.samplesAllowed,
      roleCategory = rep.roleCategory,
      notes = rep.notes,
      null,
      channelType = rep.channelType,
      invitedNotificationId = rep.invitedNotificationId,
      inactive = rep.inactive,
      hcpInitiatedSchLink = rep.hcpInitiatedSchLink,
      dbcLink = rep.dbcLink,
      profileShareLink = rep.profileShareLink
    )
  }

  /**
   * Orders links by sortOrder ascending through compareValues, which puts nulls first; sortedWith
   * is stable, so links with equal sortOrder keep their query order.
   */
  class RepBrandComparator : Comparator<RepBrandWithBrand> {
    override fun compare(a: RepBrandWithBrand, b: RepBrandWithBrand) =
      compareValues(a.repBrand.sortOrder, b.repBrand.sortOrder)
  }
}
