/*
 * Adapts MessageContentEnvelopeSingletons.doNothing03 to Function0 and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgAction implements Function0 {
    public NoArgAction() {
    }

    @Override
    public final Object invoke() {
        return MessageContentEnvelopeSingletons.doNothing03();
    }

    public NoArgAction(int i) {
    }
}
