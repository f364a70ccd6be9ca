/*
 * Exposes Person.lastNameSortKey as a Kotlin Function1, for example as a sorting selector; invoke
 * casts its argument to Person before delegating.
 */
package app.core.enums;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonLastNameSortKeyFunction implements Function1 {
    public PersonLastNameSortKeyFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return Person.lastNameSortKey((Person) it);
    }

    public PersonLastNameSortKeyFunction(int i) {}
}
