/*
 * Exposes ComposableSingletonsOfficeKt.longNameOfficeListPreview as a Kotlin Function2; invoke
 * casts its two arguments to Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LongNameOfficeListPreviewComposable implements Function2 {
    public LongNameOfficeListPreviewComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletonsOfficeKt.longNameOfficeListPreview((Composer) obj, (Integer) obj2);
    }

    public LongNameOfficeListPreviewComposable(int i) {
    }
}
