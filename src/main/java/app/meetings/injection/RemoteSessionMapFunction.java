/*
 * Wraps MeetingMappers.mapRemoteSessions as a Kotlin Function1 whose invoke casts its argument to
 * RemoteCLMSession; the int constructor ignores its argument.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession;

import kotlin.jvm.functions.Function1;

public final class RemoteSessionMapFunction implements Function1 {
    public RemoteSessionMapFunction() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MeetingMappers.mapRemoteSessions((RemoteCLMSession) p0);
    }

    public RemoteSessionMapFunction(int i) {
    }
}
