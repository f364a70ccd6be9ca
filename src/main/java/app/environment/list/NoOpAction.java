/*
 * A no-argument function with no effect that returns Kotlin's Unit.INSTANCE, for places where a
 * callback is required but no action is wanted.
 */
package app.environment.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public NoOpAction() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {}
}
