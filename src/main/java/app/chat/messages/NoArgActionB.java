/*
 * Adapts MessageContentEnvelopeSingletons.doNothing05 to Function0 and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionB implements Function0 {
    public NoArgActionB() {
    }

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing05();
    }

    public NoArgActionB(int i) {
    }
}
