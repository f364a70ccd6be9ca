/*
 * Casts its argument to AddressBookContact and returns Unit without using it; an argument of any
 * other type throws ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateIgnorer implements Function1 {
    public StateIgnorer() {}

    @Override
    public final Object invoke(Object p0) {
        AddressBookContact contact = (AddressBookContact) p0;
        return Unit.INSTANCE;
    }

    public StateIgnorer(int i) {}
}
