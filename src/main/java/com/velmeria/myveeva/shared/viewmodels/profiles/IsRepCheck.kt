/*
 * True when the person is a Rep, false for every other subtype.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object IsRepCheck : (Person) -> Boolean {
    override fun invoke(person: Person): Boolean = person is Person.Rep
}
