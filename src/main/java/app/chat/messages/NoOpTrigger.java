/*
 * Zero-argument callback with no effect that returns Unit; both constructors build the same
 * stateless object.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpTrigger implements Function0 {
    public NoOpTrigger() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpTrigger(int i) {}
}
