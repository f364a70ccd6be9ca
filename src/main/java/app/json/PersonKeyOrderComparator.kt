/*
 * Orders people by lastName alone, null first, with the same logic as PersonKeyComparator.
 */
package app.json

import com.velmeria.engage.framework.core.data.model.Person

class PersonKeyOrderComparator : Comparator<Person> {
    override fun compare(first: Person, second: Person): Int {
        return compareValues(first.lastName, second.lastName)
    }
}
