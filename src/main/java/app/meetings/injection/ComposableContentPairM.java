/*
 * Adapts MeetingListComposables.invokeNoPreviousMeetings to a two-argument Kotlin function: both
 * arguments are cast, to Composer and Integer, and its result is returned.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairM implements Function2 {
    public ComposableContentPairM() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingListComposables.invokeNoPreviousMeetings((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairM(int i) {}
}
