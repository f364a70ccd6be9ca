/*
 * Passes the untyped argument unchanged to RetainedValuesStoreRegistry.storeFor, without a cast,
 * exposing that lookup as a Function1.
 */
package androidx.compose.runtime.retain;

import kotlin.jvm.functions.Function1;

public final class RetainedValuesStoreRegistryFunction implements Function1 {
    public RetainedValuesStoreRegistryFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return RetainedValuesStoreRegistry.storeFor(obj);
    }

    public RetainedValuesStoreRegistryFunction(int i) {
    }
}
