/*
 * One-argument Kotlin function that unboxes its Integer argument and returns Unit.INSTANCE; null
 * throws NullPointerException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntUnitAdapter implements Function1 {
    public IntUnitAdapter() {}

    public IntUnitAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        int totalItemsLoad = (Integer) p0;
        return Unit.INSTANCE;
    }
}
