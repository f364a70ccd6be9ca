/*
 * Three-argument callback that casts its inputs to Person, String and String, in that order, and
 * forwards them to MessageWrapperPreviews2.noOpPersonTextsCallback$lambda$0, returning its result
 * unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function3;

public final class PersonDetailsBuilder implements Function3 {
    public PersonDetailsBuilder() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Person p = (Person) p0;
        String str = (String) p1;
        String str2 = (String) p2;
        return MessageWrapperPreviews2.noOpPersonTextsCallback$lambda$0(p, str, str2);
    }

    public PersonDetailsBuilder(int i) {}
}
