/*
 * Singleton predicate that accepts an HCP only when its isMyHcp check returns true.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object HcpFilter : (Person.HCP) -> Boolean {
    override fun invoke(hcp: Person.HCP): Boolean = hcp.isMyHcp()
}
