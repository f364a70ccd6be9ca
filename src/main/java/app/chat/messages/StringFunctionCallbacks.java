/*
 * Passes a String and two zero-argument functions, in order, to
 * MessageSendingDialogSingletons.onPromptCancel and returns its result. The two callbacks are
 * forwarded, not run, here.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringFunctionCallbacks implements Function3 {
    public StringFunctionCallbacks() {}

    @Override
    public final Object invoke(Object message, Object onConfirm, Object onCancel) {
        return MessageSendingDialogSingletons.onPromptCancel((String) message,
                (Function0) onConfirm, (Function0) onCancel);
    }

    public StringFunctionCallbacks(int i) {}
}
