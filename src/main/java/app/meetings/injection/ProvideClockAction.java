/*
 * Calls AppProviders.provideClock on every invocation, so each call returns whatever that method
 * gives at call time rather than a stored value.
 */
package app.meetings.injection;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of AppProviders.provideClock.
 */
public final class ProvideClockAction implements Function0 {
    public ProvideClockAction() {}

    public ProvideClockAction(int ignored) {}

    @Override
    public Object invoke() {
        return AppProviders.provideClock();
    }
}
