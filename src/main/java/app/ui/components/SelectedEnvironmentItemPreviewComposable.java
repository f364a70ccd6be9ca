/*
 * Exposes EnvironmentListSingletons.selectedEnvironmentItemPreview as a Kotlin Function2; invoke
 * casts its two arguments to Composer and Integer, in that order, and returns whatever that call
 * returns.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectedEnvironmentItemPreviewComposable implements Function2 {
    public SelectedEnvironmentItemPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EnvironmentListSingletons.selectedEnvironmentItemPreview((Composer) obj, (Integer) obj2);
    }

    public SelectedEnvironmentItemPreviewComposable(int i) {
    }
}
