/*
 * Zero-argument Kotlin function that, on every call, returns ProfileComposableSingletons.firstItem
 * as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class FirstItemSupplier implements Function0<Object> {
    public FirstItemSupplier() {
    }

    @Override
    public final Object invoke() {
        Object firstItem = ProfileComposableSingletons.firstItem();
        return firstItem;
    }

    public FirstItemSupplier(int i) {
    }
}
