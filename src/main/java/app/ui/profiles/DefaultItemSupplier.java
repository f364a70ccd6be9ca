/*
 * Zero-argument Kotlin function that, on every call, returns
 * ProfileComposableSingletons.defaultItem as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class DefaultItemSupplier implements Function0<Object> {
    public DefaultItemSupplier() {
    }

    @Override
    public final Object invoke() {
        Object defaultItem = ProfileComposableSingletons.defaultItem();
        return defaultItem;
    }

    public DefaultItemSupplier(int i) {
    }
}
