/*
 * Three-argument callback that casts its inputs to Person, String and String, in that order, and
 * forwards them to MessageSendingPreviewKt.ignoreSelectionDetails$lambda$5, returning that call's
 * result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function3;

public final class PersonFieldBuilder implements Function3 {
    public PersonFieldBuilder() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Person p = (Person) p0;
        String nm = (String) p1;
        String o = (String) p2;
        return MessageSendingPreviewKt.ignoreSelectionDetails$lambda$5(p, nm, o);
    }

    public PersonFieldBuilder(int i) {}
}
