/*
 * Passes a ChatMessage and a Person, cast by position, to
 * MessageSendingPreviewKt.ignoreAttachmentPerson and returns its result. If the two arguments are
 * swapped, the casts throw ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function2;

public final class TokenPersonFunction implements Function2 {
    public TokenPersonFunction() {}

    @Override
    public final Object invoke(Object message, Object capturedPerson) {
        return MessageSendingPreviewKt.ignoreAttachmentPerson((ChatMessage) message, (Person) capturedPerson);
    }

    public TokenPersonFunction(int i) {}
}
