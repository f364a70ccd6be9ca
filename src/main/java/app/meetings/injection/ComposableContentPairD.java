/*
 * Casts its two arguments to Composer and Integer, calls MeetingComposables.meetingEntry with them
 * and returns that call's result as a Kotlin function.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairD implements Function2 {
    public ComposableContentPairD() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.meetingEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairD(int i) {}
}
