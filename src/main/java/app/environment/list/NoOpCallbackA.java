/*
 * Kotlin no-argument function whose invoke does nothing but return Unit; the int constructor
 * ignores its argument.
 */
package app.environment.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackA implements Function0 {
    public NoOpCallbackA() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCallbackA(int i) {}
}
