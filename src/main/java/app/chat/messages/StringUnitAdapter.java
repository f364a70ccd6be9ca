/*
 * One-argument Kotlin function that casts its argument to String and returns Unit.INSTANCE; null
 * passes, other types throw ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringUnitAdapter implements Function1 {
    public StringUnitAdapter() {}

    public StringUnitAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        return Unit.INSTANCE;
    }
}
