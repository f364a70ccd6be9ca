/*
 * A one-argument function that discards its argument without casting it and always returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnaryUnitFnC implements Function1 {
    public BooleanUnaryUnitFnC() {
    }

    @Override
    public final Object invoke(Object bool) {
        return Unit.INSTANCE;
    }

    public BooleanUnaryUnitFnC(int i) {
    }
}
