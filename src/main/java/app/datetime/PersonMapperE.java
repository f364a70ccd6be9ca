/*
 * Wraps PersonSorter.primarySortKey as a Kotlin one-argument function over Person; an argument
 * that is not a Person fails the cast.
 */
package app.datetime;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonMapperE implements Function1 {
    public PersonMapperE() {
    }

    @Override
    public final Object invoke(Object obj) {
        Person it = (Person) obj;
        return PersonSorter.primarySortKey(it);
    }

    public PersonMapperE(int i) {
    }
}
