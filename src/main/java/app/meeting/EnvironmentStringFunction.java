/*
 * Wraps EngageMeetingViewModel.isPasswordValid as a Kotlin one-argument function, casting the
 * argument to String; a null passes the cast unchanged.
 */
package app.meeting;

import kotlin.jvm.functions.Function1;

public final class EnvironmentStringFunction implements Function1 {
    public EnvironmentStringFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return EngageMeetingViewModel.isPasswordValid((String) p0);
    }

    public EnvironmentStringFunction(int i) {
    }
}
