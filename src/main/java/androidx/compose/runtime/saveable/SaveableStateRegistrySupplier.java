/*
 * Returns SaveableStateRegistryKt.defaultStateRegistry() on each invoke, so the registry default
 * can be used as a Function0.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableStateRegistrySupplier implements Function0 {
    public SaveableStateRegistrySupplier() {
    }

    @Override
    public final Object invoke() {
        return SaveableStateRegistryKt.defaultStateRegistry();
    }

    public SaveableStateRegistrySupplier(int i) {
    }
}
