/*
 * Returns the default retained values store from LocalRetainedValuesStoreKt each time invoke is
 * called, in Function0 form.
 */
package androidx.compose.runtime.retain;

import kotlin.jvm.functions.Function0;

public final class LocalRetainedValuesStoreSupplier implements Function0 {
    public LocalRetainedValuesStoreSupplier() {
    }

    @Override
    public final Object invoke() {
        return LocalRetainedValuesStoreKt.defaultRetainedValuesStore();
    }

    public LocalRetainedValuesStoreSupplier(int i) {
    }
}
