/*
 * Returns the default computed value of ComputedProvidableCompositionLocal on each invoke, for use
 * where a Function0 is required.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class ComputedLocalSupplier implements Function0 {
    public ComputedLocalSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComputedProvidableCompositionLocal.defaultComputedValue();
    }

    public ComputedLocalSupplier(int i) {
    }
}
