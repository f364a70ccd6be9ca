/*
 * Casts its two arguments to Composer and Integer and returns
 * MeetingComposables.emptyContentEntry's result for them, as a two-argument Kotlin function.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairJ implements Function2 {
    public ComposableContentPairJ() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.emptyContentEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairJ(int i) {}
}
