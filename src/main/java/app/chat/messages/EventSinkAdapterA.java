/*
 * AddressBookContact callback that ignores its argument, null or not, and returns Unit.INSTANCE;
 * the int constructor argument is discarded as well.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

/**
 * No-op AddressBookContact callback.
 */
public final class EventSinkAdapterA implements Function1<AddressBookContact, kotlin.Unit> {
    public EventSinkAdapterA() {
    }

    public EventSinkAdapterA(int i) {
    }

    @Override
    public kotlin.Unit invoke(AddressBookContact p) {
        return kotlin.Unit.INSTANCE;
    }
}
