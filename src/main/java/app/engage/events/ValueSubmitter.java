/*
 * Kotlin Function1 callback that casts its argument to String and calls updateEmailQuery on the
 * captured ChatViewModel. The invocation argument goes first and the stored value second, and the
 * callback returns Unit.
 */
package app.engage.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chat2.ChatViewModel;

public final class ValueSubmitter implements Function1 {
    public final ChatViewModel service;
    public final String value;

    public ValueSubmitter(ChatViewModel service, String value) {
        this.service = service;
        this.value = value;
    }

    @Override
    public final Object invoke(Object source) {
        service.updateEmailQuery((String) source, value);
        return Unit.INSTANCE;
    }
}
