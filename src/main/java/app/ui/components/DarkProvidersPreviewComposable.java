/*
 * Exposes AppProviders.darkProvidersPreview as a Kotlin Function2; invoke casts its arguments to
 * Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DarkProvidersPreviewComposable implements Function2 {
    public DarkProvidersPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AppProviders.darkProvidersPreview((Composer) obj, (Integer) obj2);
    }

    public DarkProvidersPreviewComposable(int i) {
    }
}
