/*
 * One-argument Kotlin function that unboxes its Boolean argument, then returns Unit.INSTANCE; null
 * throws NullPointerException, non-Boolean ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitSAdapter implements Function1 {
    public BooleanUnitSAdapter() {}

    public BooleanUnitSAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        boolean darkMode = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
