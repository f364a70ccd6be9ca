/*
 * Exposes AutoDismissCountdownSingletons.defaultCountdownPreview as a Kotlin Function2; invoke
 * casts its two arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DefaultCountdownPreviewComposable implements Function2 {
    public DefaultCountdownPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AutoDismissCountdownSingletons.defaultCountdownPreview((Composer) obj, (Integer) obj2);
    }

    public DefaultCountdownPreviewComposable(int i) {
    }
}
