/*
 * Calls RetainedValuesStoreRegistryKt.createRegistry on each invoke, so the registry factory can
 * be passed as a Kotlin Function0.
 */
package androidx.compose.runtime.retain;

import kotlin.jvm.functions.Function0;

public final class RetainedValuesStoreRegistrySupplier implements Function0 {
    public RetainedValuesStoreRegistrySupplier() {
    }

    @Override
    public final Object invoke() {
        return RetainedValuesStoreRegistryKt.createRegistry();
    }

    public RetainedValuesStoreRegistrySupplier(int i) {
    }
}
