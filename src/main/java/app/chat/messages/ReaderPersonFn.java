/*
 * Adapts MessageSendingPreviewKt.ignoreLinkPerson to Function2: invoke casts the first argument to
 * ChatMessage and the second to Person and returns that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function2;

public final class ReaderPersonFn implements Function2 {
    public ReaderPersonFn() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object link) {
        return MessageSendingPreviewKt.ignoreLinkPerson((ChatMessage) linkPayload, (Person) link);
    }

    public ReaderPersonFn(int i) {
    }
}
