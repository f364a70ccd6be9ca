/*
 * Orders people by lastName only; compareValues sorts a null last name before any non-null one.
 */
package app.json

import com.velmeria.engage.framework.core.data.model.Person

class PersonKeyComparator : Comparator<Person> {
    override fun compare(first: Person, second: Person): Int {
        return compareValues(first.lastName, second.lastName)
    }
}
