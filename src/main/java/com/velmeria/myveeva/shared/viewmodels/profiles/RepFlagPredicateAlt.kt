/*
 * Same shape as RepFlagPredicate, but reads isSecondaryFlagged instead of isFlagged from the rep.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object RepFlagPredicateAlt : Function1<Person.Rep, Boolean> {

    override fun invoke(rep: Person.Rep): Boolean {
        return rep.isSecondaryFlagged()
    }
}
