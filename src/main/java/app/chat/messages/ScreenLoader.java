/*
 * Zero-argument callback that forwards to MessageContentEnvelopeSingletons.doNothing29$lambda$45
 * and returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ScreenLoader implements Function0 {
    public ScreenLoader() {}

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing29$lambda$45();
    }

    public ScreenLoader(int i) {}
}
