/*
 * Five-argument callback that casts its positional inputs to String, ChatMessage, Boolean, Person
 * and String and forwards them in that order to ChatThreadKt.ignoreForwardedPerson$lambda$6,
 * returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function5;

public final class PersonFormBuilder implements Function5 {
    public PersonFormBuilder() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        String body = (String) p0;
        ChatMessage m = (ChatMessage) p1;
        // The Boolean stays boxed, so a null here reaches the callee without an unboxing error.
        Boolean deleted = (Boolean) p2;
        Person u = (Person) p3;
        String id = (String) p4;
        return ChatThreadKt.ignoreForwardedPerson$lambda$6(body, m, deleted, u, id);
    }

    public PersonFormBuilder(int i) {}
}
