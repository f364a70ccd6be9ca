/*
 * Lets a notification composable be passed where a raw Function2 is expected. invoke casts both
 * arguments, forwards them, and returns what the composable returns.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.acceptedNotificationEntry.
 */
public final class ComposeToolbarLambda implements Function2 {
    public ComposeToolbarLambda() {}

    public ComposeToolbarLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.acceptedNotificationEntry((Composer) composer, (Integer) changed);
    }
}
