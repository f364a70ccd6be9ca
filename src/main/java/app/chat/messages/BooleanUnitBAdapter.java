/*
 * One-argument Kotlin function that unboxes its Boolean argument and returns Unit.INSTANCE; null
 * throws NullPointerException, a non-Boolean ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitBAdapter implements Function1 {
    public BooleanUnitBAdapter() {}

    public BooleanUnitBAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        boolean darkModeEnabled = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
