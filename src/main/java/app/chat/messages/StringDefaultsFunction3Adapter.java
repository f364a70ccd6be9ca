/*
 * Adapts MessageSendingDialogSingletons.onCancelPrompt to Function3 by casting the arguments to
 * String, Function0 and Function0 in that order and returning the call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringDefaultsFunction3Adapter implements Function3 {
    public StringDefaultsFunction3Adapter() {}

    public StringDefaultsFunction3Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageSendingDialogSingletons.onCancelPrompt((String) p0, (Function0) p1, (Function0) p2)));
    }
}
