/*
 * Kotlin Function1 that casts its argument to String and returns Unit with no other effect. A
 * non-String argument throws ClassCastException.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringIgnoringFunction1 implements Function1 {
    public StringIgnoringFunction1() {
    }

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        return Unit.INSTANCE;
    }

    public StringIgnoringFunction1(int i) {
    }
}
