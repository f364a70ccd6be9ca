/*
 * Rx consumer of reps that writes one fixed message to LoggingService for each rep it receives,
 * regardless of its contents.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

object RepConnectedLogger : Consumer<Person.Rep> {

    override fun accept(rep: Person.Rep) {
        LoggingService.log("Profile page rep connection made")
    }
}
