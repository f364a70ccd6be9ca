/*
 * Forwards three Strings, in call order, to MessageSendingDialogSingletons.onCodeAccepted and
 * returns whatever that method returns.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function3;

public final class StringsFunction implements Function3 {
    public StringsFunction() {}

    @Override
    public final Object invoke(Object code, Object codeA, Object codeB) {
        return MessageSendingDialogSingletons.onCodeAccepted((String) code, (String) codeA, (String) codeB);
    }

    public StringsFunction(int i) {}
}
