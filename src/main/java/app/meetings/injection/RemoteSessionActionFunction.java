/*
 * Adapts MeetingActions.onRemoteSessionAction to a Kotlin Function1 by casting its argument to
 * RemoteCLMSession; the int constructor ignores its argument and builds the same object.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession;

import kotlin.jvm.functions.Function1;

public final class RemoteSessionActionFunction implements Function1 {
    public RemoteSessionActionFunction() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MeetingActions.onRemoteSessionAction((RemoteCLMSession) p0);
    }

    public RemoteSessionActionFunction(int i) {
    }
}
