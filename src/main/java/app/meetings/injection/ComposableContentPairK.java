/*
 * Kotlin two-argument function passing a Composer and an Integer, cast from its arguments, to
 * MeetingComposables.buttonWithCallbackEntry and returning what it yields.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairK implements Function2 {
    public ComposableContentPairK() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.buttonWithCallbackEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairK(int i) {}
}
