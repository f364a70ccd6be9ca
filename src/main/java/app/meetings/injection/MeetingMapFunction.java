/*
 * Wraps MeetingMappers.mapMeetings as a Kotlin Function1 whose invoke casts its argument to
 * Meeting; the int constructor builds the same stateless object.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Meeting;

import kotlin.jvm.functions.Function1;

public final class MeetingMapFunction implements Function1 {
    public MeetingMapFunction() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MeetingMappers.mapMeetings((Meeting) p0);
    }

    public MeetingMapFunction(int i) {
    }
}
