/*
 * One-argument Kotlin function that unboxes its Boolean argument and returns Unit.INSTANCE,
 * throwing NullPointerException on null.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitAdapter implements Function1 {
    public BooleanUnitAdapter() {}

    public BooleanUnitAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        boolean darkMode = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
