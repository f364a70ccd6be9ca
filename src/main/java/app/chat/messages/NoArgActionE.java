/*
 * Adapts MessageContentEnvelopeSingletons.doNothing31 to Function0 and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionE implements Function0 {
    public NoArgActionE() {
    }

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing31();
    }

    public NoArgActionE(int i) {
    }
}
