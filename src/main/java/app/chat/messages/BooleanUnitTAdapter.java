/*
 * One-argument Kotlin function returning Unit.INSTANCE once its argument is unboxed as Boolean;
 * null throws NullPointerException, other types ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitTAdapter implements Function1 {
    public BooleanUnitTAdapter() {}

    public BooleanUnitTAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        boolean includeSelfTabInCount = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
