/*
 * Adapts MessageContentEnvelopeSingletons.doNothing30 to Function0 and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionH implements Function0 {
    public NoArgActionH() {
    }

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing30();
    }

    public NoArgActionH(int i) {
    }
}
