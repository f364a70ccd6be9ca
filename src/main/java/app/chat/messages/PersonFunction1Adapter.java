/*
 * A Function1 that casts its argument to Person, keeps nothing and returns Unit; any other type
 * throws ClassCastException, while null passes the cast. The int constructor ignores its value.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonFunction1Adapter implements Function1 {
    public PersonFunction1Adapter() {}

    public PersonFunction1Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        Person person = (Person) p0;
        return Unit.INSTANCE;
    }
}
