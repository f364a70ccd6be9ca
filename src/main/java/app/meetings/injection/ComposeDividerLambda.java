/*
 * Two-argument Kotlin function that forwards a Composer and an Integer to a composable entry
 * point. A mismatched argument type fails at the cast.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.thumbsDownIconEntry.
 */
public final class ComposeDividerLambda implements Function2 {
    public ComposeDividerLambda() {}

    public ComposeDividerLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.thumbsDownIconEntry((Composer) composer, (Integer) changed);
    }
}
