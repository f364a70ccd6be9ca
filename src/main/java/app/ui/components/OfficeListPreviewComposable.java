/*
 * Exposes ComposableSingletonsOfficeKt.officeListPreview as a Kotlin Function2; invoke casts its
 * arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OfficeListPreviewComposable implements Function2 {
    public OfficeListPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletonsOfficeKt.officeListPreview((Composer) obj, (Integer) obj2);
    }

    public OfficeListPreviewComposable(int i) {
    }
}
