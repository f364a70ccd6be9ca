/*
 * Exposes AppColorPreviews.primaryColorPreview as a Kotlin Function2; invoke casts its arguments
 * to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PrimaryColorPreviewComposable implements Function2 {
    public PrimaryColorPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AppColorPreviews.primaryColorPreview((Composer) obj, (Integer) obj2);
    }

    public PrimaryColorPreviewComposable(int i) {
    }
}
