/*
 * Defers to AppProviders.provideRepository on each invoke. Nothing is cached here, so repeated
 * calls return whatever that method supplies each time.
 */
package app.meetings.injection;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of AppProviders.provideRepository.
 */
public final class ProvideRepositoryAction implements Function0 {
    public ProvideRepositoryAction() {}

    public ProvideRepositoryAction(int ignored) {}

    @Override
    public Object invoke() {
        return AppProviders.provideRepository();
    }
}
