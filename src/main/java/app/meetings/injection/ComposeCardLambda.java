/*
 * Wraps a composable as a raw Function2. invoke casts the composer and the changed value, forwards
 * both unchanged, and returns whatever the call produces.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.advAcceptedNotification.
 */
public final class ComposeCardLambda implements Function2 {
    public ComposeCardLambda() {}

    public ComposeCardLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.advAcceptedNotification((Composer) composer, (Integer) changed);
    }
}
