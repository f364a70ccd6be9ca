/*
 * Generic Function2 adapter for a composable. Arguments are cast to Composer and Integer before
 * forwarding, so a wrong argument type throws ClassCastException first.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.advRequestNotification.
 */
public final class ComposeButtonLambda implements Function2 {
    public ComposeButtonLambda() {}

    public ComposeButtonLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.advRequestNotification((Composer) composer, (Integer) changed);
    }
}
