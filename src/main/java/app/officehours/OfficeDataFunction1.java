/*
 * Function1 adapter that casts its argument to OfficeHoursDisplayDay and returns
 * ComposableSingletons.ignoreWrappedChange's result for it; the int constructor ignores its
 * argument.
 */
package app.officehours;

import app.display.OfficeHoursDisplayDay;

import kotlin.jvm.functions.Function1;

public final class OfficeDataFunction1 implements Function1 {
    public OfficeDataFunction1() {}

    @Override
    public final Object invoke(Object day) {
        return ComposableSingletons.ignoreWrappedChange(
                (OfficeHoursDisplayDay) day
        );
    }

    public OfficeDataFunction1(int i) {}
}
