/*
 * Zero-argument Kotlin function that, on every call, returns
 * ProfileComposableSingletons.primaryLabel as it is, with no caching, casting or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class PrimaryLabelSupplier implements Function0<Object> {
    public PrimaryLabelSupplier() {
    }

    @Override
    public final Object invoke() {
        Object primaryLabel = ProfileComposableSingletons.primaryLabel();
        return primaryLabel;
    }

    public PrimaryLabelSupplier(int i) {
    }
}
