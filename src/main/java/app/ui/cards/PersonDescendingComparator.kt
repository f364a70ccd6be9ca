/*
 * Orders people by isContact descending, because o2 is passed to compareValues before o1.
 */
package app.ui.cards

import com.velmeria.engage.framework.core.data.model.Person
import kotlin.comparisons.compareValues

class PersonDescendingComparator : Comparator<Person> {
    override fun compare(o1: Person, o2: Person): Int = compareValues(o2.isContact, o1.isContact)
}
