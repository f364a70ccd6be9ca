/*
 * Adapts ContactRepository.listSize to a one-argument function. invoke casts its argument to a raw
 * List, so an argument that is not a List throws ClassCastException.
 */
package app.contacts;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactListFunction implements Function1 {
    public ContactListFunction() {}

    @Override
    public final Object invoke(Object list) {
        return ContactRepository.listSize((List) list);
    }

    public ContactListFunction(int i) {}
}
