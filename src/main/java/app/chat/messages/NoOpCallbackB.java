/*
 * Returns Unit.INSTANCE on every invoke and has no other effect; the int constructor argument is
 * ignored, so instances are identical.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> no-op callback.
 */
public final class NoOpCallbackB implements Function0<kotlin.Unit> {
    public NoOpCallbackB() {
    }

    public NoOpCallbackB(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
