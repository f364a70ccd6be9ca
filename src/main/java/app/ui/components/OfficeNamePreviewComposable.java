/*
 * Exposes ComposableSingletonsOfficeKt.officeNamePreview as a Kotlin Function2; invoke casts its
 * arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OfficeNamePreviewComposable implements Function2 {
    public OfficeNamePreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletonsOfficeKt.officeNamePreview((Composer) obj, (Integer) obj2);
    }

    public OfficeNamePreviewComposable(int i) {
    }
}
