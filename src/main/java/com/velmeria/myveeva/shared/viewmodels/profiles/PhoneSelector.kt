/*
 * Returns a person's phone as stored, null when none is set.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object PhoneSelector : (Person) -> String? {
    override fun invoke(person: Person): String? = person.phone
}
