/*
 * Raw Function2 adapter for a composable form. invoke casts the composer and the changed value,
 * forwards them, and returns the callee's result.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.loginForm.
 */
public final class ComposeRenderLambda implements Function2 {
    public ComposeRenderLambda() {}

    public ComposeRenderLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.loginForm((Composer) composer, (Integer) changed);
    }
}
