/*
 * Stateless Function0 whose invoke calls MessageContentEnvelopeSingletons.doNothing40 and returns
 * that result; the int constructor argument is discarded.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterK implements Function0<kotlin.Unit> {
    public NoArgAdapterK() {
    }

    public NoArgAdapterK(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageContentEnvelopeSingletons.doNothing40();
    }
}
