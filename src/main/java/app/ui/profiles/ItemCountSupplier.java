/*
 * Zero-argument Kotlin function that, on every call, returns ProfileComposableSingletons.itemCount
 * as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ItemCountSupplier implements Function0<Object> {
    public ItemCountSupplier() {
    }

    @Override
    public final Object invoke() {
        Object itemCount = ProfileComposableSingletons.itemCount();
        return itemCount;
    }

    public ItemCountSupplier(int i) {
    }
}
