/*
 * One-argument Kotlin function that casts its argument to Person and returns
 * MessageSharedContactSingletons.delegateIgnorePersonSelectionOne's result for it.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonFAdapter implements Function1 {
    public PersonFAdapter() {}

    public PersonFAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        Person it = (Person) p0;
        return MessageSharedContactSingletons.delegateIgnorePersonSelectionOne(it);
    }
}
