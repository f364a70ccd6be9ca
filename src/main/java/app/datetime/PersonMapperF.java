/*
 * Wraps PersonSorter.secondarySortKey as a Kotlin one-argument function over Person; an argument
 * that is not a Person fails the cast.
 */
package app.datetime;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonMapperF implements Function1 {
    public PersonMapperF() {
    }

    @Override
    public final Object invoke(Object obj) {
        Person it = (Person) obj;
        return PersonSorter.secondarySortKey(it);
    }

    public PersonMapperF(int i) {
    }
}
