/*
 * Exposes ContactRepository.comparePersons as a two-argument function. invoke casts both arguments
 * to Person and returns the comparison result boxed as an Object.
 */
package app.contacts;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function2;

public final class PersonComparator implements Function2 {
    public PersonComparator() {}

    @Override
    public final Object invoke(Object first, Object second) {
        return ContactRepository.comparePersons((Person) first, (Person) second);
    }

    public PersonComparator(int i) {}
}
