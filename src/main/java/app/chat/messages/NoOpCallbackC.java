/*
 * Function0 with no side effects: invoke only returns Unit.INSTANCE, and both constructors leave
 * the instance without state.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> no-op callback.
 */
public final class NoOpCallbackC implements Function0<kotlin.Unit> {
    public NoOpCallbackC() {
    }

    public NoOpCallbackC(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
