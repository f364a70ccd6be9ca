/*
 * A one-argument function that accepts any argument, including null, and always returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnaryUnitFnB implements Function1 {
    public BooleanUnaryUnitFnB() {
    }

    @Override
    public final Object invoke(Object bool) {
        return Unit.INSTANCE;
    }

    public BooleanUnaryUnitFnB(int i) {
    }
}
