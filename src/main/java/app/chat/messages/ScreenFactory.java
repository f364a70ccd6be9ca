/*
 * Zero-argument callback that forwards to MessageContentEnvelopeSingletons.doNothing32$lambda$48
 * and returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    public ScreenFactory() {}

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing32$lambda$48();
    }

    public ScreenFactory(int i) {}
}
