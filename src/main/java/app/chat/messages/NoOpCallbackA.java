/*
 * Function0 whose invoke does nothing but return Unit.INSTANCE; neither constructor stores
 * anything, so instances are interchangeable.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> no-op callback.
 */
public final class NoOpCallbackA implements Function0<kotlin.Unit> {
    public NoOpCallbackA() {
    }

    public NoOpCallbackA(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
