/*
 * Function1 adapter that casts its argument to OfficeHoursDisplayDay and returns
 * ComposableSingletons.ignoreTwoRangesChange's result for it; the int constructor ignores its
 * argument.
 */
package app.officehours;

import app.display.OfficeHoursDisplayDay;

import kotlin.jvm.functions.Function1;

public final class OfficeDataFunction2 implements Function1 {
    public OfficeDataFunction2() {}

    @Override
    public final Object invoke(Object day) {
        return ComposableSingletons.ignoreTwoRangesChange(
                (OfficeHoursDisplayDay) day
        );
    }

    public OfficeDataFunction2(int i) {}
}
