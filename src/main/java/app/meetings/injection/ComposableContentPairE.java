/*
 * Kotlin two-argument function: the Composer and Integer arguments are cast and handed to
 * AppProviders.providerContentE, whose result becomes the return value.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairE implements Function2 {
    public ComposableContentPairE() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AppProviders.providerContentE((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairE(int i) {}
}
