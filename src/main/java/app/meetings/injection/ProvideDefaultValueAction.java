/*
 * Zero-argument function that delegates to MeetingDetailComposables.noOpAction each time it is
 * invoked and passes its return value straight back.
 */
package app.meetings.injection;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of MeetingDetailComposables.noOpAction.
 */
public final class ProvideDefaultValueAction implements Function0 {
    public ProvideDefaultValueAction() {}

    public ProvideDefaultValueAction(int ignored) {}

    @Override
    public Object invoke() {
        return MeetingDetailComposables.noOpAction();
    }
}
