/*
 * True only for a person who is an HCP with the flag set.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object IsFlaggedHcpCheck : (Person) -> Boolean {
    override fun invoke(person: Person): Boolean = person is Person.HCP && person.isFlagged
}
