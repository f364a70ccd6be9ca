/*
 * A two-argument function that ignores both arguments without casting them and always returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPairUnitFn implements Function2 {
    public BooleanPairUnitFn() {
    }

    @Override
    public final Object invoke(Object bool, Object bool2) {
        return Unit.INSTANCE;
    }

    public BooleanPairUnitFn(int i) {
    }
}
