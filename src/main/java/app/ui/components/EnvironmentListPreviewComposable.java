/*
 * Exposes EnvironmentListSingletons.environmentListPreview as a Kotlin Function2; invoke casts its
 * two arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EnvironmentListPreviewComposable implements Function2 {
    public EnvironmentListPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EnvironmentListSingletons.environmentListPreview((Composer) obj, (Integer) obj2);
    }

    public EnvironmentListPreviewComposable(int i) {
    }
}
