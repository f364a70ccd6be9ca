/*
 * Function object that returns the rep's isFlagged result, for use as a predicate over reps.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object RepFlagPredicate : Function1<Person.Rep, Boolean> {

    override fun invoke(rep: Person.Rep): Boolean {
        return rep.isFlagged()
    }
}
