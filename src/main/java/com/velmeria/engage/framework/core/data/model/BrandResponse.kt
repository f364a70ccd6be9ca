package com.velmeria.engage.framework.core.data.model

import app.core.enums.InquiryCategory
import app.core.enums.JobFunction

/**
 * Aggregated response model containing a brand and all its associated data,
 * with resources indexed by id and resource/rep ids grouped by category.
 */
data class BrandResponse(
    val brand: Brand,
    val resources: Map<String, BrandResource>,
    val reps: List<Person.Rep>,
    val categories: Map<InquiryCategory, List<String>>,
    val contacts: Map<JobFunction, List<String>>,
    val contactCount: Int,
    val connectionCount: Int,
) {

    /**
     * Returns the brand identifier.
     */
    fun getBrandName(): String = brand.id

    /**
     * Returns the parsed registration links for this brand.
     */
    fun getRegLinks(): List<RegLink> = brand.regLinks

    companion object {
        /**
         * Builds a [BrandResponse] by indexing the resources by id, collecting the
         * resource ids per category and grouping the rep ids by their role category.
         */
        fun create(
            brand: Brand = Brand.create(),
            resources: Map<InquiryCategory, List<BrandResource>> = mapOf(InquiryCategory.CONTACT_US to listOf(BrandResource.Companion.create())),
            reps: List<Person.Rep> = listOf(Person.createRep(brands = listOf(brand))),
            connectionCount: Int = 0
        ): BrandResponse {
            // Keyed by id, so a resource listed under two categories appears once; with duplicate
            // ids the last one wins.
            val resourcesById = resources.values.flatten().associateBy { it.id }.toMap()
            // Keeps each category's order and duplicates, so ids here may repeat across categories
            // while resourcesById holds one entry each.
            val categories = resources.mapValues { it.value.map { it.id } }
            // Each rep id lands under exactly one role category; categories with no reps get no
            // key.
            val contacts = reps.groupBy { it.roleCategory }.mapValues { it.value.map { it.id } }
            // Reps that are not connections
            val contactCount = reps.size - connectionCount
            return BrandResponse(
                brand = brand,
                resources = resourcesById,
                reps = reps,
                categories = categories,
                contacts = contacts,
                contactCount = contactCount,
                connectionCount = connectionCount,
            )
        }
    }
}
