/*
 * Casts its argument to String and returns MessageSendingDialogSingletons.onMessageRead applied to
 * it; a non-String throws.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringConvertFunctionC implements Function1 {
    public StringConvertFunctionC() {}

    @Override
    public final Object invoke(Object text) {
        return MessageSendingDialogSingletons.onMessageRead((String) text);
    }

    public StringConvertFunctionC(int i) {}
}
