/*
 * Forwards a Composer and an Integer, cast from its two Object arguments, to
 * AppProviders.providerContentG and returns whatever that call gives back.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentPairG implements Function2 {
    public ComposableContentPairG() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return AppProviders.providerContentG((Composer) composer, (Integer) changed);
    }

    public ComposableContentPairG(int i) {}
}
