/*
 * Zero-argument function that calls MeetingDetailComposables.noOpCallback on every invocation and
 * hands back its result without caching it.
 */
package app.meetings.injection;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of MeetingDetailComposables.noOpCallback.
 */
public final class ComposeEmptyStateLambda implements Function0 {
    public ComposeEmptyStateLambda() {}

    public ComposeEmptyStateLambda(int ignored) {}

    @Override
    public Object invoke() {
        return MeetingDetailComposables.noOpCallback();
    }
}
