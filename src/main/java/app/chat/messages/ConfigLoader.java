/*
 * Zero-argument callback that forwards to MessageContentEnvelopeSingletons.doNothing38$lambda$46
 * and returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ConfigLoader implements Function0 {
    public ConfigLoader() {}

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing38$lambda$46();
    }

    public ConfigLoader(int i) {}
}
