/*
 * Yields true only when the HCP is both registered and connected.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object ConnectableHcpFilter : Function1<Person.HCP, Boolean> {
    override fun invoke(hcp: Person.HCP): Boolean = hcp.isRegistered() && hcp.isConnected()
}
