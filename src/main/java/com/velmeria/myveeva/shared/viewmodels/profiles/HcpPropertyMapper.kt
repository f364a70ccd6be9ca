/*
 * Maps an HCP to its isFlagged result, backing the view model's flag LiveData.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object HcpPropertyMapper : Function1<Person.HCP, Boolean> {
    override fun invoke(hcp: Person.HCP): Boolean = hcp.isFlagged()
}
