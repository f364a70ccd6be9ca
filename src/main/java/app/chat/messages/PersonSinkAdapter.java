/*
 * Person callback that ignores its argument, null or not, and returns Unit.INSTANCE; the int
 * constructor argument is also discarded, so instances are interchangeable.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

/**
 * No-op Person callback.
 */
public final class PersonSinkAdapter implements Function1<Person, kotlin.Unit> {
    public PersonSinkAdapter() {
    }

    public PersonSinkAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(Person p) {
        return kotlin.Unit.INSTANCE;
    }
}
