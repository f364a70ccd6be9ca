/*
 * Adapts UpcomingMeetingsViewModel.isMonthlyNotEmpty to a Kotlin one-argument function. The
 * argument is cast to a raw List, so anything that is not a list throws ClassCastException.
 */
package app.meeting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListToBooleanFunction implements Function1 {
    public ListToBooleanFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return UpcomingMeetingsViewModel.isMonthlyNotEmpty((List) p0);
    }

    public ListToBooleanFunction(int i) {
    }
}
