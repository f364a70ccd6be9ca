/*
 * Adapts MessageSendingPreviewSingletons.invokeTextChanged to Function1, casting the argument to
 * String and returning the call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringFunction1Adapter6 implements Function1 {
    public StringFunction1Adapter6() {}

    public StringFunction1Adapter6(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ((MessageSendingPreviewSingletons.invokeTextChanged((String) p0)));
    }
}
