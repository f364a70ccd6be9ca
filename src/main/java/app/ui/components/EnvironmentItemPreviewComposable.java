/*
 * Exposes EnvironmentListSingletons.environmentItemPreview as a Kotlin Function2; invoke casts its
 * two arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EnvironmentItemPreviewComposable implements Function2 {
    public EnvironmentItemPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EnvironmentListSingletons.environmentItemPreview((Composer) obj, (Integer) obj2);
    }

    public EnvironmentItemPreviewComposable(int i) {
    }
}
