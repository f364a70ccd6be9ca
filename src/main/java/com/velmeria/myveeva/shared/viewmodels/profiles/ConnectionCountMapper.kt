/*
 * Counts a list of people as a function object; an empty list yields 0.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object ConnectionCountMapper : Function1<List<Person>, Int> {

    override fun invoke(connections: List<Person>): Int {
        return connections.size
    }
}
