/*
 * Kotlin function that unboxes its Boolean argument, discards it and returns Unit; a null or
 * non-Boolean argument throws.
 */
package app.di5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Function1 {
    public BooleanConsumer() {}

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanConsumer(int i) {}
}
