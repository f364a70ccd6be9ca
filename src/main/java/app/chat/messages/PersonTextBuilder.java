/*
 * Four-argument callback that casts its positional inputs to String, ChatMessage, Person and
 * String and forwards them in that order to
 * MessageSendingDialogSingletons.onPersonHighlighted$lambda$35$lambda$34, returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function4;

public final class PersonTextBuilder implements Function4 {
    public PersonTextBuilder() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        String t = (String) p0;
        ChatMessage c = (ChatMessage) p1;
        Person u = (Person) p2;
        String l = (String) p3;
        return MessageSendingDialogSingletons.onPersonHighlighted$lambda$35$lambda$34(t, c, u, l);
    }

    public PersonTextBuilder(int i) {}
}
