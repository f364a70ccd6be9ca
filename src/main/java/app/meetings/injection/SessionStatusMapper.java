/*
 * Casts its argument to a RemoteCLMSession, hands it to MeetingsTabPreviews.onSessionDismiss and
 * returns that value. An argument of the wrong type fails before the call.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession;

import kotlin.jvm.functions.Function1;

/**
 * Passes a remote CLM session to MeetingsTabPreviews.onSessionDismiss.
 */
public final class SessionStatusMapper implements Function1 {
    public SessionStatusMapper() {}

    public SessionStatusMapper(int ignored) {}

    @Override
    public Object invoke(Object session) {
        return MeetingsTabPreviews.onSessionDismiss((RemoteCLMSession) session);
    }
}
