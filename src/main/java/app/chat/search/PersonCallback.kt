/*
 * Binds a Person to an action, giving a no-argument callback that applies the action to that
 * person.
 */
package app.chat.search

import com.velmeria.engage.framework.core.data.model.Person

class PersonCallback(@JvmField val action:(Person)-> Unit, @JvmField val person: Person) :()-> Unit {
    override fun invoke()=runWithPerson()
    fun runWithPerson(){action.invoke(person)}
}
