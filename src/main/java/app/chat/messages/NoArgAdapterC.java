/*
 * Stateless Function0 that calls MessageSharedContactSingletons.delegateIgnoreActionTwo on each
 * invoke and returns its result; the int constructor argument is unused.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterC implements Function0<kotlin.Unit> {
    public NoArgAdapterC() {
    }

    public NoArgAdapterC(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageSharedContactSingletons.delegateIgnoreActionTwo();
    }
}
