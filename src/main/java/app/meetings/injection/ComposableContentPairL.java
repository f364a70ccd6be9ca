/*
 * Two-argument function that casts its inputs to Composer and Integer and returns the result of
 * MeetingListComposables.invokeBlank called with them in that order.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairL implements Function2 {
    public ComposableContentPairL() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingListComposables.invokeBlank((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairL(int i) {}
}
