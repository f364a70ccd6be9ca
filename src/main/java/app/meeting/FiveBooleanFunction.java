/*
 * Adapts UpcomingMeetingsViewModel.computeEmptyState to a Kotlin five-argument function. The
 * arguments are cast to Boolean and passed by position, so their order matters.
 */
package app.meeting;

import kotlin.jvm.functions.Function5;

public final class FiveBooleanFunction implements Function5 {
    public FiveBooleanFunction() {
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return UpcomingMeetingsViewModel.computeEmptyState((Boolean) p0, (Boolean) p1, (Boolean) p2, (Boolean) p3, (Boolean) p4);
    }

    public FiveBooleanFunction(int i) {
    }
}
