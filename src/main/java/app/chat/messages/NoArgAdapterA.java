/*
 * Stateless Function0 whose invoke calls MessageContentEnvelopeSingletons.doNothing22 and returns
 * its result; the int constructor argument is ignored.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterA implements Function0<kotlin.Unit> {
    public NoArgAdapterA() {
    }

    public NoArgAdapterA(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageContentEnvelopeSingletons.doNothing22();
    }
}
