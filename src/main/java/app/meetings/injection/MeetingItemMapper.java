/*
 * One-argument Kotlin function that casts its input to Meeting and returns
 * MeetingListKt.ignoreMeetingTapSecond's result for that meeting.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Meeting;

import kotlin.jvm.functions.Function1;

public final class MeetingItemMapper implements Function1 {
    public MeetingItemMapper() {}

    @Override
    public final Object invoke(Object meeting) {
        return MeetingListKt.ignoreMeetingTapSecond((Meeting) meeting);
    }

    public MeetingItemMapper(int i) {}
}
