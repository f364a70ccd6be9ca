/*
 * RxJava Function giving an HCP's id, used as the key for distinctUntilChanged.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Function

object HcpIdMapper : Function<Person.HCP, String> {
    override fun apply(hcp: Person.HCP): String = hcp.id()
}
