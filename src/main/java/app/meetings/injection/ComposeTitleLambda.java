/*
 * Two-argument Kotlin function forwarding a cast Composer and Integer to a notification
 * composable. A wrong argument type fails at the cast before the call.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.requestNotificationEntry.
 */
public final class ComposeTitleLambda implements Function2 {
    public ComposeTitleLambda() {}

    public ComposeTitleLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.requestNotificationEntry((Composer) composer, (Integer) changed);
    }
}
