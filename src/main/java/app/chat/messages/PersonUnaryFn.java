/*
 * Adapts MessageSharedContactSingletons.handlePerson to Function1 by casting the argument to
 * Person and returning that call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonUnaryFn implements Function1 {
    public PersonUnaryFn() {
    }

    @Override
    public final Object invoke(Object link) {
        return MessageSharedContactSingletons.handlePerson((Person) link);
    }

    public PersonUnaryFn(int i) {
    }
}
