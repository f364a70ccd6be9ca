/*
 * Adapts a two-argument Kotlin function to OfficeHoursViewModel.isSaveAllowed. It casts both
 * arguments to Boolean and returns that method's result unchanged.
 */
package app.office.di;

import kotlin.jvm.functions.Function2;

public final class BooleanPairLambda implements Function2 {
    public BooleanPairLambda() {
    }

    public BooleanPairLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean valueA = (Boolean) p1;
        Boolean valueB = (Boolean) p2;
        return OfficeHoursViewModel.isSaveAllowed(valueA, valueB);
    }
}
