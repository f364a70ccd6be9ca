/*
 * Exposes Person.sortKey as a stateless Kotlin Function1; invoke casts the argument to Person, and
 * both constructors give identical instances.
 */
package app.core.enums;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonSortKeyFunction implements Function1 {
    public PersonSortKeyFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object person) {
        return Person.sortKey((Person) person);
    }

    public PersonSortKeyFunction(int i) {}
}
