/*
 * Adapter from a raw two-argument Kotlin function to a composable. invoke casts its arguments to
 * Composer and Integer and passes them straight through, returning the callee's result.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.advDeclinedNotificationEntry.
 */
public final class ComposeFooterLambda implements Function2 {
    public ComposeFooterLambda() {}

    public ComposeFooterLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.advDeclinedNotificationEntry((Composer) composer, (Integer) changed);
    }
}
