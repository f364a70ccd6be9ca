/*
 * Sorts contact pairs in ascending order of the contact's own sortOrder.
 */
package app.data.entity

class ContactComparator : Comparator<RepBrandContactWithRep> {
    override fun compare(first: RepBrandContactWithRep, second: RepBrandContactWithRep): Int {
        return compareValues(first.contactEntity.sortOrder, second.contactEntity.sortOrder)
    }
}
