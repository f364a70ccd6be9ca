/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageSendingSearchbarPreviews.submitQueryBridge$lambda$7, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringValidator implements Function1 {
    public StringValidator() {}

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        return MessageSendingSearchbarPreviews.submitQueryBridge$lambda$7(it);
    }

    public StringValidator(int i) {}
}
