/*
 * One-argument Kotlin function that casts its argument to Person and returns
 * MessageSharedContactSingletons.delegateIgnorePersonSelectionFour's result for it.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonHAdapter implements Function1 {
    public PersonHAdapter() {}

    public PersonHAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        Person it = (Person) p0;
        return MessageSharedContactSingletons.delegateIgnorePersonSelectionFour(it);
    }
}
