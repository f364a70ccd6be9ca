/*
 * One-argument callback that casts its input to Person and forwards it to
 * ChatThreadKt.ignorePerson$lambda$4, returning that call's result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonMapper implements Function1 {
    public PersonMapper() {}

    @Override
    public final Object invoke(Object p0) {
        Person it = (Person) p0;
        return ChatThreadKt.ignorePerson$lambda$4(it);
    }

    public PersonMapper(int i) {}
}
