/*
 * One-argument function that casts its input to a RemoteCLMSession and returns
 * MeetingsTabPreviews.onSessionClick's result. Passing any other type throws ClassCastException at
 * the cast.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession;

import kotlin.jvm.functions.Function1;

/**
 * Passes a remote CLM session to MeetingsTabPreviews.onSessionClick.
 */
public final class SessionFormatter implements Function1 {
    public SessionFormatter() {}

    public SessionFormatter(int ignored) {}

    @Override
    public Object invoke(Object session) {
        return MeetingsTabPreviews.onSessionClick((RemoteCLMSession) session);
    }
}
