/*
 * Calls ManagedRetainedValuesStoreKt.createManagedStore on each invoke and returns the result,
 * packaging that factory as a Kotlin Function0.
 */
package androidx.compose.runtime.retain;

import kotlin.jvm.functions.Function0;

public final class ManagedRetainedValuesStoreSupplier implements Function0 {
    public ManagedRetainedValuesStoreSupplier() {
    }

    @Override
    public final Object invoke() {
        return ManagedRetainedValuesStoreKt.createManagedStore();
    }

    public ManagedRetainedValuesStoreSupplier(int i) {
    }
}
