/*
 * Casts a String, a ChatMessage, a Person and a String, in that parameter order, and forwards them
 * to MessageSendingDialogSingletons.onPersonPreview, returning its result. The int constructor
 * ignores its argument.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function4;

public final class PersonStringFunctionC implements Function4 {
    public PersonStringFunctionC() {}

    @Override
    public final Object invoke(Object text, Object message, Object person, Object label) {
        return MessageSendingDialogSingletons.onPersonPreview((String) text,
                (ChatMessage) message, (Person) person, (String) label);
    }

    public PersonStringFunctionC(int i) {}
}
