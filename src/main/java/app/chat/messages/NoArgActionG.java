/*
 * Adapts MessageContentEnvelopeSingletons.doNothing37 to Function0 and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionG implements Function0 {
    public NoArgActionG() {
    }

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing37();
    }

    public NoArgActionG(int i) {
    }
}
