/*
 * Takes one argument, checks its type by casting it, and returns Unit; nothing is stored.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** No-op AddressBookContact consumer. */
public final class PayloadConsumer implements Function1 {
    public PayloadConsumer() {}

    @Override
    public final Object invoke(Object value) {
        // Any value that is not an AddressBookContact throws ClassCastException here; null passes
        // the cast.
        AddressBookContact payload = (AddressBookContact) value;
        return Unit.INSTANCE;
    }

    public PayloadConsumer(int i) {}
}
