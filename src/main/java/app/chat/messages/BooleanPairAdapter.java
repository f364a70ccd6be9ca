/*
 * Two-argument Kotlin function that unboxes both Boolean arguments and returns Unit.INSTANCE; a
 * null argument throws NullPointerException during unboxing.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPairAdapter implements Function2 {
    public BooleanPairAdapter() {}

    public BooleanPairAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean enabled = ((Boolean) p0).booleanValue();
        boolean enabled2 = ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
