/*
 * Adapts MeetingComposables.remoteSessionPastEntry to a two-argument function: the Composer and
 * the Integer change flags are cast and passed straight through.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairB implements Function2 {
    public ComposableContentPairB() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.remoteSessionPastEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairB(int i) {}
}
