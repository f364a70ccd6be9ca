/*
 * Casts its single argument to Boolean and forwards it to
 * MessageSendingSearchbarPreviews.onToggleNoOp$lambda$42, returning whatever that call returns.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class BooleanChecker implements Function1 {
    public BooleanChecker() {}

    @Override
    public final Object invoke(Object p0) {
        return MessageSendingSearchbarPreviews.onToggleNoOp$lambda$42((Boolean) p0);
    }

    public BooleanChecker(int i) {}
}
