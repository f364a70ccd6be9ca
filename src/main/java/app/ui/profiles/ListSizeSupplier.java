/*
 * Zero-argument Kotlin function that returns ProfileComposableSingletons.listSize on every call,
 * with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ListSizeSupplier implements Function0<Object> {
    public ListSizeSupplier() {
    }

    @Override
    public final Object invoke() {
        Object listSize = ProfileComposableSingletons.listSize();
        return listSize;
    }

    public ListSizeSupplier(int i) {
    }
}
