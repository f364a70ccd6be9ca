/*
 * Adapts MessageSendingDialogSingletons.onSearchQueryChanged to Function1: invoke casts its
 * argument to String and returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringUnaryFnD implements Function1 {
    public StringUnaryFnD() {
    }

    @Override
    public final Object invoke(Object value) {
        return MessageSendingDialogSingletons.onSearchQueryChanged((String) value);
    }

    public StringUnaryFnD(int i) {
    }
}
