/*
 * One-argument Kotlin function: invoke() casts its argument to String and returns the result of
 * ActionCallbacks.sanitize.
 */
package moreactions;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StringSanitizer implements Function1 {
    public StringSanitizer() {}

    @Override
    public final Object invoke(Object p0) {
        return ActionCallbacks.sanitize((String) p0);
    }

    public StringSanitizer(int i) {}
}
