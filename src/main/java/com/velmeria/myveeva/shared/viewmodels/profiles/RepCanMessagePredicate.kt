/*
 * Function object that answers whether a rep can be messaged by delegating to canMessage.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person

object RepCanMessagePredicate : Function1<Person.Rep, Boolean> {

    override fun invoke(rep: Person.Rep): Boolean {
        return rep.canMessage()
    }
}
