/*
 * A one-argument callback that ignores its value and returns Unit.INSTANCE.
 */
package app.environment.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringConsumer implements Function1 {
    public NoOpStringConsumer() {}

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for a non-String argument, while null passes through.
        String text = (String) value;
        return Unit.INSTANCE;
    }

    public NoOpStringConsumer(int i) {}
}
