/*
 * Bridges a generic two-argument Kotlin function to a composable call. invoke casts its arguments
 * to a Composer and an Integer, forwards them, and returns that call's result.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.crmDeclinedNotificationEntry.
 */
public final class ComposeBannerLambda implements Function2 {
    public ComposeBannerLambda() {}

    public ComposeBannerLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.crmDeclinedNotificationEntry((Composer) composer, (Integer) changed);
    }
}
