/*
 * Casts a String, a ChatMessage, a Person and a String, in that parameter order, and forwards them
 * to MessageSendingDialogSingletons.onPersonCleared, returning its result. The int constructor
 * ignores its argument.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function4;

public final class PersonStringFunctionB implements Function4 {
    public PersonStringFunctionB() {}

    @Override
    public final Object invoke(Object text, Object message, Object person, Object label) {
        return MessageSendingDialogSingletons.onPersonCleared((String) text,
                (ChatMessage) message, (Person) person, (String) label);
    }

    public PersonStringFunctionB(int i) {}
}
