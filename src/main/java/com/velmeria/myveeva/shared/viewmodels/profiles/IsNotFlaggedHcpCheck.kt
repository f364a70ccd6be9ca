/*
 * True for any Rep and any HCP not flagged; the else-free when must cover each Person subtype.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object IsNotFlaggedHcpCheck : (Person) -> Boolean {
    override fun invoke(person: Person): Boolean {
        return when (person) {
            is Person.HCP -> !person.isFlagged
            is Person.Rep -> true
        }
    }
}
