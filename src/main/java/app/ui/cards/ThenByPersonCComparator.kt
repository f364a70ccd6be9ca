/*
 * Wraps another Person comparator and breaks its ties by firstName, ascending. compareValues sorts
 * a null name before any non-null one.
 */
package app.ui.cards

import com.velmeria.engage.framework.core.data.model.Person
import kotlin.comparisons.compareValues

class ThenByPersonCComparator(val comparator: Comparator<Person>) : Comparator<Person> {
    override fun compare(o1: Person, o2: Person): Int {
        val superValue = comparator.compare(o1, o2)
        // A nonzero result from the wrapped comparator is final.
        if (superValue != 0) {
            return superValue
        }
        return compareValues(o1.firstName, o2.firstName)
    }
}
