/*
 * One-argument Kotlin function that casts its input to RemoteCLMSession and returns
 * MeetingListKt.ignoreSessionTapSecond's result for that session.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.RemoteCLMSession;

import kotlin.jvm.functions.Function1;

public final class RemoteCLMSessionMapperA implements Function1 {
    public RemoteCLMSessionMapperA() {}

    @Override
    public final Object invoke(Object session) {
        return MeetingListKt.ignoreSessionTapSecond((RemoteCLMSession) session);
    }

    public RemoteCLMSessionMapperA(int i) {}
}
