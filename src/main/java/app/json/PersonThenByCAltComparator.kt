/*
 * Returns the primary comparator's result unless it is zero, then compares firstName with null
 * first; the logic matches PersonThenByCComparator.
 */
package app.json

import com.velmeria.engage.framework.core.data.model.Person

class PersonThenByCAltComparator(private val primary:Comparator<Person>) : Comparator<Person> {
    override fun compare(first: Person, second: Person): Int {
        var cmp: Int = primary.compare(first, second)
        if (cmp == 0) {
            cmp = compareValues(first.firstName, second.firstName)
        }
        return cmp
    }

}
