/*
 * Casts its argument to RemoteCLMSession, which throws for other types, and returns what
 * MeetingListKt.ignoreSessionTap produces, as a Kotlin function.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession;

import kotlin.jvm.functions.Function1;

public final class RemoteCLMSessionMapperB implements Function1 {
    public RemoteCLMSessionMapperB() {}

    @Override
    public final Object invoke(Object session) {
        return MeetingListKt.ignoreSessionTap((RemoteCLMSession) session);
    }

    public RemoteCLMSessionMapperB(int i) {}
}
