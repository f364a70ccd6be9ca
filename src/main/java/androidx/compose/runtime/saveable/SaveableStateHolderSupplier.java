/*
 * Returns SaveableStateHolderKt.defaultStateHolder() whenever invoke runs, wrapping that call as a
 * Kotlin Function0 supplier.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableStateHolderSupplier implements Function0 {
    public SaveableStateHolderSupplier() {
    }

    @Override
    public final Object invoke() {
        return SaveableStateHolderKt.defaultStateHolder();
    }

    public SaveableStateHolderSupplier(int i) {
    }
}
