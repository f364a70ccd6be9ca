/*
 * Casts its two arguments to ChatMessage and Boolean and hands them to
 * MessageWrapperPreviews2.noOpActionFlagCallback$lambda$12, returning that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;

public final class FlagApplier implements Function2 {
    public FlagApplier() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return MessageWrapperPreviews2.noOpActionFlagCallback$lambda$12((ChatMessage) p0, (Boolean) p1);
    }

    public FlagApplier(int i) {}
}
