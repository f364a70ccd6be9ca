/*
 * Function object that reads a rep's shared connections; the result may be null.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object SharedConnectionsExtractor : Function1<Person.Rep, List<Person>?> {
    override fun invoke(it: Person.Rep) = it.sharedConnections()
}
