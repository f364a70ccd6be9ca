/*
 * Kotlin Function0 whose invoke returns AppProviders.onLightPreviewAction's result, so the static
 * method can be passed as a callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class LightPreviewSupplier implements Function0 {
    public LightPreviewSupplier() {
    }

    @Override
    public final Object invoke() {
        return AppProviders.onLightPreviewAction();
    }

    public LightPreviewSupplier(int i) {
    }
}
