/*
 * Ignores any AddressBookContact passed in, null included, and returns Unit.INSTANCE; neither
 * constructor keeps anything, so instances are interchangeable.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * No-op AddressBookContact callback.
 */
public final class EventSinkAdapterB implements Function1<AddressBookContact, kotlin.Unit> {
    public EventSinkAdapterB() {
    }

    public EventSinkAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke(AddressBookContact p) {
        return kotlin.Unit.INSTANCE;
    }
}
