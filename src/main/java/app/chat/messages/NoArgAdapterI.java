/*
 * Stateless Function0 that calls MessageSharedContactSingletons.delegateIgnoreActionOne on each
 * invoke and returns that result; the int constructor argument is not kept.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterI implements Function0<kotlin.Unit> {
    public NoArgAdapterI() {
    }

    public NoArgAdapterI(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageSharedContactSingletons.delegateIgnoreActionOne();
    }
}
