/*
 * Wraps UpcomingMeetingsViewModel.isUpcomingNotEmpty as a Kotlin one-argument function, casting
 * its argument to a raw List before delegating.
 */
package app.meeting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListToBooleanFunction2 implements Function1 {
    public ListToBooleanFunction2() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return UpcomingMeetingsViewModel.isUpcomingNotEmpty((List) p0);
    }

    public ListToBooleanFunction2(int i) {
    }
}
