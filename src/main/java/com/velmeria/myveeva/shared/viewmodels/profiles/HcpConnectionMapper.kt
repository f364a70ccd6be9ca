/*
 * Maps an HCP to its hasConnection result for connection-state LiveData.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object HcpConnectionMapper : Function1<Person.HCP, Boolean> {
    override fun invoke(hcp: Person.HCP): Boolean = hcp.hasConnection()
}
