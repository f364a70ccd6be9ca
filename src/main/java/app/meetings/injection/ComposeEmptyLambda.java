/*
 * Exposes a composable as a plain Function2. invoke casts the composer and the changed value, then
 * returns the composable's result.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingDetailComposables.meetingChatEntry.
 */
public final class ComposeEmptyLambda implements Function2 {
    public ComposeEmptyLambda() {}

    public ComposeEmptyLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingDetailComposables.meetingChatEntry((Composer) composer, (Integer) changed);
    }
}
