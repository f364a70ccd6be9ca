/*
 * Adapts MessageSendingDialogSingletons.onQueryCleared to Function1, casting the argument to
 * String and returning the call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringFunction1Adapter5 implements Function1 {
    public StringFunction1Adapter5() {}

    public StringFunction1Adapter5(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ((MessageSendingDialogSingletons.onQueryCleared((String) p0)));
    }
}
