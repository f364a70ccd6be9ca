/*
 * A one-argument function that ignores its argument without casting it and always returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnaryUnitFn implements Function1 {
    public BooleanUnaryUnitFn() {
    }

    @Override
    public final Object invoke(Object bool) {
        return Unit.INSTANCE;
    }

    public BooleanUnaryUnitFn(int i) {
    }
}
