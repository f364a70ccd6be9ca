/*
 * Exposes AutoDismissCountdownSingletons.longCountdownPreview as a Kotlin Function2; invoke casts
 * its arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LongCountdownPreviewComposable implements Function2 {
    public LongCountdownPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AutoDismissCountdownSingletons.longCountdownPreview((Composer) obj, (Integer) obj2);
    }

    public LongCountdownPreviewComposable(int i) {
    }
}
