/*
 * Exposes AutoDismissCountdownSingletons.shortCountdownPreview as a Kotlin Function2; invoke casts
 * its two arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShortCountdownPreviewComposable implements Function2 {
    public ShortCountdownPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AutoDismissCountdownSingletons.shortCountdownPreview((Composer) obj, (Integer) obj2);
    }

    public ShortCountdownPreviewComposable(int i) {
    }
}
