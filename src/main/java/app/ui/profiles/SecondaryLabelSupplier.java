/*
 * Zero-argument Kotlin function that, on every call, returns
 * ProfileComposableSingletons.secondaryLabel as it is, with no caching, casting or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class SecondaryLabelSupplier implements Function0<Object> {
    public SecondaryLabelSupplier() {
    }

    @Override
    public final Object invoke() {
        Object secondaryLabel = ProfileComposableSingletons.secondaryLabel();
        return secondaryLabel;
    }

    public SecondaryLabelSupplier(int i) {
    }
}
