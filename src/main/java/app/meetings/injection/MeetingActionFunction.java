/*
 * Adapts MeetingActions.onMeetingAction to a Kotlin Function1: invoke casts its argument to
 * Meeting and returns the call's result; the int constructor ignores its argument.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Meeting;

import kotlin.jvm.functions.Function1;

public final class MeetingActionFunction implements Function1 {
    public MeetingActionFunction() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MeetingActions.onMeetingAction((Meeting) p0);
    }

    public MeetingActionFunction(int i) {
    }
}
