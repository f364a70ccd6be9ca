/*
 * Kotlin Function1 that casts its argument to String and returns Unit with no other effect. A
 * non-String argument throws ClassCastException.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringIgnoringFunction1C implements Function1 {
    public StringIgnoringFunction1C() {
    }

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        return Unit.INSTANCE;
    }

    public StringIgnoringFunction1C(int i) {
    }
}
