/*
 * Adapts MessageSendingPreviewKt.ignoreRegLinkDetails to Function3 by casting the arguments to
 * Person, String and String in that order and returning the call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function3;

public final class PersonStringsFunction3Adapter implements Function3 {
    public PersonStringsFunction3Adapter() {}

    public PersonStringsFunction3Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageSendingPreviewKt.ignoreRegLinkDetails((Person) p0, (String) p1, (String) p2)));
    }
}
