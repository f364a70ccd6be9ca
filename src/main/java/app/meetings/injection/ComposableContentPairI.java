/*
 * Two-argument Kotlin function that casts its inputs to Composer and Integer and returns the
 * result of AppProviders.providerContentI called with both of them.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairI implements Function2 {
    public ComposableContentPairI() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AppProviders.providerContentI((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairI(int i) {}
}
