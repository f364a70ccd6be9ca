/*
 * True when the person is an HCP, false for every other subtype.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object IsHcpCheck : (Person) -> Boolean {
    override fun invoke(person: Person): Boolean = person is Person.HCP
}
