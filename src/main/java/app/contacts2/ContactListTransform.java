/*
 * Function1 adapter that casts its argument to a raw List and returns whatever
 * b.sortContactsByName gives back for it; the int constructor ignores its argument.
 */
package app.contacts2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactListTransform implements Function1 {
    public ContactListTransform() {}

    @Override
    public final Object invoke(Object contacts) {
        return b.sortContactsByName(
                (List) contacts
        );
    }

    public ContactListTransform(int i) {}
}
