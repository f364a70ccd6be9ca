/*
 * Casts its single argument to a Meeting, passes it to MeetingsTabPreviews.onMeetingClick and
 * returns that result. A non-Meeting input throws ClassCastException.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Meeting;

import kotlin.jvm.functions.Function1;

/**
 * Passes a meeting to MeetingsTabPreviews.onMeetingClick.
 */
public final class MeetingTitleMapper implements Function1 {
    public MeetingTitleMapper() {}

    public MeetingTitleMapper(int ignored) {}

    @Override
    public Object invoke(Object meeting) {
        return MeetingsTabPreviews.onMeetingClick((Meeting) meeting);
    }
}
