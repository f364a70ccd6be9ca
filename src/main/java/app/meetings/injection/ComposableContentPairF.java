/*
 * Two-argument Kotlin function returning MeetingComposables.meetingFutureEntry applied to its
 * arguments after casting them to Composer and Integer in that order.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairF implements Function2 {
    public ComposableContentPairF() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.meetingFutureEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairF(int i) {}
}
