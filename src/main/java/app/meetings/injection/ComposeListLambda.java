/*
 * Generic Function2 wrapper around a composable entry point. It casts the composer and the
 * Integer, forwards them, and returns the call's result.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.acceptButtonEntry.
 */
public final class ComposeListLambda implements Function2 {
    public ComposeListLambda() {}

    public ComposeListLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.acceptButtonEntry((Composer) composer, (Integer) changed);
    }
}
