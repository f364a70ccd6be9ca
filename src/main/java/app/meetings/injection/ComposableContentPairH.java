/*
 * Adapts MeetingComposables.rememberedButtonEntry into a two-argument function; the first argument
 * is cast to Composer, the second to Integer, and the result returned.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairH implements Function2 {
    public ComposableContentPairH() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.rememberedButtonEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairH(int i) {}
}
