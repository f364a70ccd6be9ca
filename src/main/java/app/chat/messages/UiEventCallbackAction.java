/*
 * One-argument Kotlin function that casts its argument to AddressBookContact, forwards it to the
 * callback given at construction, and returns Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiEventCallbackAction implements Function1 {
    public final Function1 eventCallback;

    public UiEventCallbackAction(Function1 function1) {
        this.eventCallback = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        this.eventCallback.invoke((AddressBookContact) p0);
        return Unit.INSTANCE;
    }
}
