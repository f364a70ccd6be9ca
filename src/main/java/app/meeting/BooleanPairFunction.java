/*
 * Adapts EngageMeetingViewModel.anyTrue to a Kotlin two-argument function; both arguments are cast
 * to Boolean, so other types throw ClassCastException.
 */
package app.meeting;

import kotlin.jvm.functions.Function2;

public final class BooleanPairFunction implements Function2 {
    public BooleanPairFunction() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return EngageMeetingViewModel.anyTrue((Boolean) p0, (Boolean) p1);
    }

    public BooleanPairFunction(int i) {
    }
}
