/*
 * True only when the rep's note is non-null and non-empty; null and empty notes both give false.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object RepHasNotePredicate : Function1<Person.Rep, Boolean> {

    override fun invoke(rep: Person.Rep): Boolean {
        return !rep.note().isNullOrEmpty()
    }
}
