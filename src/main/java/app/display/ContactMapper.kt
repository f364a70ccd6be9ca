package app.display

import app.core.enums.ContactChannel
import app.core.enums.InquiryCategory
import app.core.enums.JobFunction
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person

/**
 * [ContactMapper] hosts folding/sort/mapping helpers shared across contact screens.
 */
object ContactMapper {

    /**
     * Maps an inquiry category to the brand option expected by engage-library screens.
     */
    fun brandForCategory(category: InquiryCategory): Brand.ActionCategory = when (category) {
        InquiryCategory.HCP -> Brand.ActionCategory.HCP_RESOURCES
        InquiryCategory.PATIENT -> Brand.ActionCategory.PATIENT_RESOURCES
        InquiryCategory.REIMBURSEMENT -> Brand.ActionCategory.REIMBURSEMENT_RESOURCES
        InquiryCategory.PATIENT_HUB -> Brand.ActionCategory.PATIENT_HUB
        InquiryCategory.MEDINFO -> Brand.ActionCategory.MEDICAL_INFORMATION
        InquiryCategory.CONTACT_US -> Brand.ActionCategory.CONTACT_US
        else -> Brand.ActionCategory.OTHER
    }

    /**
     * Joins the per-job-function contact ID map to the [reps] list, returning per-job-function
     * lists of [Person.Rep] sorted by last name followed by first name.
     */
    fun assignRepsToContacts(
        contacts: Map<JobFunction, List<String>>,
        reps: List<Person.Rep>
    ): Map<JobFunction, List<Person.Rep>> {
        // Holds one entry per key of contacts, so a job function with no matching reps still maps
        // to an empty list.
        val result = mutableMapOf<JobFunction, List<Person.Rep>>()
        // Sorted once before filtering, so every per-function list keeps this name order without a
        // sort of its own.
        val sortedReps = reps.sortedWith(RepNameComparator())
        contacts.forEach { (function, ids) ->
            result[function] = sortedReps.filter { it.id in ids }
        }
        return result
    }

    /**
     * Folds the entries keyed by [JobFunction.KEY_ACCOUNT_MANAGER] into the [JobFunction.SALES]
     * bucket. No-op when none of those entries exist.
     */
    fun mergeAccountManagerContacts(contacts: Map<JobFunction, List<String>>): Map<JobFunction, List<String>> {
        // Returns the same map untouched when there is no key account manager entry.
        if (!contacts.containsKey(JobFunction.KEY_ACCOUNT_MANAGER)) return contacts
        val ams = contacts.filterKeys { it == JobFunction.KEY_ACCOUNT_MANAGER }.toMutableMap()
        // Re-keys the key account manager ID list under SALES; after this ams holds only that one
        // SALES entry.
        ams.remove(JobFunction.KEY_ACCOUNT_MANAGER)?.let { ams[JobFunction.SALES] = it }
        val others = contacts.filterKeys { it != JobFunction.KEY_ACCOUNT_MANAGER }
        // Putting ams first places the moved IDs ahead of any existing SALES IDs in the
        // concatenated list. distinct() drops only identical key/value entries, not repeated IDs
        // across lists, so an ID in both lists appears twice.
        return (ams.asSequence() + others.asSequence())
            .distinct()
            .groupBy({ it.key }, { it.value })
            .mapValues { entry -> entry.value.fold(mutableListOf<String>()) { acc, list -> acc.apply { addAll(list) } } }
    }

    /** Maps a contact channel to a brand option. */
    fun brandForResource(resource: ContactChannel): Brand.ActionCategory = when (resource) {
        ContactChannel.EMAIL -> Brand.ActionCategory.EMAIL
        ContactChannel.LINK -> Brand.ActionCategory.LINK
        ContactChannel.PHONE -> Brand.ActionCategory.PHONE
    }

    /** Orders reps by their last name concatenated with their first name. */
    private class RepNameComparator : Comparator<Person.Rep> {
        /**
         * No separator is used, so "Ann"+"Lee" and "An"+"nLee" compare equal; a null part is
         * rendered as "null" by the template.
         */
        override fun compare(a: Person.Rep, b: Person.Rep): Int {
            val left = "${a.lastName}${a.firstName}"
            val right = "${b.lastName}${b.firstName}"
            return compareValues(left, right)
        }
    }
}
