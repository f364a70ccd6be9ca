/*
 * Zero-argument Kotlin function that, on every call, returns
 * ProfileComposableSingletons.firstEntry as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class FirstEntrySupplier implements Function0<Object> {
    public FirstEntrySupplier() {
    }

    @Override
    public final Object invoke() {
        Object firstEntry = ProfileComposableSingletons.firstEntry();
        return firstEntry;
    }

    public FirstEntrySupplier(int i) {
    }
}
