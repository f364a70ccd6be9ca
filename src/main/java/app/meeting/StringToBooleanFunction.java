/*
 * Adapts EngageMeetingViewModel.buildPrepopulatedMeetingId to a Kotlin one-argument function,
 * casting the argument to String and returning the result as Object.
 */
package app.meeting;

import kotlin.jvm.functions.Function1;

public final class StringToBooleanFunction implements Function1 {
    public StringToBooleanFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return EngageMeetingViewModel.buildPrepopulatedMeetingId((String) p0);
    }

    public StringToBooleanFunction(int i) {
    }
}
