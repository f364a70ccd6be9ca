/*
 * Adapts MessageContentEnvelopeKt.ignoreContent to Function1, casting the argument to String and
 * returning the call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringFunction1Adapter3 implements Function1 {
    public StringFunction1Adapter3() {}

    public StringFunction1Adapter3(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ((MessageContentEnvelopeKt.ignoreContent((String) p0)));
    }
}
