/*
 * Two-argument function that forwards a Composer and an Integer, each cast from Object, to
 * AppProviders.providerContentC and returns its result unchanged.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairC implements Function2 {
    public ComposableContentPairC() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AppProviders.providerContentC((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairC(int i) {}
}
