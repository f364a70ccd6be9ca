/*
 * True only when the rep's contact detail is non-null and non-empty; null and empty both give
 * false.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object RepHasContactPredicate : Function1<Person.Rep, Boolean> {

    override fun invoke(rep: Person.Rep): Boolean {
        return !rep.contactDetail().isNullOrEmpty()
    }
}
