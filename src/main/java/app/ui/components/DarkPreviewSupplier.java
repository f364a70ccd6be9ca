/*
 * Kotlin Function0 whose invoke returns AppProviders.onDarkPreviewAction's result, so the static
 * method can be passed as a callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class DarkPreviewSupplier implements Function0 {
    public DarkPreviewSupplier() {
    }

    @Override
    public final Object invoke() {
        return AppProviders.onDarkPreviewAction();
    }

    public DarkPreviewSupplier(int i) {
    }
}
