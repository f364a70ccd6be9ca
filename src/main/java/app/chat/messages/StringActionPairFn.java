/*
 * Adapts MessageSendingDialogSingletons.onSnackbarAction to Function3: invoke casts its arguments
 * to String, Function0 and Function0, in that order, and returns that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringActionPairFn implements Function3 {
    public StringActionPairFn() {
    }

    @Override
    public final Object invoke(Object value, Object link, Object secondary) {
        return MessageSendingDialogSingletons.onSnackbarAction((String) value, (Function0) link, (Function0) secondary);
    }

    public StringActionPairFn(int i) {
    }
}
