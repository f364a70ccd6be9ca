/*
 * Adapts MessageSendingDialogSingletons.onPersonUpdated to Function4: the four arguments are cast
 * in order to String, ChatMessage, Person and String, and the call's result is returned unchanged.
 * A mismatched type throws ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function4;

public final class StringPersonFunction4Adapter implements Function4 {
    public StringPersonFunction4Adapter() {}

    public StringPersonFunction4Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return ((MessageSendingDialogSingletons.onPersonUpdated((String) p0, (ChatMessage) p1, (Person) p2, (String) p3)));
    }
}
