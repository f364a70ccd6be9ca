/*
 * Casts its argument to Meeting, which throws for other types, and returns the result of
 * MeetingListKt.ignoreMeetingTap as a Kotlin function.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Meeting;

import kotlin.jvm.functions.Function1;

public final class MeetingItemMapperB implements Function1 {
    public MeetingItemMapperB() {}

    @Override
    public final Object invoke(Object meeting) {
        return MeetingListKt.ignoreMeetingTap((Meeting) meeting);
    }

    public MeetingItemMapperB(int i) {}
}
