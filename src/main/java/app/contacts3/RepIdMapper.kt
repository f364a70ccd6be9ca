/*
 * An RxJava Function that maps a Person.Rep to its id string, usable as a map step.
 */
package app.contacts3

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Function

object RepIdMapper : Function<Person.Rep, String> {
    override fun apply(rep: Person.Rep): String {
        return rep.id
    }

}
