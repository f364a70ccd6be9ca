/*
 * Exposes AppResources.compose as a Kotlin two-argument function; invoke casts its arguments to
 * Composer and Integer, throwing ClassCastException on other types.
 */
package upgrade.di;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerInvoker implements Function2 {

    public ComposerInvoker() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AppResources.compose((Composer) obj, (Integer) obj2);
    }

    public ComposerInvoker(int i) {}
}
