/*
 * Adapts MessageSendingDialogSingletons.onSecondaryConfirm to Function3 by casting the arguments
 * to String, Function0 and Function0 in that order and returning the result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringFunction3Adapter implements Function3 {
    public StringFunction3Adapter() {}

    public StringFunction3Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageSendingDialogSingletons.onSecondaryConfirm((String) p0, (Function0) p1, (Function0) p2)));
    }
}
