/*
 * Room assembles a brand response row together with its brand, its contacts and its resources, all
 * matched on brandId, and toBrandResponse flattens them into the domain BrandResponse. Resources
 * become a map by id plus lists of ids grouped by category. Contacts become both the rep list and
 * lists of rep ids grouped by role category.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.BrandResponse

@KeepAnnotation
data class BrandResponseWithContacts(@Embedded val response: BrandResponseEntity,
                                     @Relation(entity = BrandEntity::class, entityColumn = "id", parentColumn = "brandId")
                                     val brand: BrandWithRegLinks,
                                     @Relation(entity = RepBrandContact::class, entityColumn = "brandId", parentColumn = "brandId")
                                     val contacts: List<RepBrandContactWithRep>,
                                     @Relation(entityColumn = "brandId", parentColumn = "brandId")
                                     val resources: List<BrandResourceEntity>) {

    fun toBrandResponse(): BrandResponse {
        val entity = brand.toBrand()
        // If two resources share an id, toMap keeps the later one.
        val resourceMap = resources.map { it.id to it.toBrandResource() }.toMap()
        // There is one rep per contact row in contact order, so a rep linked twice appears twice.
        val connections = contacts.map { it.rep.toRep() }
        // groupBy keeps the order in which Room returned the resources within each category.
        val resourceCategories =
            resources.groupBy(BrandResourceEntity::category)
                .mapValues { it.value.map(BrandResourceEntity::id)}
        // Each group is sorted by the contacts' sort order
        val repResources = contacts
                .groupBy { it.repEntity.roleCategory }
                .mapValues { it.value.sortedWith(ContactComparator()).map { contact -> contact.repEntity.id }}
        // Both counts come from the stored row, not from the sizes of the lists loaded here.
        return BrandResponse(brand = entity,
                                resources = resourceMap,
                                reps = connections,
                            categories = resourceCategories,
                                contacts = repResources,
                            contactCount = response.contactCount,
                            connectionCount = response.connectionCount)
    }
}
