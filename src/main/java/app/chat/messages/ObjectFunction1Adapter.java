/*
 * A Function1 that casts its argument to AddressBookContact, keeps nothing and returns Unit; a
 * non-contact argument throws ClassCastException, while null passes the cast.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectFunction1Adapter implements Function1 {
    public ObjectFunction1Adapter() {}

    public ObjectFunction1Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        AddressBookContact contact = (AddressBookContact) p0;
        return Unit.INSTANCE;
    }
}
