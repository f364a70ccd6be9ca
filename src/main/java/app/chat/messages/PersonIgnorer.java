/*
 * Casts its argument to Person and returns Unit without using it; a non-Person argument throws
 * ClassCastException, while null passes through.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonIgnorer implements Function1 {
    public PersonIgnorer() {}

    @Override
    public final Object invoke(Object p0) {
        Person p = (Person) p0;
        return Unit.INSTANCE;
    }

    public PersonIgnorer(int i) {}
}
