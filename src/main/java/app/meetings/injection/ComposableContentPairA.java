/*
 * Two-argument Kotlin function that casts its inputs to Composer and Integer and returns
 * MeetingComposables.remoteSessionEntry called with them in that order.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairA implements Function2 {
    public ComposableContentPairA() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeetingComposables.remoteSessionEntry((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairA(int i) {}
}
