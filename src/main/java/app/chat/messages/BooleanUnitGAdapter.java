/*
 * One-argument Kotlin function returning Unit.INSTANCE after unboxing its Boolean argument; null
 * throws NullPointerException, a non-Boolean ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitGAdapter implements Function1 {
    public BooleanUnitGAdapter() {}

    public BooleanUnitGAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        boolean swipeFeedbackEnabled = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
