/*
 * One-argument function that casts its input to a Meeting and returns the result of
 * MeetingsTabPreviews.onMeetingLongClick. Any other type fails at the cast.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Meeting;

import kotlin.jvm.functions.Function1;

/**
 * Passes a meeting to MeetingsTabPreviews.onMeetingLongClick.
 */
public final class MeetingMapper implements Function1 {
    public MeetingMapper() {}

    public MeetingMapper(int ignored) {}

    @Override
    public Object invoke(Object meeting) {
        return MeetingsTabPreviews.onMeetingLongClick((Meeting) meeting);
    }
}
