/*
 * Zero-argument Kotlin function that returns whatever AppProviders.provideDefaultValue yields,
 * calling it again on each invocation.
 */
package app.meetings.injection;

import kotlin.jvm.functions.Function0;

public final class ComposableValueFactory implements Function0 {
    public ComposableValueFactory() {}

    @Override
    public final Object invoke() {
        return AppProviders.provideDefaultValue();
    }

    public ComposableValueFactory(int i) {}
}
