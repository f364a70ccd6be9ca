/*
 * Stateless Function0 whose invoke calls MessageContentEnvelopeSingletons.doNothing05 and returns
 * its result; the int constructor argument is ignored.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterL implements Function0<kotlin.Unit> {
    public NoArgAdapterL() {
    }

    public NoArgAdapterL(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageContentEnvelopeSingletons.doNothing05();
    }
}
