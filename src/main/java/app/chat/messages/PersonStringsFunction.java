/*
 * Casts its arguments to a Person and two Strings and passes them in order to
 * MessageSendingPreviewKt.ignoreContactDetails, returning whatever that call returns.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function3;

public final class PersonStringsFunction implements Function3 {
    public PersonStringsFunction() {}

    @Override
    public final Object invoke(Object person, Object email, Object phone) {
        return MessageSendingPreviewKt.ignoreContactDetails((Person) person, (String) email, (String) phone);
    }

    public PersonStringsFunction(int i) {}
}
