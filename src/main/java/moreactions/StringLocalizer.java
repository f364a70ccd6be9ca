/*
 * One-argument Kotlin function: invoke() casts its argument to String and returns the result of
 * ActionCallbacks.localize.
 */
package moreactions;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StringLocalizer implements Function1 {
    public StringLocalizer() {}

    @Override
    public final Object invoke(Object p0) {
        return ActionCallbacks.localize((String) p0);
    }

    public StringLocalizer(int i) {}
}
