/*
 * One-argument Kotlin function returning Unit.INSTANCE after unboxing its Integer argument; a null
 * argument throws NullPointerException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntUnitBAdapter implements Function1 {
    public IntUnitBAdapter() {}

    public IntUnitBAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        int capturedMessages = (Integer) p0;
        return Unit.INSTANCE;
    }
}
