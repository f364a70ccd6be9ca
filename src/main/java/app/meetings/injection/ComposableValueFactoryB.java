/*
 * Zero-argument Kotlin function whose invoke returns the result of calling
 * AppProviders.provideValue at that moment.
 */
package app.meetings.injection;

import kotlin.jvm.functions.Function0;

public final class ComposableValueFactoryB implements Function0 {
    public ComposableValueFactoryB() {}

    @Override
    public final Object invoke() {
        return AppProviders.provideValue();
    }

    public ComposableValueFactoryB(int i) {}
}
