/*
 * Zero-argument callback that forwards to MessageContentEnvelopeSingletons.doNothing07$lambda$0
 * and returns that call's result unchanged to the caller.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
    public DefaultFactory() {}

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing07$lambda$0();
    }

    public DefaultFactory(int i) {}
}
