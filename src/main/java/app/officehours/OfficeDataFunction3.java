/*
 * Function1 adapter that casts its argument to OfficeHoursDisplayDay and returns
 * ComposableSingletons.ignoreOneRangeChange's result for it; the int constructor ignores its
 * argument.
 */
package app.officehours;

import app.display.OfficeHoursDisplayDay;

import kotlin.jvm.functions.Function1;

public final class OfficeDataFunction3 implements Function1 {
    public OfficeDataFunction3() {}

    @Override
    public final Object invoke(Object day) {
        return ComposableSingletons.ignoreOneRangeChange(
                (OfficeHoursDisplayDay) day
        );
    }

    public OfficeDataFunction3(int i) {}
}
