/*
 * Two-argument callback that casts its inputs to ChatMessage and Person and forwards them to
 * MessageSendingPreviewKt.handlePersonMessage$lambda$3, returning whatever that call returns.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function2;

public final class PersonActionHandler implements Function2 {
    public PersonActionHandler() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return MessageSendingPreviewKt.handlePersonMessage$lambda$3((ChatMessage) p0, (Person) p1);
    }

    public PersonActionHandler(int i) {}
}
