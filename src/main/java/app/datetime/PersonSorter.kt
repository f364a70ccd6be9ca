/*
 * Sorts Person lists by last name and then first name, both lowercased in the current locale, and
 * turns a Brand list into a map from each brand to its position.
 */
package app.datetime

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Class responsible for sorting People based on their first and last name.
 */
object PersonSorter {
    private val primarySortKeyOf = { person: Person -> primarySortKey(person) }
    private val secondarySortKeyOf = { person: Person -> secondarySortKey(person) }
    private fun primarySortKey(person: Person): Comparable<*>? {
        return person.lastName.toLowerCaseOrNull()
    }

    private fun secondarySortKey(person: Person): Comparable<*>? {
        return person.firstName.toLowerCaseOrNull()
    }

    fun indexBrands(brandList: List<Brand>): Map<Brand, Int> {
        // A brand listed more than once keeps the index of its last occurrence.
        return brandList.withIndex().associate { it.value to it.index }
    }

    fun sortPeople(people: List<Person>): List<Person> {
        // compareBy orders null keys before non-null ones, so people with no last name come first;
        // sortedWith is stable, so full ties keep input order.
        return people.sortedWith(compareBy(primarySortKeyOf, secondarySortKeyOf))
    }
}
