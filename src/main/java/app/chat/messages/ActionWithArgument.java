/*
 * Binds a selection callback to one contact so it can be passed where a no-argument action is
 * expected. Invoke calls the callback with the stored contact, discards the callback's return
 * value and returns Unit.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionWithArgument implements Function0 {
    public final Function1 $onSelectionChanged;
    public final AddressBookContact $selected;

    public ActionWithArgument(Function1 function1, AddressBookContact addressBookContact) {
        this.$onSelectionChanged = function1;
        this.$selected = addressBookContact;
    }

    @Override
    public final Object invoke() {
        this.$onSelectionChanged.invoke(this.$selected);
        return Unit.INSTANCE;
    }
}
