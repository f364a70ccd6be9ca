/*
 * Accepts a person and ignores it, with no side effect.
 */
package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

object PersonNoOpConsumer : Consumer<Person> {
    override fun accept(it: Person) {
    }
}
