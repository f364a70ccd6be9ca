/*
 * Takes one argument, checks its type by casting it, and returns Unit; the class keeps no state.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** No-op Person consumer. */
public final class PersonConsumer implements Function1 {
    public PersonConsumer() {}

    @Override
    public final Object invoke(Object value) {
        // Any value that is not a Person throws ClassCastException here; null passes the cast.
        Person pickedPerson = (Person) value;
        return Unit.INSTANCE;
    }

    public PersonConsumer(int i) {}
}
