/*
 * A one-argument function that ignores its argument without casting it and always returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonUnaryUnitFn implements Function1 {
    public PersonUnaryUnitFn() {
    }

    @Override
    public final Object invoke(Object ignore) {
        return Unit.INSTANCE;
    }

    public PersonUnaryUnitFn(int i) {
    }
}
