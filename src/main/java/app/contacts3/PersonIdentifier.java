/*
 * Kotlin function that extracts a Person's id. The argument must be a Person or the cast throws
 * ClassCastException.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonIdentifier implements Function1 {
    public PersonIdentifier() {
    }

    @Override
    public final Object invoke(Object person) {
        return ((Person) person).getId();
    }

    public PersonIdentifier(int i) {
    }
}
